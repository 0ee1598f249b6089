/*
 * Holds one eleven-byte array constant, the class's only member field.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings08 {
   public static final byte[] encoded1 = new byte[]{87, -31, -46, 26, -87, 38, -50, 88, -90, -67, 70};
}
