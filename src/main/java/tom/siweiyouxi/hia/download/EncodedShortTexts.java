/*
 * Four encoded texts; first and second hold the same single byte, and fourth equals
 * EncodedSingleText.value.
 */
package tom.siweiyouxi.hia.download;

public class EncodedShortTexts {

    public static final byte[] first = new byte[]{(byte) 91};
    public static final byte[] second = new byte[]{(byte) 91};
    public static final byte[] third = new byte[]{(byte) 38};
    public static final byte[] fourth = new byte[]{(byte) 85, (byte) 181, (byte) 211, (byte) 11};
}
