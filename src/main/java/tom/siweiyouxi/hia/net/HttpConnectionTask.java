/*
 * Runs a ConnectionTask with the Apache HttpClient. doRequest checks that the task may start and a
 * network exists, builds a fresh client with the task's timeout and any proxy, turns the
 * HttpRequest into a GET or POST carrying its headers, and executes it. It stores the response
 * headers and body stream on the task and sets SUCCESS or FAILED, so listeners and
 * TaskDispatcher's workers see the outcome through the status. abort shuts down the client's
 * connection manager and clears the stored results while a request is in progress.
 */
package tom.siweiyouxi.hia.net;

import android.content.Context;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;

import app.support.ByteDecoder;
import app.support.DebugLog;

public class HttpConnectionTask extends ConnectionTask{
	/**
	 * Replaced by a new DefaultHttpClient on each doRequest; abort shuts down whichever client was
	 * made last.
	 */
	private HttpClient client;

    public HttpConnectionTask(Context context, HttpRequest request) {
		super(context, request);
    }

    @Override
	public boolean doRequest(){
		if(DebugLog.enabled){
			DebugLog.log(ByteDecoder.decodeString(NetEncodedStrings1.encoded1));
		}
		// Only a finished task (WAITING, CANCELED/FAILED or NO_NETWORK) runs; a CONNECTING or
		// SUCCESS task returns false without doing anything.
		if(isFinished()){
			if (!isNetworkAvailable()) {
				setStatus(NO_NETWORK);
				return false;
			}
			// The previous attempt's error is cleared, and CONNECTING is set before any network
			// work so that abort sees the task as running.
			setError(null);
			setStatus(CONNECTING);
			client = new DefaultHttpClient();
			float timeout = getTimeout();
			// Both socket and connect timeouts take milliseconds, so the default 30 seconds
			// becomes 30000; zero or less leaves the client defaults in place.
			if (timeout > 0) {
				client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, (int)(timeout * 1000));
				client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, (int)(timeout * 1000));
			}
			ProxyAddress proxy = getProxy();
			if(proxy!=null){
				HttpHost host = new HttpHost(proxy.getHost(), proxy.getPort(), ByteDecoder.decodeString(NetEncodedStrings2.encoded1));
				client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, host);
			}
			HttpRequest httpRequest = getRequest();	
			HttpUriRequest connHttp = null;
			// Method 0 sends a GET to toString(), the URL with encoded parameters appended; any
			// other value POSTs to the bare URL with buildBody() as the entity.
			if (httpRequest.getMethod() == 0) {
				connHttp = new HttpGet(httpRequest.toString());
			} else {
				connHttp = new HttpPost(httpRequest.getUrl());
				try {
					String postData = httpRequest.buildBody();
					((HttpPost)connHttp).setEntity(new StringEntity(postData));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			
			// Each header value is sent through toString(); a null value throws
			// NullPointerException here, before the try below.
			Map headers = httpRequest.getHeaders();
			for (Iterator keys = headers.keySet().iterator(); keys.hasNext(); ) {
				String headerKey = (String)keys.next();
				connHttp.addHeader(headerKey, headers.get(headerKey).toString());
			}
			
			try{
				HttpResponse response = client.execute(connHttp);
				StatusLine statusLine = response.getStatusLine();
				int statusCode = statusLine.getStatusCode();
				// Headers are copied into a plain map by name, so a repeated name keeps only its
				// last value.
				Map responseHeaders = new HashMap();
				Header[] header = response.getAllHeaders();
				for (int i = 0; i < header.length; i++) {
					responseHeaders.put(header[i].getName(), header[i].getValue());
				}
				setResponseHeaders(responseHeaders);
				// The stream is stored before the status test, so callers can also read the body
				// of a response that fails it.
				InputStream responseStream = response.getEntity().getContent();
				setResponseStream(responseStream);
				// A code that fails this prefix test marks the task FAILED, so it can be tried again,
				// and falls through to return false.
				if((ByteDecoder.decodeString(NetEncodedStrings2.encoded2) + statusCode).startsWith(ByteDecoder.decodeString(NetEncodedStrings2.encoded3))){
					setStatus(SUCCESS);
					return true;
				} else {
					if (DebugLog.enabled) {
						DebugLog.log(ByteDecoder.decodeString(NetEncodedStrings8.encoded1));
					}
					setStatus(FAILED);
				}
			} catch (OutOfMemoryError oe) {
				if (DebugLog.enabled) {
					DebugLog.log(ByteDecoder.decodeString(NetEncodedStrings8.encoded2));
				}
				if (DebugLog.enabled) {
					oe.printStackTrace();
				}
				setError(null);
				setStatus(FAILED);
			}  catch (Exception e) {
				if (DebugLog.enabled) {
					DebugLog.log(ByteDecoder.decodeString(NetEncodedStrings8.encoded3));
				}
				if (DebugLog.enabled) {
					e.printStackTrace();
				}
				setError(e);
				setStatus(FAILED);
			} 
		}
		// Reached when the task wasn't finished, or after any failure.
		return false;
	}
	
	@Override
	public void abort(){
		if(!isFinished()){
			if (client != null) {
				client.getConnectionManager().shutdown();
			}
			setResponseHeaders(null);
			setResponseStream(null);
			setError(null);
			setStatus(ConnectionTask.CANCELED);
		}
	}
	
}
