package tom.siweiyouxi.hia.download;

public class EncodedColumnSql {

    /**
     * columnFirst follows fileColumn and columnSecond follows downloadedBytesColumn in onCreate;
     * columnFirst has the same bytes as createTail.
     */
    public static final byte[] columnFirst = new byte[]{(byte) 91, (byte) 149, (byte) 251, (byte) 35, (byte) 147, (byte) 109};
    public static final byte[] columnSecond = new byte[]{(byte) 91, (byte) 136, (byte) 240, (byte) 47, (byte) 130, (byte) 6, (byte) 254, (byte) 107, (byte) 237};
}
