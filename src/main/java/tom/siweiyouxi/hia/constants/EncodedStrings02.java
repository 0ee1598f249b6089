/*
 * Holds six byte-array constants; encoded3 to encoded6 have equal contents but are distinct
 * arrays, so == between any two of them is false.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings02 {
   public static final byte[] encoded1 = new byte[]{38};
   public static final byte[] encoded2 = new byte[]{7, -30, -108};
   public static final byte[] encoded3 = new byte[]{15, -77, -53, 30};
   public static final byte[] encoded4 = new byte[]{15, -77, -53, 30};
   public static final byte[] encoded5 = new byte[]{15, -77, -53, 30};
   public static final byte[] encoded6 = new byte[]{15, -77, -53, 30};
}
