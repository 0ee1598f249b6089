/*
 * Arrays decoded by HttpRequest: the charset for URL encoding and toString's comparison value.
 */
package tom.siweiyouxi.hia.net;

public class NetEncodedStrings5 {
   public static final byte[] encoded1 = new byte[]{14, -75, -40, 86, -1};
   public static final byte[] encoded2 = new byte[0];
}
