package tom.siweiyouxi.hia.ui;

/**
 * Two fixed byte arrays of 16 and 7 bytes. Their contents must not be written.
 */
public class DualBytes {

    public static final byte[] first = {(byte) -99, (byte) 82, (byte) 51, (byte) -97, (byte) 122, (byte) -35, (byte) 93, (byte) -116, (byte) 64, (byte) 63, (byte) -18, (byte) 68, (byte) 91, (byte) -63, (byte) 97, (byte) 123};

    public static final byte[] second = {-100, 72, 7, -109, 78, -13, -127};
}
