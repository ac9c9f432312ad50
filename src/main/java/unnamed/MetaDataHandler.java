package unnamed;

import org.apache.xmlrpc.XmlRpcHandler;

/** A marker interface, which extends {@link XmlRpcHandler}.
 * Used for handlers that have signature and help information.
 */
public interface MetaDataHandler extends XmlRpcHandler {
}
