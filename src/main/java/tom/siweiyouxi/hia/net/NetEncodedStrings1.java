/*
 * Holds the byte array that doRequest decodes and logs first when debug logging is enabled.
 */
package tom.siweiyouxi.hia.net;

public class NetEncodedStrings1 {
   public static final byte[] encoded1 = new byte[]{86, -20, -109, 86, -22, 108, -101, 92, -78, -84, 26, -93, -46, 18, -76, 41, -106, 20, -20, -11, 86, -20, -109, 86, -22, 108, -106, 20, -20};
}
