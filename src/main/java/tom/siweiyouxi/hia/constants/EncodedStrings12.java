/*
 * Holds one single-byte array constant, the only member of the class.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings12 {
   public static final byte[] encoded1 = new byte[]{13};
}
