/*
 * Holds one sixteen-byte array opening with the six bytes shared by EncodedStrings03's arrays.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings26 {
   public static final byte[] encoded1 = new byte[]{87, -25, 81, -60, 98, 97, -55, 92, -80, -111, 21, -107, -41, 22, -94, 124};
}
