/*
 * Holds a single nine-byte array constant, the class's only member.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings04 {
   public static final byte[] encoded1 = new byte[]{-98, 118, 12, -98, 105, -56, 83, -102, 68};
}
