/*
 * Holds four byte arrays for ByteDecoder to turn into text; first and second hold identical bytes,
 * as do third and fourth.
 */
package tom.siweiyouxi.hia.download;

/**
 * Encoded strings for ByteDecoder; DbHelper.onCreate appends them after the content length, state,
 * content type and remark columns.
 */
public class EncodedCreateSqlColumns {
    public static final byte[] first = { 91, -120, -16, 47, -126, 6, -2, 107, -19 };
    public static final byte[] second = { 91, -120, -16, 47, -126, 6, -2, 107, -19 };
    public static final byte[] third = { 91, -107, -5, 35, -109, 109 };
    public static final byte[] fourth = { 91, -107, -5, 35, -109, 109 };
}
