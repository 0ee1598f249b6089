/*
 * Holds encoded texts for DownloadTask.writeStream: first is the side file's open mode, and second
 * is compared, ignoring case, with the response header named by third.
 */
package tom.siweiyouxi.hia.download;

public class ByteTableZ {
    public static final byte[] first = { 9, -74 };
    public static final byte[] second = { 25, -72, -54, 30, -76 };
    public static final byte[] third = { 58, -94, -35, 30, -73, 53, -106, 107, -96, -74, 28, -92, -51 };
    /**
     * This names the response header whose value, read from its seventh character on, gives the
     * resume start position checked against the side file length.
     */
    public static final byte[] fourth = { 56, -82, -48, 15, -94, 47, -49, 20, -109, -71, 21, -90, -37 };
}
