/*
 * Three arrays that doRequest decodes only for debug log lines: encoded1 after a failed status
 * test, encoded2 on out-of-memory, and encoded3 on any other exception.
 */
package tom.siweiyouxi.hia.net;

public class NetEncodedStrings8 {
   public static final byte[] encoded1 = new byte[]{-100, 124, 47, -100, 124, -35, 83, -105, 126, 49, -20, 111, 91, -43, 75, -89, 51, -87};
   public static final byte[] encoded2 = new byte[]{-100, 124, 47, -100, 124, -35, 83, -105, 126, 49, -20, 111, -47, 20, -86};
   public static final byte[] encoded3 = new byte[]{-100, 124, 47, -100, 124, -35, 82, -86, 127, 62, -11, 100, 91, -57, 69, -92, 3, -127};
}
