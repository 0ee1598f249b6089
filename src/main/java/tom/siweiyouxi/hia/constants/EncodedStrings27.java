/*
 * Holds two byte-array constants, one of seven bytes and one of three.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings27 {
   public static final byte[] encoded1 = new byte[]{14, -81, -43, 21, -88, 54, -43};
   public static final byte[] encoded2 = new byte[]{54, -123, -117};
}
