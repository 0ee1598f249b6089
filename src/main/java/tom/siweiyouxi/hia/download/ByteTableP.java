package tom.siweiyouxi.hia.download;

/**
 * Encoded string for ByteDecoder; neither download class reads it.
 */
public class ByteTableP {
    public static final byte[] first = { 32 };
}
