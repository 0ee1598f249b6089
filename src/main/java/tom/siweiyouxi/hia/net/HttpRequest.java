/*
 * Collects a URL, request method, headers and parameters in insertion order, and turns the
 * parameters into a URL-encoded string used as a GET query or a POST body. buildBody formats the
 * non-null parameters with URLEncodedUtils and passes them through Encoder.encode when
 * encryptParams is set; toString appends that string to the URL. As constructed, method is 0, so
 * getMethod selects GET.
 */
package tom.siweiyouxi.hia.net;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

import app.support.ByteDecoder;
import app.support.Encoder;

public class HttpRequest {
    private String url;
    private int method;
    /**
     * LinkedHashMap, so headers go out in the order added; adding a key again replaces its value
     * but keeps its first position.
     */
    private Map headers;
    /**
     * Also insertion-ordered, so the encoded string lists parameters in the order they were added.
     */
    private Map params;
    private boolean encryptParams;

    public HttpRequest(String url) {
        super();
        this.url = url;
        method = 0;
        this.params = new LinkedHashMap();
        this.headers = new LinkedHashMap();
    }
    
    public Map getHeaders(){
        return headers;
    }
    
    /**
     * The value is stored as an object and turned into text with toString only when the request is
     * sent.
     */
    public void addHeader(String key,Object val){
        headers.put(key, val);
    }
    
    /*
     * 0 sends a GET request, any other value a POST request.
     */
    public int getMethod(){
        return method;
    }

   public String getUrl() {
      return url;
   }
    
    public String buildBody(){
        String str = "";
        // With no parameters the result is a decoded constant and the encoding step is skipped.
        if (this.params.isEmpty()) {
           str = ByteDecoder.decodeString(NetEncodedStrings4.encoded1);
        } else {
           List paramList = new ArrayList();

            for (String strKey : (Set<String>) this.params.keySet()) {
                Object value = this.params.get(strKey);
                // Parameters with null values are left out rather than sent without a value.
                if (value != null) {
                    paramList.add(new BasicNameValuePair(strKey, value.toString()));
                }
            }

           // URLEncodedUtils percent-encodes each name=value pair and joins the pairs with &,
           // using the charset named by a decoded constant.
           str = URLEncodedUtils.format(paramList, ByteDecoder.decodeString(NetEncodedStrings5.encoded1));
           // Encoding applies to the whole formatted string after URL encoding, so both the GET
           // query and the POST body carry the encoded form.
           if (this.encryptParams) {
               str = Encoder.encode(str);
           }


        }

      return str;

    }
    
    /*
     * The URL, with the encoded parameters appended when there are any.
     */
    @Override
    public String toString(){
        // The body is rebuilt on each call, so the result follows the current parameters; when it
        // matches the decoded constant, the URL is returned unchanged.
        String str = buildBody();
        if (str.equals(ByteDecoder.decodeString(NetEncodedStrings5.encoded2))) {
           return this.url;
        } else {
           return this.url + ByteDecoder.decodeString(NetEncodedStrings6.encoded1) + str;
        }
    }
}
