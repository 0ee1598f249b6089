/*
 * Holds encoded byte arrays for DownloadThread: first goes between the start and end positions in
 * the range property value, and second and third frame the range in its console line.
 */
package tom.siweiyouxi.hia.download;

public class ByteTableN {
    public static final byte[] first = { 86 };
    public static final byte[] second = { 91, -31, -36, 2, -77, 36, -56, 4 };
    public static final byte[] third = { 86 };
}
