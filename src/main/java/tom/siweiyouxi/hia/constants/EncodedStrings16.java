/*
 * Holds a single fourteen-byte array constant and nothing else.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings16 {
   public static final byte[] encoded1 = new byte[]{87, -31, -48, 30, -77, 54, -44, 75, -86, -111, 21, -89, -47, 70};
}
