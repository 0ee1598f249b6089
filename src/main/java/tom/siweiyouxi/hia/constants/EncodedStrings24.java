/*
 * Holds one single-byte array constant as its only member field.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings24 {
   public static final byte[] encoded1 = new byte[]{21};
}
