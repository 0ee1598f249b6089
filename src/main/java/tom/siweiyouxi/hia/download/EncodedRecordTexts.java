package tom.siweiyouxi.hia.download;

public class EncodedRecordTexts {

    public static final byte[] first = new byte[]{(byte) 91, (byte) 225};
    /**
     * second is logged with the task count after loading. emptyText is decoded into the file path
     * stored for a task with no file; because delete and update match rows on url and that path,
     * changing it orphans existing rows.
     */
    public static final byte[] second = new byte[]{(byte) 15, (byte) 160, (byte) 205, (byte) 16, (byte) 231, (byte) 50, (byte) 210, (byte) 67, (byte) 164, (byte) 248, (byte) 70, (byte) 252, (byte) 158};
    public static final byte[] third = new byte[]{(byte) 26, (byte) 175, (byte) 218, (byte) 9, (byte) 168, (byte) 40, (byte) 223, (byte) 23, (byte) 175, (byte) 189, (byte) 15, (byte) 239, (byte) 221, (byte) 20, (byte) 169, (byte) 47, (byte) 149, (byte) 122, (byte) 142, (byte) 150, (byte) 53, (byte) 132, (byte) 253, (byte) 47, (byte) 142, (byte) 23, (byte) 242, (byte) 109, (byte) 152, (byte) 135, (byte) 56, (byte) 137, (byte) 255, (byte) 53, (byte) 128, (byte) 4};
    public static final byte[] emptyText = new byte[]{};
    public static final byte[] fifth = new byte[]{(byte) 86, (byte) 236, (byte) 147, (byte) 86, (byte) 234, (byte) 108, (byte) 150, (byte) 20, (byte) 236, (byte) 245, (byte) 86, (byte) 236, (byte) 147, (byte) 86, (byte) 234, (byte) 164, (byte) 2, (byte) 134, (byte) 39, (byte) 74, (byte) 214, (byte) 225, (byte) 223, (byte) 24, (byte) 179, (byte) 40, (byte) 212, (byte) 87, (byte) 225, (byte) 229, (byte) 70, (byte) 225};
}
