/*
 * XML-RPC handler that calls methods reflectively through the Apache XML-RPC base class and also
 * counts as a MetaDataHandler.
 */
package unnamed;

import java.lang.reflect.Method;

import org.apache.xmlrpc.common.TypeConverterFactory;
import org.apache.xmlrpc.server.ReflectiveXmlRpcHandler;
import org.apache.xmlrpc.server.RequestProcessorFactoryFactory.RequestProcessorFactory;

/**
 * HandlerMappingBase builds this only when both signature and help data exist for the methods.
 */
public final class ReflectiveMetaDataHandler
    extends ReflectiveXmlRpcHandler
    implements MetaDataHandler {
  public ReflectiveMetaDataHandler(HandlerMappingBase pHandlerMapping,
           TypeConverterFactory pTypeConverterFactory,
           Class pClass,
           RequestProcessorFactory pSignatures,
           Method[] pMethods) {
    // Every argument goes straight to ReflectiveXmlRpcHandler, and this class adds no state or
    // behaviour of its own.
    super(pHandlerMapping, pTypeConverterFactory, pClass, pSignatures, pMethods);
  }
}
