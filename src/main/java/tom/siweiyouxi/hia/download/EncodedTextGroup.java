/*
 * Four encoded byte texts; textA and textC have the same bytes as EncodedShortPair.second and
 * EncodedShortPair.first, and textB is one byte long.
 */
package tom.siweiyouxi.hia.download;

public class EncodedTextGroup {

    public static final byte[] textA = new byte[]{(byte) 25, (byte) 184, (byte) 202, (byte) 30, (byte) 180, (byte) 124};
    public static final byte[] textB = new byte[]{(byte) 86};
    public static final byte[] textC = new byte[]{(byte) 41, (byte) 160, (byte) 208, (byte) 28, (byte) 162};
    public static final byte[] textD = new byte[]{(byte) 156, (byte) 123, (byte) 1, (byte) 156, (byte) 111, (byte) 202, (byte) 94, (byte) 169, (byte) 110, (byte) 61, (byte) 241, (byte) 105, (byte) 88, (byte) 236, (byte) 113, (byte) 168, (byte) 44, (byte) 141};
}
