/*
 * Closeable contract for prepared statements: it binds long, null, string, blob and double values
 * by index and can clear them.
 */
package app.database;

import java.io.Closeable;

public interface SqliteStatement extends Closeable {

    void bindLong(long value, int index);

    void bindNull(int index);

    void bindString(String value, int index);

    /**
     * Takes the index before the value, unlike the long, string and double binds.
     */
    void bindBlob(int index, byte[] value);


    void bindDouble(double value, int index);

    void clearBindings();
}
