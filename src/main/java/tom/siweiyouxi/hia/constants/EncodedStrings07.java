/*
 * Holds four one-byte array constants with distinct values, each in its own public static field.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings07 {
   public static final byte[] encoded1 = new byte[]{26};
   public static final byte[] encoded2 = new byte[]{25};
   public static final byte[] encoded3 = new byte[]{24};
   public static final byte[] encoded4 = new byte[]{31};
}
