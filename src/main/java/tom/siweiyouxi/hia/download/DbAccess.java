/*
 * Stores download rows in one SQLite table through a DbHelper, copying each row to and from a
 * DbEntry field by field. loadAll returns every row, insert adds one, and update and delete find
 * rows by the entry's url and file values, so those two fields act as the key the callers rely on.
 * Each method opens its own database handle from the shared helper and closes it before returning.
 */
package tom.siweiyouxi.hia.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.support.ByteDecoder;
import app.support.StringConstants;

class DbAccess {

    /**
     * Made once per DbAccess; every operation asks it for a fresh readable or writable database.
     */
    private DbHelper helper;

    public DbAccess(Context context) {
        helper = new DbHelper(context);
    }

    /**
     * Returns a raw List of DbEntry, one per row in cursor order, or an empty list when the table
     * holds no rows. Columns are found by name, so their position in the table does not matter
     * here.
     */
    public List loadAll() {
        List result = new ArrayList();
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor c = db.query(StringConstants.tableName, null, null, null, null, null, null);
        while (c.moveToNext()) {
            DbEntry entry = new DbEntry();
            entry.url = c.getString(c.getColumnIndex(StringConstants.urlColumn));
            entry.file = c.getString(c.getColumnIndex(StringConstants.fileColumn));
            entry.downloadedBytes = c.getInt(c.getColumnIndex(StringConstants.downloadedBytesColumn));
            entry.contentLength = c.getInt(c.getColumnIndex(StringConstants.contentLengthColumn));
            entry.state = c.getInt(c.getColumnIndex(StringConstants.stateColumn));
            entry.contentType = c.getString(c.getColumnIndex(StringConstants.contentTypeColumn));
            entry.remark = c.getString(c.getColumnIndex(StringConstants.remarkColumn));
            entry.mode = c.getInt(c.getColumnIndex(StringConstants.modeColumn));
            entry.etag = c.getString(c.getColumnIndex(StringConstants.etagColumn));
            entry.startTime = c.getLong(c.getColumnIndex(StringConstants.startTimeColumn));
            result.add(entry);
        }
        // Both cursor and database are closed before returning, so the entries hold plain copied
        // values rather than a live cursor.
        c.close();
        db.close();
        return result;
    }

    /**
     * Writes the same ten columns that update writes; no id value is supplied here.
     */
    public synchronized void insert(DbEntry entry) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(StringConstants.urlColumn, entry.url);
        values.put(StringConstants.fileColumn, entry.file);
        values.put(StringConstants.downloadedBytesColumn, entry.downloadedBytes);
        values.put(StringConstants.contentLengthColumn, entry.contentLength);
        values.put(StringConstants.stateColumn, entry.state);
        values.put(StringConstants.contentTypeColumn, entry.contentType);
        values.put(StringConstants.remarkColumn, entry.remark);
        values.put(StringConstants.modeColumn, entry.mode);
        values.put(StringConstants.etagColumn, entry.etag);
        values.put(StringConstants.startTimeColumn, entry.startTime);
        db.insert(StringConstants.tableName, null, values);
        db.close();
    }

    public void delete(DbEntry entry) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Matches rows on url and file together, so all rows sharing both are removed.
        db.delete(StringConstants.tableName, ByteDecoder.decodeString(EncodedDeleteWhere.first), new String[]{entry.url, entry.file});
        db.close();
    }

    /**
     * Matching uses the url and file already in the entry, so if either has changed since the row
     * was written, no row matches and nothing is updated.
     */
    public synchronized void update(DbEntry entry) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(StringConstants.urlColumn, entry.url);
        values.put(StringConstants.fileColumn, entry.file);
        values.put(StringConstants.downloadedBytesColumn, entry.downloadedBytes);
        values.put(StringConstants.contentLengthColumn, entry.contentLength);
        values.put(StringConstants.stateColumn, entry.state);
        values.put(StringConstants.contentTypeColumn, entry.contentType);
        values.put(StringConstants.remarkColumn, entry.remark);
        values.put(StringConstants.modeColumn, entry.mode);
        values.put(StringConstants.etagColumn, entry.etag);
        values.put(StringConstants.startTimeColumn, entry.startTime);
        // Every column is rewritten, and the row is matched on the entry's own url and file.
        db.update(StringConstants.tableName, values, ByteDecoder.decodeString(EncodedUpdateWhere.first), new String[]{entry.url, entry.file});
        db.close();
    }
}
