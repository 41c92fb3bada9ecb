/*
 * Contract for a closeable helper that names its database and opens a writable SqliteDatabase.
 */
package app.database;

import java.io.Closeable;

public interface OpenHelper extends Closeable {

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SqliteDatabase getWritableDatabase();
}
