package tom.siweiyouxi.hia.ui;

/**
 * A fixed 7-byte array whose contents must not be written.
 */
public class SingleBytes {

    public static final byte[] data = {-98, 82, 63, -109, 115, -23, -127};
}
