/*
 * Creates and versions the download table through SQLiteOpenHelper. onCreate builds the table
 * statement at run time by interleaving column-name constants with decoded fragments, and
 * onUpgrade runs one decoded statement on the table and then calls onCreate, so after any version
 * change the table is rebuilt from the current column constants.
 */
package tom.siweiyouxi.hia.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.support.ByteDecoder;
import app.support.DebugLog;
import app.support.StringConstants;

class DbHelper extends SQLiteOpenHelper {

    DbHelper(Context context) {
        // Version 5 is given to SQLiteOpenHelper, which calls onUpgrade when it opens a database
        // stored under a lower version.
        super(context, StringConstants.databaseName, null, 5);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Read once before building, then spliced in as a plain number after the start time
        // column's fragment, so it is fixed at the moment the table is made.
        long startTime = System.currentTimeMillis();
        // Columns go in the order id, url, file, downloaded bytes, content length, state, content
        // type, remark, mode, etag, start time. Each decoded fragment supplies the text following
        // its column name.
        StringBuilder sql = new StringBuilder(ByteDecoder.decodeString(EncodedCreateSql.createHead));
        sql.append(StringConstants.tableName).append(ByteDecoder.decodeString(EncodedCreateSql.createMid));
        sql.append(StringConstants.idColumn).append(ByteDecoder.decodeString(EncodedCreateSql.createBody));
        sql.append(StringConstants.urlColumn).append(ByteDecoder.decodeString(EncodedCreateSql.createTail));
        sql.append(StringConstants.fileColumn).append(ByteDecoder.decodeString(EncodedColumnSql.columnFirst));
        sql.append(StringConstants.downloadedBytesColumn).append(ByteDecoder.decodeString(EncodedColumnSql.columnSecond));
        sql.append(StringConstants.contentLengthColumn).append(ByteDecoder.decodeString(EncodedCreateSqlColumns.first));
        sql.append(StringConstants.stateColumn).append(ByteDecoder.decodeString(EncodedCreateSqlColumns.second));
        sql.append(StringConstants.contentTypeColumn).append(ByteDecoder.decodeString(EncodedCreateSqlColumns.third));
        sql.append(StringConstants.remarkColumn).append(ByteDecoder.decodeString(EncodedCreateSqlColumns.fourth));
        sql.append(StringConstants.modeColumn).append(ByteDecoder.decodeString(EncodedSqlParts.sqlFirst));
        sql.append(StringConstants.etagColumn).append(ByteDecoder.decodeString(EncodedSqlParts.sqlSecond));
        sql.append(StringConstants.startTimeColumn).append(ByteDecoder.decodeString(EncodedSqlParts.sqlThird)).append(startTime).append(ByteDecoder.decodeString(EncodedSchemaTexts.first));
        db.execSQL(sql.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The message is only built when debug logging is on, so a normal upgrade does no string
        // work.
        if (DebugLog.enabled) {
            DebugLog.log(ByteDecoder.decodeString(EncodedSchemaTexts.second) + oldVersion + ByteDecoder.decodeString(EncodedSchemaTexts.third) + newVersion + ByteDecoder.decodeString(EncodedUpgradeTexts.first));
        }
        db.execSQL(ByteDecoder.decodeString(EncodedUpgradeTexts.second) + StringConstants.tableName);
        // Runs on the same db handle right after the table statement, so the upgrade ends with the
        // table built from the current column names.
        onCreate(db);
    }
}
