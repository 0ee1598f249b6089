/*
 * Holds the zero-length array that buildBody decodes when there are no parameters.
 */
package tom.siweiyouxi.hia.net;

public class NetEncodedStrings4 {
   public static final byte[] encoded1 = new byte[0];
}
