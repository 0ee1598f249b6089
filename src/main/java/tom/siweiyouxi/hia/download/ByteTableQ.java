/*
 * Holds encoded byte arrays that DownloadTask decodes at run time. Fifth and seventh name the
 * response headers read for the content length and content type, and sixth is the separator whose
 * last position splits the length value. First splits the range header during resume, and second
 * through fourth are debug log texts.
 */
package tom.siweiyouxi.hia.download;

public class ByteTableQ {
    public static final byte[] first = { 32, -20, -111, 38 };
    public static final byte[] second = { 9, -92, -98, 31, -88, 54, -43, 85, -82, -71, 31, -31, -54, 19, -82, 50, -101, 88, -79, -88, 91, -32, -97, 90, -25 };
    public static final byte[] third = { -98, 111, 50, -99, 79, -47 };
    public static final byte[] fourth = { 63, -82, -55, 21, -85, 46, -38, 93, -107, -71, 8, -86, -112, 17, -90, 55, -38, 25, -78, -67, 15, -110, -54, 26, -77, 36, -109, 16, -31 };
    public static final byte[] fifth = { 56, -82, -48, 15, -94, 47, -49, 20, -109, -71, 21, -90, -37 };
    /**
     * The content length is parsed from the text after the last occurrence of this decoded text.
     */
    public static final byte[] sixth = { 84 };
    public static final byte[] seventh = { 29, -88, -46, 30, -87, 32, -42, 92 };
}
