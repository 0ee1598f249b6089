/*
 * Holds nine one-byte array constants; after encoded1 the values come in equal pairs, 2 with 3, 4
 * with 5, 6 with 7 and 8 with 9, each pair being separate arrays.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings17 {
   public static final byte[] encoded1 = new byte[]{26};
   public static final byte[] encoded2 = new byte[]{25};
   public static final byte[] encoded3 = new byte[]{25};
   public static final byte[] encoded4 = new byte[]{24};
   public static final byte[] encoded5 = new byte[]{24};
   public static final byte[] encoded6 = new byte[]{31};
   public static final byte[] encoded7 = new byte[]{31};
   public static final byte[] encoded8 = new byte[]{30};
   public static final byte[] encoded9 = new byte[]{30};
}
