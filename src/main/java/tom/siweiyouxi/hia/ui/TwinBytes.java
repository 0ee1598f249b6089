package tom.siweiyouxi.hia.ui;

/**
 * Two fixed 7-byte arrays; final fixes only the references, not the contents.
 */
public class TwinBytes {

    public static final byte[] first = {88, -10, -118, 76, -16, 118, -125};

    public static final byte[] second = {88, -15, -114, 75, -9, 113, -117};
}
