package tom.siweiyouxi.hia.ui;

/**
 * Two fixed byte arrays of 12 and 13 bytes. Their contents must not be written.
 */
public class PairBytes {

    public static final byte[] first = {(byte) 25, (byte) -88, (byte) -48, (byte) 84, (byte) -93, (byte) 46, (byte) -52, (byte) 87, (byte) -17, (byte) -88, (byte) 21, (byte) -90};

    public static final byte[] second = {(byte) -98, (byte) 121, (byte) 60, (byte) -98, (byte) 91, (byte) -5, (byte) 92, (byte) -70, (byte) 108, (byte) 61, (byte) -63, (byte) 103, (byte) -124};
}
