package unnamed;

import java.lang.reflect.Method;

import org.apache.xmlrpc.common.TypeConverterFactory;

/**
 * fE builds this only when both signature and help data exist for the methods.
 */
public final class fB
    extends fH
    implements fD {
  public fB(fE pHandlerMapping,
           TypeConverterFactory pTypeConverterFactory,
           Class pClass,
           fK pSignatures,
           Method[] pMethods) {
    super(pHandlerMapping, pTypeConverterFactory, pClass, pSignatures, pMethods);
  }
}
