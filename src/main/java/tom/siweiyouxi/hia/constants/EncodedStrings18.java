/*
 * Holds one seven-byte array constant, the class's only member.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings18 {
   public static final byte[] encoded1 = new byte[]{87, -31, -33, 9, -94, 32, -122};
}
