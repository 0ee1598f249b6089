package tom.siweiyouxi.hia.download;

import app.support.ByteDecoder;

/**
 * Flat row image of a DownloadTask. DbAccess maps each field to its column.
 */
class DbEntry {

    /**
     * Stays -1 until set; RecordManager.toEntry fills it with the content length.
     */
    public int category = -1;
    public int flag;
    public String key;
    public int priority;
    public String tag;
    public long timestamp;
    public String note;
    public int status;
    public String value;
    public String extra;

    public DbEntry() {}

    @Override
    public String toString() {
        return ByteDecoder.decodeString(EncodedEntryPrefix.first) + key + ByteDecoder.decodeString(EncodedEntrySeparator.first) + value + ByteDecoder.decodeString(EncodedEntrySeparator.first) + status + ByteDecoder.decodeString(EncodedEntrySeparator.first) + priority +
                ByteDecoder.decodeString(EncodedEntrySeparator.first) + category + ByteDecoder.decodeString(EncodedEntryTexts.first) + tag + ByteDecoder.decodeString(EncodedEntryTexts.first) + extra +
                ByteDecoder.decodeString(EncodedEntrySeparator.first) + note + ByteDecoder.decodeString(EncodedEntrySeparator.first) + timestamp + ByteDecoder.decodeString(EncodedEntryTexts.fifth);
    }
}
