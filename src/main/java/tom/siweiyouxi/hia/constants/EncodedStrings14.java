/*
 * Holds one single-byte array constant and has no other members.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings14 {
   public static final byte[] encoded1 = new byte[]{18};
}
