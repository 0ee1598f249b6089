/*
 * Base for a network request task that tracks a status code, the response stream, headers and
 * error, and tells a StateListener each time the status changes. Subclasses implement doRequest
 * and abort and report progress through the protected setters, while callers read the outcome
 * through the getters once the status settles. Before a request, getProxy reads the active
 * network's extra info and returns a proxy host from StringConstants on port 80 when it matches
 * one of the listed names. isNetworkAvailable reports whether any active network exists.
 */
package tom.siweiyouxi.hia.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.InputStream;
import java.util.Map;

import app.support.ByteDecoder;
import app.support.DebugLog;
import app.support.StringConstants;

public abstract class ConnectionTask {
	// Task states; cancelled and failed tasks share one value.
	public static final int WAITING = -1, CANCELED = -3, FAILED = -3, NO_NETWORK = -4, CONNECTING = -2, SUCCESS = 200;
	protected Context context;
	private HttpRequest request;
	private StateListener listener;
	/**
	 * Starts at WAITING; setStatus and reset are the only writers, and reset changes it without
	 * notifying the listener.
	 */
	private int status;
	private InputStream responseStream;
	private Map responseHeaders;
	private Exception error;
    /**
     * In seconds: the constructor sets 30 and HttpConnectionTask multiplies by 1000 to get
     * milliseconds.
     */
    private float timeout;
    /**
     * Only read in this class; while it stays null, getProxy runs its network check on each call
     * and returns null when no name matches.
     */
    private ProxyAddress proxy;

    public ConnectionTask(Context context, HttpRequest request) {
		super();
		this.context = context;
		this.request = request;
		// New tasks start WAITING, which isFinished counts as ready, so the first doRequest goes
		// ahead.
		status = WAITING;
		timeout = 30.0f;
    }

	/**
	 * The listener fires only on a real change, so repeating a status, or setting FAILED after
	 * CANCELED (both -3), is silent.
	 */
	protected void setStatus(int status){
		if(status != this.status){
			this.status = status;
			if(listener != null){
				listener.onStateChanged(this, status);
			}	
		}
		
	}

	protected void setResponseStream(InputStream stream){
		responseStream = stream;
	}
	
	protected void setError(Exception error){
		this.error = error;
	}
	
	protected void setResponseHeaders(Map map){
		responseHeaders = map;
	}

	/**
	 * One listener at a time: a later call replaces the earlier one, and null stops notifications.
	 */
	public void setListener(StateListener listener){
		this.listener = listener;
	}
	
	/**
	 * TaskDispatcher.runTask returns this result; HttpConnectionTask returns true only when the
	 * response passes its status test.
	 */
	public abstract boolean doRequest();
	
	public abstract void abort();
	
	// True while the task is not running: waiting, cancelled or failed, or without network.
	public boolean isFinished(){
		// CONNECTING and SUCCESS (200) fall through to false, so a succeeded task won't run again
		// until reset or resubmitted; FAILED is caught by the CANCELED case because both are -3.
		switch(status){
			case NO_NETWORK:
			case CANCELED:
			case WAITING:
				return true;
		}
		return false;
	}
	
	public HttpRequest getRequest(){
		return request;
	}
	
	public InputStream getResponseStream(){
		return responseStream;
	}
	
	/**
	 * Declared generic though the field is a raw Map; HttpConnectionTask fills it with header
	 * names mapped to values, a repeated name keeping its last value.
	 */
	public Map<String, String> getResponseHeaders(){
		return responseHeaders;
	}
	
	/**
	 * abort runs first and acts only while the task is running, where it sets CANCELED with a
	 * notification; status then drops straight to WAITING without one.
	 */
	public void reset(){
		abort();
		status = WAITING;
	}
	
	public int getStatus(){
		return status;
	}
	
	public Exception getError(){
		return error;
	}

    public float getTimeout() {
		return timeout;
    }

    /**
     * Returns the field when set; otherwise matches the extra info case-sensitively against four
     * names for PROXY_HOST, then case-insensitively against ALT_PROXY_APN for ALT_PROXY_HOST. Any
     * exception, such as a null ConnectivityManager, is swallowed and the field is returned.
     */
    public ProxyAddress getProxy() {
		if (proxy == null) {
			try {
				ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo info = connectivityManager.getActiveNetworkInfo();
				if (info != null) {
					String netType = info.getExtraInfo();
					// A null extra info matches none of these, since String.equals returns false
					// for null.
					if (StringConstants.PROXY_APN.equals(netType) || StringConstants.PROXY_APN_ALIAS.equals(netType) || StringConstants.PROXY_APN_VARIANT.equals(netType) || ByteDecoder.decodeString(NetEncodedStrings7.encoded1).equals(netType)) {
						return new ProxyAddress(StringConstants.PROXY_HOST, 80);
					}

					if (StringConstants.ALT_PROXY_APN.equalsIgnoreCase(netType)) {
						return new ProxyAddress(StringConstants.ALT_PROXY_HOST, 80);
					}
				}
			} catch (Exception e) {
				if (DebugLog.enabled) {
					e.printStackTrace();
				}
			}
		}

		return proxy;
    }
	
	/**
	 * Starts true, so if the connectivity lookup throws the network still counts as up; only a
	 * null active network gives false.
	 */
	public boolean isNetworkAvailable(){
		boolean flag = true;
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = connectivityManager.getActiveNetworkInfo();
			if (info == null) {
				flag = false;
			}
		} catch (Exception e) {
			if (DebugLog.enabled) {
				e.printStackTrace();
			}
		}
		return flag;
	}
	
}
