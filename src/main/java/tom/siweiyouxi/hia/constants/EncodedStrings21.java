/*
 * Holds a single one-byte array constant, the class's only field.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings21 {
   public static final byte[] encoded1 = new byte[]{25};
}
