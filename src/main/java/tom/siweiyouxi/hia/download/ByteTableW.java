package tom.siweiyouxi.hia.download;

/**
 * Holds the encoded header name that DownloadTask uses to send the resume range value.
 */
public class ByteTableW {
    public static final byte[] first = { 41, -96, -48, 28, -94 };
}
