/*
 * Holds ten byte-array constants: encoded4 and encoded7 are empty and the rest hold one byte each,
 * with equal values in the pairs 1 and 2, 3 and 5, 6 and 8, and 9 and 10.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings25 {
   public static final byte[] encoded1 = new byte[]{22};
   public static final byte[] encoded2 = new byte[]{22};
   public static final byte[] encoded3 = new byte[]{21};
   public static final byte[] encoded4 = new byte[0];
   public static final byte[] encoded5 = new byte[]{21};
   public static final byte[] encoded6 = new byte[]{20};
   public static final byte[] encoded7 = new byte[0];
   public static final byte[] encoded8 = new byte[]{20};
   public static final byte[] encoded9 = new byte[]{11};
   public static final byte[] encoded10 = new byte[]{11};
}
