package tom.siweiyouxi.hia.download;

/**
 * Holds the encoded header name that DownloadTask sends with ByteTableT.first on fresh downloads.
 */
public class ByteTableR {
    public static final byte[] first = { 41, -96, -48, 28, -94 };
}
