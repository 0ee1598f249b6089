/*
 * Holds three one-byte array constants; encoded2 and encoded3 have equal contents.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings05 {
   public static final byte[] encoded1 = new byte[]{11};
   public static final byte[] encoded2 = new byte[]{10};
   public static final byte[] encoded3 = new byte[]{10};
}
