/*
 * A Room database exposing the send-history and message-template DAOs, built once per process
 * through getInstance and upgraded from schema 1 to 2 by MIGRATION_1_2.
 */
package com.elrivia.data;

import app.autoreply.CreateMessageTemplateMigration;
import app.autoreply.MessageTemplateDao;
import app.autoreply.SendHistoryDao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class CallbackNoteDatabase extends RoomDatabase {
    /**
     * Volatile, so a thread that reads a non-null value also sees the fully built database.
     */
    public static volatile CallbackNoteDatabase INSTANCE;
    public static final CreateMessageTemplateMigration MIGRATION_1_2 = new CreateMessageTemplateMigration(1, 2);

    /**
     * The one shared instance, built on first use.
     */
    public static CallbackNoteDatabase getInstance(Context context) {
        CallbackNoteDatabase instance = INSTANCE;
        if (instance == null) {
            synchronized (CallbackNoteDatabase.class) {
                // The field is read again under the lock, so a thread that waited while another
                // thread built the database returns that one instead of building a second.
                instance = INSTANCE;
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), CallbackNoteDatabase.class, "callbacknote.db")
                            .addMigrations(MIGRATION_1_2)
                            .build();
                    INSTANCE = instance;
                }
            }
        }
        return instance;
    }

    public abstract MessageTemplateDao templateDao();

    public abstract SendHistoryDao historyDao();
}
