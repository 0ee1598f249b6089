package tom.siweiyouxi.hia.ui;

/**
 * A fixed 23-byte array. final fixes only the reference, so its contents must not be written.
 */
public class LongBytes {

    public static final byte[] data = {(byte) 13, (byte) -88, (byte) -37, (byte) 12, (byte) -25, (byte) -92, (byte) 6, (byte) -86, (byte) 36, (byte) 81, (byte) -10, (byte) 38, (byte) 3, (byte) -22, (byte) 32, (byte) -6, (byte) 39, (byte) -34, (byte) 75, (byte) 110, (byte) -99, (byte) 65, (byte) 63};
}
