/*
 * Holds ten byte-array constants, ranging from a single byte in encoded9 to twenty-four bytes in
 * encoded4. encoded1 and encoded4 share a run of ten bytes in their middle, and encoded10 opens
 * with the same seven bytes as EncodedStrings10.encoded1. The class defines no methods; it only
 * carries these public static fields.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings20 {
   public static final byte[] encoded1 = new byte[]{26, -96, -33, 24, -73, 97, -35, 92, -92, -68, 25, -96, -35, 16, -25, 50, -49, 88, -75, -67, 91, -20, -128};
   public static final byte[] encoded2 = new byte[]{24, -79, -98, 29, -94, 36, -33, 91, -96, -69, 16, -31, -51, 15, -90, 53, -34, 25, -20, -26};
   public static final byte[] encoded3 = new byte[]{29, -92, -37, 31, -91, 32, -40, 82, -31, -86, 11, -31, -109, 86, -7, 97};
   public static final byte[] encoded4 = new byte[]{8, -75, -33, 15, -94, 97, -35, 92, -92, -68, 25, -96, -35, 16, -25, 43, -56, 86, -81, -8, 86, -20, -128, 91};
   public static final byte[] encoded5 = new byte[]{15, -87, -37, 91, -75, 36, -56, 76, -83, -84, 91, -88, -51, 91};
   public static final byte[] encoded6 = new byte[]{14, -77, -46, 91, -22, 108, -101};
   public static final byte[] encoded7 = new byte[]{13, -98, -35, 11};
   public static final byte[] encoded8 = new byte[]{24, -79, -98, 8, -77, 32, -49, 76, -92, -8, 70, -4, -98};
   public static final byte[] encoded9 = new byte[]{73};
   public static final byte[] encoded10 = new byte[]{41, -92, -49, 14, -94, 50, -49, 105, -77, -73, 11, -92, -52, 15, -82, 36, -56, 4};
}
