/*
 * Bytes that getProxy decodes and compares with the network's extra info as its fourth proxy name.
 */
package tom.siweiyouxi.hia.net;

public class NetEncodedStrings7 {
   public static final byte[] encoded1 = new byte[]{24, -75, -55, 26, -73, 123, -40, 93, -84, -71};
}
