/*
 * Holds encoded SQL fragments that DbHelper.onCreate decodes with ByteDecoder and joins with the
 * table and column names to build the table.
 */
package tom.siweiyouxi.hia.download;

public class EncodedCreateSql {

    /**
     * DbHelper.onCreate joins these in the order createHead, tableName, createMid, idColumn,
     * createBody, urlColumn, createTail.
     */
    public static final byte[] createHead = new byte[]{(byte) 56, (byte) 147, (byte) 251, (byte) 58, (byte) 147, (byte) 4, (byte) 155, (byte) 109, (byte) 128, (byte) 154, (byte) 55, (byte) 132, (byte) 158};
    public static final byte[] createMid = new byte[]{(byte) 91, (byte) 233};
    /**
     * Its first eight bytes are the same as those of EncodedColumnSql.columnSecond and
     * EncodedSqlParts.sqlFirst.
     */
    public static final byte[] createBody = new byte[]{(byte) 91, (byte) 136, (byte) 240, (byte) 47, (byte) 130, (byte) 6, (byte) 254, (byte) 107, (byte) 225, (byte) 136, (byte) 41, (byte) 136, (byte) 243, (byte) 58, (byte) 149, (byte) 24, (byte) 155, (byte) 114, (byte) 132, (byte) 129, (byte) 87};
    public static final byte[] createTail = new byte[]{(byte) 91, (byte) 149, (byte) 251, (byte) 35, (byte) 147, (byte) 109};
}
