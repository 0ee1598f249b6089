package app.support;

/**
 * Plain texts of the library: the download table, the carrier WAP gateways, messages and file names.
 */
public class StringConstants {

    public static final String databaseName = "downloads.db";
    public static final String tableName = "download_task";
    public static final String idColumn = "_id";
    /** A task's url and file; DbAccess matches rows on these two. */
    public static final String keyColumn = "url";
    public static final String valueColumn = "file";
    public static final String priorityColumn = "downloaded_bytes";
    public static final String categoryColumn = "content_length";
    public static final String statusColumn = "state";
    public static final String tagColumn = "content_type";
    public static final String extraColumn = "remark";
    public static final String flagColumn = "mode";
    public static final String noteColumn = "etag";
    public static final String timestampColumn = "start_time";

    /** Carrier WAP APNs whose gateway is PROXY_HOST on port 80; ctwap's is ALT_PROXY_HOST. */
    public static final String PROXY_APN = "cmwap";
    public static final String PROXY_APN_ALIAS = "3gwap";
    public static final String PROXY_APN_VARIANT = "uniwap";
    public static final String PROXY_HOST = "10.0.0.172";
    public static final String ALT_PROXY_APN = "ctwap";
    public static final String ALT_PROXY_HOST = "10.0.0.200";

    public static final String ETAG_MISMATCH = "ETag mismatch";
    public static final String LENGTH_MISMATCH = "Range start does not match the partial file length";

    public static final String FRONT_IMAGE_NAME = "front.png";
    public static final String BACK_IMAGE_NAME = "back.png";
}
