/*
 * Holds one download row as public fields that DbAccess copies to and from the table, and renders
 * those fields as a single line of text.
 */
package tom.siweiyouxi.hia.download;

import app.support.ByteDecoder;

class DbEntry {

    /**
     * Starts at -1 rather than 0, so a length that was never set differs from a real length of
     * zero.
     */
    public int contentLength = -1;
    public int mode;
    public String url;
    public int downloadedBytes;
    public String contentType;
    public long startTime;
    public String etag;
    public int state;
    public String file;
    public String remark;

    public DbEntry() {}

    @Override
    public String toString() {
        // mode is the one field left out of this text.
        return ByteDecoder.decodeString(EncodedEntryPrefix.first) + url + ByteDecoder.decodeString(EncodedEntrySeparator.first) + file + ByteDecoder.decodeString(EncodedEntrySeparator.first) + state + ByteDecoder.decodeString(EncodedEntrySeparator.first) + downloadedBytes +
                ByteDecoder.decodeString(EncodedEntrySeparator.first) + contentLength + ByteDecoder.decodeString(EncodedEntryTexts.first) + contentType + ByteDecoder.decodeString(EncodedEntryTexts.first) + remark +
                ByteDecoder.decodeString(EncodedEntrySeparator.first) + etag + ByteDecoder.decodeString(EncodedEntrySeparator.first) + startTime + ByteDecoder.decodeString(EncodedEntryTexts.fifth);
    }
}
