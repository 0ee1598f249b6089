package tom.siweiyouxi.hia.download;

/**
 * Holds encoded texts for DownloadTask.initRequest: first prefixes the remark in the resume log
 * line, and second and third are the header name and value added on fresh downloads.
 */
public class ByteTableY {
    public static final byte[] first = { 15, -96, -51, 16, -25, -92, 6, -86, 36, 81, -10, 38, 3, -22, 32, -6, 39, -34, 75, 110, -99, 65, 63 };
    public static final byte[] second = { 41, -96, -48, 28, -94 };
    public static final byte[] third = { 25, -72, -54, 30, -76, 124, -117, 20 };
}
