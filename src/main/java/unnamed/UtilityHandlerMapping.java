/*
 * Makes HandlerMappingBase's protected addHandlers public and passes the prefix and class to it
 * unchanged.
 */
package unnamed;

import org.apache.xmlrpc.XmlRpcException;

public final class UtilityHandlerMapping
    extends HandlerMappingBase {

  public final void addHandler(String prefix, Class mappingSourceClass) throws XmlRpcException {
    addHandlers(prefix, mappingSourceClass);
  }

}
