/*
 * Holds a single fourteen-byte array constant as its only field.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings09 {
   public static final byte[] encoded1 = new byte[]{87, -31, -50, 26, -92, 42, -38, 94, -92, -106, 26, -84, -37, 70};
}
