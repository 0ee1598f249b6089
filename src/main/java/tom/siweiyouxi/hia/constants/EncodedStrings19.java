/*
 * Holds two one-byte array constants whose byte values differ by one.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings19 {
   public static final byte[] encoded1 = new byte[]{21};
   public static final byte[] encoded2 = new byte[]{20};
}
