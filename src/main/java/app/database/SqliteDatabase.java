package app.database;

import app.support.h_2;

import a4.l_2;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

/**
 * Database handle; transaction calls must pair, so each beginTransaction needs a matching
 * endTransaction, and setTransactionSuccessful comes before that end.
 */
public interface SqliteDatabase extends Closeable {

    void beginTransaction();

    boolean isDbLockedByCurrentThread();

    boolean inTransaction();

    boolean isReadOnly();

    boolean isOpen();

    l_2 compileStatement(String raw);

    Cursor query(h_2 supportSqliteQuery);

    void executeSql(String sql);

    void executeWithArgs(Object[] bindArgs);

    int updateRows(ContentValues values, Object[] whereArgs);

    void setTransactionSuccessful();

    void endTransaction();

    void enableWriteAheadLogging();

    void disableWriteAheadLogging();

    void yieldIfContendedSafely();
}
