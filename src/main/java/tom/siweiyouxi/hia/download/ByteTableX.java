package tom.siweiyouxi.hia.download;

/**
 * Holds encoded texts for DownloadTask's request headers: first is a header value, and second and
 * third surround the local size in the resume range.
 */
public class ByteTableX {
    public static final byte[] first = { 1, -87, -109, 56, -119 };
    public static final byte[] second = { 25, -72, -54, 30, -76, 124 };
    public static final byte[] third = { 86 };
}
