/*
 * Holds the Room database for message_template access and builds its three adapters once: an
 * InsertBinder of kind 7, plus EntityBinder kind 0 for delete and kind 1 for full-row update.
 */
package app.autoreply;

import adapters.InsertBinder;
import androidx.room.RoomDatabase;

public final class MessageTemplateDao {
    public final InsertBinder insertAdapter;
    public final EntityBinder deleteAdapter;
    public final EntityBinder updateAdapter;
    public final RoomDatabase database;
    public MessageTemplateDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertBinder(7);
        this.deleteAdapter = new EntityBinder(0);
        this.updateAdapter = new EntityBinder(1);
    }
}
