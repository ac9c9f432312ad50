package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcHandler;
import org.apache.xmlrpc.common.TypeConverterFactory;
import org.apache.xmlrpc.common.TypeConverterFactoryImpl;
import org.apache.xmlrpc.metadata.Util;
import org.apache.xmlrpc.server.AbstractReflectiveHandlerMapping;
import org.apache.xmlrpc.server.ReflectiveXmlRpcHandler;
import org.apache.xmlrpc.server.RequestProcessorFactoryFactory;
import org.apache.xmlrpc.server.RequestProcessorFactoryFactory.RequestProcessorFactory;
import org.apache.xmlrpc.server.XmlRpcNoSuchHandlerException;

/** Abstract basis for handler mapping implementations.
 */
public abstract class HandlerMappingBase extends AbstractReflectiveHandlerMapping {
  /**
   * Each mapping gets its own TypeConverterFactoryImpl and request-specific factory, shared by every handler it
   * builds.
   */
  private TypeConverterFactory converterFactory = new TypeConverterFactoryImpl();
  private Map handlers = new HashMap();
  fF callbacks;
  private RequestProcessorFactoryFactory mapper = new RequestProcessorFactoryFactory.RequestSpecificProcessorFactoryFactory();

  /** Creates a new instance.
   */
  public HandlerMappingBase() {
  }

  /** Registers a new handler.
   * @param pPrefix The invocation prefix, which is to be used
   *   for this handler. If the prefix is <code>"alpha"</code>,
   *   then a request to invoke <code>"pepper"</code> is routed or
   *   delegated to the handler as you would expect: The handler
   *   becomes responsible for processing <code>"alpha.pepper"</code>.
   * @param pClass The handlers class, which is a class providing
   *   public, non-static methods, such as <code>"pepper"</code>.
   */
  protected final void addHandlers(String pPrefix, Class pClass) throws XmlRpcException {
    // Inspect the class and produce a map of the handlers it offers.
    Map methodMap = new HashMap();
    // getMethods also returns inherited public methods, which is why those declared by Object are
    // filtered out below.
    Method[] methods = pClass.getMethods();
    for (int i = 0;  i < methods.length;  i++) {
      // The Object class is looked up on first need and then kept in the static objectClass.
      Method method = methods[i];
      // Only public, non-static, non-void methods not declared by Object become handlers
      if (!Modifier.isPublic(method.getModifiers())
          || Modifier.isStatic(method.getModifiers())
          || method.getReturnType() == void.class
          || method.getDeclaringClass()
              == (objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass)) {
        continue;
      }
      // Overloads share one key, so prefix "alpha" with two "pepper" methods gives "alpha.pepper"
      // mapped to both.
      String name = pPrefix + "." + method.getName();
      Method[] existingMethods = (Method[]) methodMap.get(name);
      Method[] newMethods = existingMethods;
      if (existingMethods == null) {
        newMethods = new Method[] { method };
      } else {
        // The array grows by one per overload, and earlier methods keep their positions ahead of
        // the new one.
        newMethods = new Method[existingMethods.length + 1];
        System.arraycopy(existingMethods, 0, newMethods, 0, existingMethods.length);
        newMethods[existingMethods.length] = method;
      }
      methodMap.put(name, newMethods);
    }

    // For all the handlers we have found, create a handler
    Iterator iter = methodMap.entrySet().iterator();
    while (iter.hasNext()) {
      Map.Entry e = (Map.Entry) iter.next();
      String name = (String) e.getKey();
      Method[] handlerMethods = (Method[]) e.getValue();
      // Registering the same prefix and name again replaces the earlier handler in the map.
      handlers.put(name, buildHandler(pClass, handlerMethods));
    }
  }

  private ReflectiveXmlRpcHandler buildHandler(final Class pClass,
          Method[] pMethods) throws XmlRpcException {
    String[][] sig = Util.getSignature(pMethods);
    String help = Util.getMethodHelp(pClass, pMethods);
    RequestProcessorFactory signatures = mapper.getRequestProcessorFactory(pClass);
    // A plain ReflectiveXmlRpcHandler is built if either signature or help is null; ReflectiveMetaDataHandler, which implements MetaDataHandler, needs
    // both.
    if (sig == null  ||  help == null) {
      return new ReflectiveXmlRpcHandler(this, converterFactory, pClass, signatures, pMethods);
    } else {
      return new ReflectiveMetaDataHandler(this, converterFactory, pClass, signatures, pMethods);
    }
  }

  /**
   * Returns the handler registered under the given method name.
   *
   * @throws XmlRpcNoSuchHandlerException if no handler is registered under that name
   */
  @Override
  public final XmlRpcHandler getHandler(String pMethodName) throws XmlRpcNoSuchHandlerException {
    XmlRpcHandler result = (XmlRpcHandler) handlers.get(pMethodName);
    if (result == null) {
      // Unknown names throw XmlRpcNoSuchHandlerException, so callers never receive null.
      throw new XmlRpcNoSuchHandlerException("No such handler: " + pMethodName);
    } else {
      return result;
    }
  }

  private static Class objectClass;
  private static Class loadClass(String pClassName) {
    try {
      return Class.forName(pClassName);
    } catch (ClassNotFoundException e) {
      // A missing class becomes an unchecked NoClassDefFoundError carrying the same message.
      NoClassDefFoundError err = new NoClassDefFoundError(e.getMessage());
      throw err;
    }
  }
}
