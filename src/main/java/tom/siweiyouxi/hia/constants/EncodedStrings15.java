/*
 * Holds one fourteen-byte array constant as the class's only field.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings15 {
   public static final byte[] encoded1 = new byte[]{87, -31, -41, 8, -108, 56, -56, 77, -92, -75, 58, -79, -50, 70};
}
