package tom.siweiyouxi.hia.support;

/**
 * Holds two one-byte arrays. The arrays stay writable despite final, so callers must not change
 * their contents.
 */
public class TinyBytes {

    public static final byte[] first = {(byte) 87};

    public static final byte[] second = {(byte) 64};
}
