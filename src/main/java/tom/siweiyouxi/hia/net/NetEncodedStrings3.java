/*
 * Holds the bytes that WorkerQueue.toString decodes and puts before the queue's random id.
 */
package tom.siweiyouxi.hia.net;

public class NetEncodedStrings3 {
   public static final byte[] encoded1 = new byte[]{51, -75, -54, 11, -124, 46, -43, 87, -92, -69, 15, -88, -47, 21, -106, 52, -34, 76, -92, -104};
}
