package unnamed;

import org.apache.xmlrpc.XmlRpcException;

public final class fG
    extends fE {

  /**
   * Public entry to addHandlers; see there for how prefixes and method names combine.
   */
  public final void License(String prefix, Class mappingSourceClass) throws XmlRpcException {
    addHandlers(prefix, mappingSourceClass);
  }

}
