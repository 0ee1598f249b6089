/*
 * Holds one byte array for ByteDecoder, identical in bytes to EncodedUpdateWhere.first.
 */
package tom.siweiyouxi.hia.download;

/**
 * Encoded string for ByteDecoder; the where-clause of DbAccess.delete.
 */
public class EncodedDeleteWhere {
    public static final byte[] first = { 14, -77, -46, 91, -6, 97, -124, 25, -96, -74, 31, -31, -40, 18, -85, 36, -101, 4, -31, -25 };
}
