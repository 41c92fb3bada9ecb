/*
 * Holds the Room database and one insert adapter, an InsertBinder of kind 8, built once per
 * instance.
 */
package app.autoreply;

import adapters.InsertBinder;
import androidx.room.RoomDatabase;

public final class SendHistoryDao {
    public final InsertBinder insertAdapter;
    public final RoomDatabase database;
    public SendHistoryDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertBinder(8);
    }
}
