/*
 * Fixed names shared by the download table, the carrier gateway choice, the resume error messages
 * and a record's image files, so every user of a name spells it the same way.
 */
package app.support;

/**
 * Plain texts of the library: the download table, the carrier WAP gateways, messages and file names.
 */
public class StringConstants {

    /**
     * Changing the database or table name points the code at a different file or table than one
     * already written, so tasks stored under the old name would not be found.
     */
    public static final String databaseName = "downloads.db";
    public static final String tableName = "download_task";
    public static final String idColumn = "_id";
    /** A task's url and file; DbAccess matches rows on these two. */
    public static final String urlColumn = "url";
    public static final String fileColumn = "file";
    /**
     * Column names are used as stored text, so renaming one here without migrating the table
     * leaves queries naming a column the table lacks.
     */
    public static final String downloadedBytesColumn = "downloaded_bytes";
    public static final String contentLengthColumn = "content_length";
    public static final String stateColumn = "state";
    public static final String contentTypeColumn = "content_type";
    public static final String remarkColumn = "remark";
    public static final String modeColumn = "mode";
    public static final String etagColumn = "etag";
    public static final String startTimeColumn = "start_time";

    /** Carrier WAP APNs whose gateway is PROXY_HOST on port 80; ctwap's is ALT_PROXY_HOST. */
    public static final String PROXY_APN = "cmwap";
    /**
     * HttpConnectionTaskTest expects cmwap, 3gwap and uniwap all to give PROXY_HOST, an APN to
     * match regardless of case, and any other APN to give no proxy.
     */
    public static final String PROXY_APN_ALIAS = "3gwap";
    public static final String PROXY_APN_VARIANT = "uniwap";
    public static final String PROXY_HOST = "10.0.0.172";
    /**
     * ctwap also uses port 80.
     */
    public static final String ALT_PROXY_APN = "ctwap";
    public static final String ALT_PROXY_HOST = "10.0.0.200";

    public static final String ETAG_MISMATCH = "ETag mismatch";
    public static final String LENGTH_MISMATCH = "Range start does not match the partial file length";

    public static final String FRONT_IMAGE_NAME = "front.png";
    public static final String BACK_IMAGE_NAME = "back.png";
}
