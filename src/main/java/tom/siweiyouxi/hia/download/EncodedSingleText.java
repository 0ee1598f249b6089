/*
 * One encoded text, byte for byte equal to EncodedShortTexts.fourth.
 */
package tom.siweiyouxi.hia.download;

public class EncodedSingleText {

    public static final byte[] value = new byte[]{(byte) 85, (byte) 181, (byte) 211, (byte) 11};
}
