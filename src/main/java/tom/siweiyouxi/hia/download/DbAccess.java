package tom.siweiyouxi.hia.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.support.ByteDecoder;
import app.support.StringConstants;

/**
 * Every method opens and closes its own database handle. insert and update are synchronized on
 * this object, but loadAll and delete are not.
 */
class DbAccess {

    private DbHelper helper;

    public DbAccess(Context context) {
        helper = new DbHelper(context);
    }

    /**
     * Returns all rows unfiltered, in whatever order SQLite yields them. It returns an empty list
     * for an empty table.
     */
    public List loadAll() {
        List result = new ArrayList();
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor c = db.query(StringConstants.tableName, null, null, null, null, null, null);
        while (c.moveToNext()) {
            DbEntry entry = new DbEntry();
            entry.key = c.getString(c.getColumnIndex(StringConstants.keyColumn));
            entry.value = c.getString(c.getColumnIndex(StringConstants.valueColumn));
            entry.priority = c.getInt(c.getColumnIndex(StringConstants.priorityColumn));
            entry.category = c.getInt(c.getColumnIndex(StringConstants.categoryColumn));
            entry.status = c.getInt(c.getColumnIndex(StringConstants.statusColumn));
            entry.tag = c.getString(c.getColumnIndex(StringConstants.tagColumn));
            entry.extra = c.getString(c.getColumnIndex(StringConstants.extraColumn));
            entry.flag = c.getInt(c.getColumnIndex(StringConstants.flagColumn));
            entry.note = c.getString(c.getColumnIndex(StringConstants.noteColumn));
            entry.timestamp = c.getLong(c.getColumnIndex(StringConstants.timestampColumn));
            result.add(entry);
        }
        // The cursor is closed before the database it reads from.
        c.close();
        db.close();
        return result;
    }

    public synchronized void insert(DbEntry entry) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(StringConstants.keyColumn, entry.key);
        values.put(StringConstants.valueColumn, entry.value);
        values.put(StringConstants.priorityColumn, entry.priority);
        values.put(StringConstants.categoryColumn, entry.category);
        values.put(StringConstants.statusColumn, entry.status);
        values.put(StringConstants.tagColumn, entry.tag);
        values.put(StringConstants.extraColumn, entry.extra);
        values.put(StringConstants.flagColumn, entry.flag);
        values.put(StringConstants.noteColumn, entry.note);
        values.put(StringConstants.timestampColumn, entry.timestamp);
        // The return value of db.insert is not checked, so a failed insert leaves the task only in
        // memory.
        db.insert(StringConstants.tableName, null, values);
        db.close();
    }

    public void delete(DbEntry entry) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Matches rows on key and value together, so all rows sharing both are removed.
        db.delete(StringConstants.tableName, ByteDecoder.decodeString(EncodedDeleteWhere.first), new String[]{entry.key, entry.value});
        db.close();
    }

    public synchronized void update(DbEntry entry) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(StringConstants.keyColumn, entry.key);
        values.put(StringConstants.valueColumn, entry.value);
        values.put(StringConstants.priorityColumn, entry.priority);
        values.put(StringConstants.categoryColumn, entry.category);
        values.put(StringConstants.statusColumn, entry.status);
        values.put(StringConstants.tagColumn, entry.tag);
        values.put(StringConstants.extraColumn, entry.extra);
        values.put(StringConstants.flagColumn, entry.flag);
        values.put(StringConstants.noteColumn, entry.note);
        values.put(StringConstants.timestampColumn, entry.timestamp);
        // Every column is rewritten, and the row is matched on the entry's own key and value.
        db.update(StringConstants.tableName, values, ByteDecoder.decodeString(EncodedUpdateWhere.first), new String[]{entry.key, entry.value});
        db.close();
    }
}
