/*
 * One byte that HttpRequest.toString decodes and places between the URL and the parameters.
 */
package tom.siweiyouxi.hia.net;

public class NetEncodedStrings6 {
   public static final byte[] encoded1 = new byte[]{68};
}
