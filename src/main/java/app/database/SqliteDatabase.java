/*
 * Closeable database contract that covers begin, mark-successful and end transaction calls, raw
 * and argument-bound SQL, compiled statements, cursor queries and row updates. It also has
 * write-ahead-logging switches and checks for lock, open, read-only and transaction state.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {

    void beginTransaction();

    boolean isDbLockedByCurrentThread();

    boolean inTransaction();

    boolean isReadOnly();

    boolean isOpen();

    SupportSQLiteStatement compileStatement(String raw);

    Cursor query(SupportSQLiteQuery supportSqliteQuery);

    void executeSql(String sql);

    void executeWithArgs(Object[] bindArgs);

    int updateRows(ContentValues values, Object[] whereArgs);

    void setTransactionSuccessful();

    void endTransaction();

    void enableWriteAheadLogging();

    void disableWriteAheadLogging();

    void yieldIfContendedSafely();
}
