/*
 * Holds a single array of a single byte.
 */
package tom.siweiyouxi.hia.download;

/**
 * Encoded string for ByteDecoder; DbEntry.toString starts with it.
 */
public class EncodedEntryPrefix {
    public static final byte[] first = { 32 };
}
