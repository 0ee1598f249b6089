/*
 * Holds nine byte-array constants of 11 to 20 bytes each. All nine begin with the same six bytes,
 * 87, -25, 81, -60, 98, 97, and differ only after them, so their first six bytes can't tell them
 * apart. EncodedStrings26's single array opens with the same six bytes. The class defines no
 * methods and only carries these public static fields.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings03 {
   public static final byte[] encoded1 = new byte[]{87, -25, 81, -60, 98, 97, -46, 90, -82, -74, 46, -77, -46, 70};
   public static final byte[] encoded2 = new byte[]{87, -25, 81, -60, 98, 97, -40, 88, -79, -84, 14, -77, -37, 46, -75, 45, -56, 4};
   public static final byte[] encoded3 = new byte[]{87, -25, 81, -60, 98, 97, -53, 75, -82, -82, 18, -91, -37, 9, -6};
   public static final byte[] encoded4 = new byte[]{87, -25, 81, -60, 98, 97, -49, 80, -84, -67, 70};
   public static final byte[] encoded5 = new byte[]{87, -25, 81, -60, 98, 97, -41, 88, -81, -65, 14, -96, -39, 30, -6};
   public static final byte[] encoded6 = new byte[]{87, -25, 81, -60, 98, 97, -38, 93, -116, -73, 31, -92, -125};
   public static final byte[] encoded7 = new byte[]{87, -25, 81, -60, 98, 97, -41, 92, -96, -85, 15, -110, -42, 20, -80, 21, -46, 84, -92, -27};
   public static final byte[] encoded8 = new byte[]{87, -25, 81, -60, 98, 97, -56, 90, -77, -67, 30, -81, -21, 9, -85, 50, -122};
   public static final byte[] encoded9 = new byte[]{87, -25, 81, -60, 98, 97, -40, 85, -88, -69, 16, -123, -47, 30, -87, 45, -44, 88, -91, -27};
}
