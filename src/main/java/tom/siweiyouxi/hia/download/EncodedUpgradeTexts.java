/*
 * Two byte arrays for ByteDecoder that are read only when DbHelper upgrades the schema; editing a
 * byte alters the message it logs or the statement it runs.
 */
package tom.siweiyouxi.hia.download;

/**
 * Encoded strings for ByteDecoder; DbHelper.onUpgrade logs first and runs second before the table name.
 */
public class EncodedUpgradeTexts {
    public static final byte[] first = { 87, -31, -55, 19, -82, 34, -45, 25, -74, -79, 23, -83, -98, 31, -94, 50, -49, 75, -82, -95, 91, -96, -46, 23, -25, 46, -41, 93, -31, -68, 26, -75, -33 };
    public static final byte[] second = { 63, -109, -15, 43, -25, 21, -6, 123, -115, -99, 91, -120, -8, 91, -126, 25, -14, 106, -107, -117, 91 };
}
