/*
 * Holds one encoded byte array that DownloadTask decodes into a request header value.
 */
package tom.siweiyouxi.hia.download;

public class ByteTableK {
    public static final byte[] first = { 48, -92, -37, 11, -22, 0, -41, 80, -73, -67 };
}
