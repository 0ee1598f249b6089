/*
 * All four arrays hold the same single byte; the class has no methods and only carries these
 * values.
 */
package tom.siweiyouxi.hia.download;

/**
 * Encoded strings for ByteDecoder; DbEntry.toString puts first between its fields.
 */
public class EncodedEntrySeparator {
    public static final byte[] first = { 91 };
    public static final byte[] second = { 91 };
    public static final byte[] third = { 91 };
    public static final byte[] fourth = { 91 };
}
