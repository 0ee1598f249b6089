/*
 * Two encoded byte texts, first three bytes long and second forty-two bytes long.
 */
package tom.siweiyouxi.hia.download;

public class EncodedTextPair {

    public static final byte[] first = new byte[]{(byte) 9, (byte) 182, (byte) 218};
    public static final byte[] second = new byte[]{(byte) 24, (byte) 180, (byte) 204, (byte) 9, (byte) 162, (byte) 47, (byte) 207, (byte) 25, (byte) 181, (byte) 176, (byte) 9, (byte) 164, (byte) 223, (byte) 31, (byte) 231, (byte) 53, (byte) 218, (byte) 74, (byte) 170, (byte) 248, (byte) 19, (byte) 160, (byte) 205, (byte) 91, (byte) 161, (byte) 40, (byte) 213, (byte) 80, (byte) 178, (byte) 176, (byte) 30, (byte) 165, (byte) 146, (byte) 26, (byte) 171, (byte) 45, (byte) 155, (byte) 74, (byte) 168, (byte) 162, (byte) 30, (byte) 251};
}
