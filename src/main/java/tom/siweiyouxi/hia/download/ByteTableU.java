package tom.siweiyouxi.hia.download;

/**
 * Holds encoded texts for DownloadTask.toString: second opens the output and third separates the
 * URL, file, state and byte count.
 */
public class ByteTableU {
    public static final byte[] first = { 59 };
    public static final byte[] second = { 32 };
    public static final byte[] third = { 91 };
    public static final byte[] fourth = { 91 };
}
