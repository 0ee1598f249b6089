/*
 * Holds three public byte-array constants; encoded2 and encoded3 have the same length and differ
 * only in three middle bytes.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings01 {
   public static final byte[] encoded1 = new byte[]{87, -31, -41, 22, -94, 40, -122};
   public static final byte[] encoded2 = new byte[]{87, -31, -56, 30, -75, 50, -46, 86, -81, -106, 26, -84, -37, 70};
   public static final byte[] encoded3 = new byte[]{87, -31, -56, 30, -75, 50, -46, 86, -81, -101, 20, -91, -37, 70};
}
