/*
 * A host and port set once in the constructor and only read afterwards;
 * HttpConnectionTask.getProxy returns one, or null when no gateway applies.
 */
package tom.siweiyouxi.hia.net;

/**
 * Host and port of the gateway that getProxy picks for the active network.
 */
public class ProxyAddress {
	private String host;
	private int port;

    public ProxyAddress(String host, int port) {
		super();
		this.host = host;
		this.port = port;
    }

	public String getHost(){
		return host;
	}

	public int getPort(){
		return port;
	}
}
