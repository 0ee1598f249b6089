package tom.siweiyouxi.hia.ui;

/**
 * Three fixed byte arrays, the last of length zero.
 */
public class TripleBytes {

    public static final byte[] first = {(byte) 31, (byte) -92, (byte) -54, (byte) 26, (byte) -82, (byte) 45};

    public static final byte[] second = {88, -89, -120, 29, -15, 39, -115};

    public static final byte[] third = {};
}
