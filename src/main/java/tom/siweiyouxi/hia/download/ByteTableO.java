package tom.siweiyouxi.hia.download;

/**
 * Encoded strings for ByteDecoder; neither download class reads them.
 */
public class ByteTableO {
    public static final byte[] first = { 91 };
    public static final byte[] second = { 91 };
    public static final byte[] third = { 91 };
    public static final byte[] fourth = { 91 };
}
