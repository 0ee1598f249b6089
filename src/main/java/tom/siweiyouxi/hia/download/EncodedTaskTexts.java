/*
 * Encoded texts that RecordManager uses while loading stored tasks: textOne for its startup log,
 * textTwo with textThree as separators for the log of a task dropped for age, and emptyBytes
 * compared with each trimmed url.
 */
package tom.siweiyouxi.hia.download;

public class EncodedTaskTexts {

    public static final byte[] textOne = new byte[]{(byte) 63, (byte) 174, (byte) 201, (byte) 21, (byte) 171, (byte) 46, (byte) 218, (byte) 93, (byte) 140, (byte) 185, (byte) 21, (byte) 160, (byte) 217, (byte) 30, (byte) 181, (byte) 164, (byte) 21, (byte) 167, (byte) 37, (byte) 102, (byte) 240, (byte) 36, (byte) 50, (byte) 237};
    public static final byte[] emptyBytes = new byte[]{};
    public static final byte[] textTwo = new byte[]{(byte) 9, (byte) 164, (byte) 211, (byte) 20, (byte) 177, (byte) 36, (byte) 155, (byte) 86, (byte) 180, (byte) 172, (byte) 91, (byte) 181, (byte) 215, (byte) 22, (byte) 162, (byte) 97, (byte) 207, (byte) 3};
    public static final byte[] textThree = new byte[]{(byte) 91, (byte) 225};
}
