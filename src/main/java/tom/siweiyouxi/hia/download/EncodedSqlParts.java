package tom.siweiyouxi.hia.download;

public class EncodedSqlParts {

    /**
     * DbHelper.onCreate appends these after modeColumn, etagColumn and startTimeColumn, in that
     * order; sqlThird is followed directly by the table creation time.
     */
    public static final byte[] sqlFirst = new byte[]{(byte) 91, (byte) 136, (byte) 240, (byte) 47, (byte) 130, (byte) 6, (byte) 254, (byte) 107, (byte) 237, (byte) 248};
    public static final byte[] sqlSecond = new byte[]{(byte) 91, (byte) 149, (byte) 251, (byte) 35, (byte) 147, (byte) 109, (byte) 155};
    public static final byte[] sqlThird = new byte[]{(byte) 91, (byte) 141, (byte) 241, (byte) 53, (byte) 128, (byte) 97, (byte) 255, (byte) 124, (byte) 135, (byte) 153, (byte) 46, (byte) 141, (byte) 234, (byte) 91};
}
