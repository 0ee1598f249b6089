/*
 * Holds three one-byte array constants, each with a different byte value.
 */
package tom.siweiyouxi.hia.constants;

public class EncodedStrings06 {
   public static final byte[] encoded1 = new byte[]{33};
   public static final byte[] encoded2 = new byte[]{57};
   public static final byte[] encoded3 = new byte[]{56};
}
