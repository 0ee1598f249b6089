package tom.siweiyouxi.hia.download;

public class EncodedEntryTexts {

    /**
     * DbEntry.toString puts first between content length, content type and remark, and fifth at the very end.
     */
    public static final byte[] first = new byte[]{(byte) 91, (byte) 225};
    public static final byte[] second = new byte[]{(byte) 91, (byte) 225};
    public static final byte[] third = new byte[]{(byte) 91};
    public static final byte[] fourth = new byte[]{(byte) 91};
    public static final byte[] fifth = new byte[]{(byte) 38};
}
