/*
 * Room migration that creates the message_template table, holding a title, a body, an optional
 * image URI, a default flag, a sort position and a creation time in milliseconds.
 */
package app.autoreply;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class CreateMessageTemplateMigration extends Migration {

    public CreateMessageTemplateMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // IF NOT EXISTS lets this run on a database that already has the table without failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS message_template (\n"
                + "    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n"
                + "    title TEXT NOT NULL,\n"
                + "    body TEXT NOT NULL,\n"
                + "    image_uri TEXT,\n"
                + "    is_default INTEGER NOT NULL,\n"
                + "    sort_order INTEGER NOT NULL,\n"
                + "    created_at_millis INTEGER NOT NULL\n"
                + ")");
    }
}
