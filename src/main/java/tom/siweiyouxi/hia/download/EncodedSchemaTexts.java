/*
 * Three byte arrays of different lengths for ByteDecoder; DbHelper reads them, so changing a byte
 * changes its table SQL or its log output.
 */
package tom.siweiyouxi.hia.download;

/**
 * Encoded strings for ByteDecoder: the end of DbHelper's table SQL and the texts of its upgrade log.
 */
public class EncodedSchemaTexts {
    public static final byte[] first = { 82, -6 };
    public static final byte[] second = { 46, -79, -39, 9, -90, 37, -46, 87, -90, -8, 31, -96, -54, 26, -91, 32, -56, 92, -31, -66, 9, -82, -45, 91, -79, 36, -55, 74, -88, -73, 21, -31 };
    public static final byte[] third = { 91, -75, -47, 91 };
}
