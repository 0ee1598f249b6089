/*
 * Byte arrays that doRequest decodes for the proxy scheme and the status-code prefix test.
 */
package tom.siweiyouxi.hia.net;

public class NetEncodedStrings2 {
   public static final byte[] encoded1 = new byte[]{19, -75, -54, 11};
   public static final byte[] encoded2 = new byte[0];
   public static final byte[] encoded3 = new byte[]{73};
}
