/*
 * Two encoded texts: first has the same bytes as EncodedTextGroup.textC, second as textA.
 */
package tom.siweiyouxi.hia.download;

public class EncodedShortPair {

    public static final byte[] first = new byte[]{(byte) 41, (byte) 160, (byte) 208, (byte) 28, (byte) 162};
    public static final byte[] second = new byte[]{(byte) 25, (byte) 184, (byte) 202, (byte) 30, (byte) 180, (byte) 124};
}
