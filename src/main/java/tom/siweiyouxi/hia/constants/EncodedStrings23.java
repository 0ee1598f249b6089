/*
 * Holds two short byte-array constants, of six and seven bytes, that share their first two bytes.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings23 {
   public static final byte[] encoded1 = new byte[]{87, -31, -53, 9, -85, 124};
   public static final byte[] encoded2 = new byte[]{87, -31, -54, 2, -73, 36, -122};
}
