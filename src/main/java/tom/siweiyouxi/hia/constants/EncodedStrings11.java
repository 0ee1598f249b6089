/*
 * Holds two zero-length byte arrays that are distinct objects with equal contents.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings11 {
   public static final byte[] encoded1 = new byte[0];
   public static final byte[] encoded2 = new byte[0];
}
