package tom.siweiyouxi.hia.ui;

/**
 * Eight fixed byte arrays. final fixes only the references, so writing an element changes it for
 * every reader.
 */
public class ByteTable {

    public static final byte[] first = {-99, 65, 5, -98, 79, -57, -127};

    public static final byte[] second = {-98, 73, 56};

    public static final byte[] third = {-99, 92, 27, -109, 64, -21, 92, -83, 105, 62, -13, 118, 89, -31, 67};

    public static final byte[] fourth = {-97, 121, 20, -109, 104, -59, 94, -79, 71};

    public static final byte[] fifth = {88, -92, -114, 67, -94, 113, -117};

    public static final byte[] sixth = {-98, 127, 59, 12, -82, 39, -46, -35, 121, 83, -109, 124, 3};

    /**
     * Begins with the same eight bytes as PairBytes.first.
     */
    public static final byte[] seventh = {25, -88, -48, 84, -93, 46, -52, 87, -83, -73, 26, -91, -115, 85, -73, 47, -36};

    public static final byte[] eighth = {25, -88, -48, 84, -78, 49, -107, 73, -81, -65};
}
