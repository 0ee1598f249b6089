package tom.siweiyouxi.hia.support;

/**
 * Fixed byte arrays shared across the program. final fixes only the reference, so writing into an
 * array changes it for every reader.
 */
public class ByteSequences {

    public static final byte[] first = {(byte) 2, (byte) -94, (byte) -31, (byte) 24, (byte) -73, (byte) 30, (byte) -55, (byte) 92, (byte) -94, (byte) -73, (byte) 22, (byte) -84, (byte) -37, (byte) 21, (byte) -93};

    /**
     * Begins with the 15 bytes of first, then has five more. third and fourth share their first
     * eight bytes.
     */
    public static final byte[] second = {(byte) 2, (byte) -94, (byte) -31, (byte) 24, (byte) -73, (byte) 30, (byte) -55, (byte) 92, (byte) -94, (byte) -73, (byte) 22, (byte) -84, (byte) -37, (byte) 21, (byte) -93, (byte) 18, (byte) -49, (byte) 88, (byte) -75, (byte) -67};

    public static final byte[] third = {(byte) 2, (byte) -94, (byte) -31, (byte) 18, (byte) -92, (byte) 46, (byte) -43, (byte) 102, (byte) -96, (byte) -76, (byte) 23, (byte) -98, (byte) -45, (byte) 8, (byte) -96};

    public static final byte[] fourth = {(byte) 2, (byte) -94, (byte) -31, (byte) 18, (byte) -92, (byte) 46, (byte) -43, (byte) 102, (byte) -78, (byte) -84, (byte) 26, (byte) -75, (byte) -37, (byte) 8};
}
