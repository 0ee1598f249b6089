/*
 * Holds three byte arrays; encoded1 and encoded3 match EncodedStrings02's encoded1 and encoded2 in
 * content.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings13 {
   public static final byte[] encoded1 = new byte[]{38};
   public static final byte[] encoded2 = new byte[]{25};
   public static final byte[] encoded3 = new byte[]{7, -30, -108};
}
