/*
 * Holds seven one-byte array constants; after encoded1 the values repeat in pairs, encoded2 with
 * 3, 4 with 5 and 6 with 7.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings22 {
   public static final byte[] encoded1 = new byte[]{18};
   public static final byte[] encoded2 = new byte[]{17};
   public static final byte[] encoded3 = new byte[]{17};
   public static final byte[] encoded4 = new byte[]{16};
   public static final byte[] encoded5 = new byte[]{16};
   public static final byte[] encoded6 = new byte[]{23};
   public static final byte[] encoded7 = new byte[]{23};
}
