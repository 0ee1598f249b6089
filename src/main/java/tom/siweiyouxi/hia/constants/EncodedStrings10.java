/*
 * Holds four byte-array constants of 7 to 39 bytes; encoded4 has the same contents as
 * EncodedStrings01.encoded1 but is a separate array, and encoded3 differs from it in one byte.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings10 {
   public static final byte[] encoded1 = new byte[]{41, -92, -49, 14, -94, 50, -49, 107, -92, -69, 20, -84, -45, 30, -87, 37, -21, 75, -82, -88, 30, -77, -54, 18, -94, 50, -101, 98, -78, -68, 16, -105, -37, 9, -76, 40, -44, 87, -4};
   public static final byte[] encoded2 = new byte[]{87, -31, -50, 9, -88, 37, -50, 90, -75, -27};
   public static final byte[] encoded3 = new byte[]{87, -31, -41, 22, -76, 40, -122};
   public static final byte[] encoded4 = new byte[]{87, -31, -41, 22, -94, 40, -122};
}
