package app.autoreply;

import adapters.InsertBinder;
import androidx.room.RoomDatabase;

/**
 * Holds the database and the kind 8 insert adapter for its queries.
 */
public final class TemplateRepository {
    public final InsertBinder converter;
    public final RoomDatabase database;
    public TemplateRepository(RoomDatabase database) {
        this.database = database;
        this.converter = new InsertBinder(8);
    }
}
