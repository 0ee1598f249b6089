package tom.siweiyouxi.hia.download;

/**
 * Holds encoded texts for DownloadTask's headers: first is the value paired with ByteTableR.first,
 * and second is a header name.
 */
public class ByteTableT {
    public static final byte[] first = { 25, -72, -54, 30, -76, 124, -117, 20 };
    public static final byte[] second = { 46, -78, -37, 9, -22, 0, -36, 92, -81, -84 };
}
