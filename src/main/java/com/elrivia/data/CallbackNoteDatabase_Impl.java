/*
 * Room's concrete database for schema version 2, with the send_history and message_template
 * tables. The DAOs are built lazily by DaoProvider and kept for the life of this object.
 * OpenDelegate creates and validates the tables, and its onOpen starts the invalidation tracker,
 * which has both table names registered so that observers hear of writes to either table. No
 * auto-migrations or type converters are declared.
 */
package com.elrivia.data;

import app.autoreply.DaoProvider;
import app.autoreply.MessageTemplateDao;
import app.autoreply.SendHistoryDao;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class CallbackNoteDatabase_Impl extends CallbackNoteDatabase {
    /**
     * Kotlin's lazy uses synchronized initialization by default, so each DAO is built once even if
     * first calls run at the same time; the provider with code 0 must yield a SendHistoryDao,
     * because historyDao casts its value.
     */
    public final Lazy historyDaoLazy = LazyKt.lazy(new DaoProvider(this, 0));
    public final Lazy templateDaoLazy = LazyKt.lazy(new DaoProvider(this, 1));

    @Override // com.elrivia.data.CallbackNoteDatabase
    public final SendHistoryDao historyDao() {
        return (SendHistoryDao) this.historyDaoLazy.getValue();
    }

    @Override // com.elrivia.data.CallbackNoteDatabase
    public final MessageTemplateDao templateDao() {
        return (MessageTemplateDao) this.templateDaoLazy.getValue();
    }

    @Override // RoomDatabase
    public final Set getRequiredAutoMigrationSpecClasses() {
        // The empty set means the schema relies on no AutoMigrationSpec classes.
        return new LinkedHashSet();
    }

    @Override // RoomDatabase
    public final Map getRequiredTypeConverterClasses() {
        LinkedHashMap typeConverters = new LinkedHashMap();
        KClass historyDaoClass = Reflection.getOrCreateKotlinClass(SendHistoryDao.class);
        // One empty list is shared by both DAOs, meaning neither requires a type converter.
        List value = CollectionsKt.emptyList();
        typeConverters.put(historyDaoClass, value);
        typeConverters.put(Reflection.getOrCreateKotlinClass(MessageTemplateDao.class), value);
        return typeConverters;
    }

    @Override // RoomDatabase
    public final RoomOpenDelegate createOpenDelegate() {
        return new OpenDelegate(this);
    }

    @Override // RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views to track; only the two
        // named tables are watched.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "send_history", "message_template");
    }

    @Override // RoomDatabase
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override // RoomDatabase
    public final void clearAllTables() {
        // Deletes all rows of both tables and leaves the schema in place.
        performClear(false, "send_history", "message_template");
    }

    /**
     * Version 2 schema: creates both tables, and checks that an opened or migrated database has
     * them with the columns the DAOs read and write.
     */
    static final class OpenDelegate extends RoomOpenDelegate {
        /**
         * Written into room_master_table on create and compared by Room when the file is opened; a
         * mismatch makes Room refuse the file.
         */
        static final String IDENTITY_HASH = "callbacknote-v2-send_history-message_template";
        static final String CREATE_SEND_HISTORY = "CREATE TABLE IF NOT EXISTS `send_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `normalized_phone_number` TEXT NOT NULL, `call_direction` TEXT NOT NULL, `message_type` TEXT, `status` TEXT NOT NULL, `exclusion_reason` TEXT, `failure_reason` TEXT, `created_at_millis` INTEGER NOT NULL, `updated_at_millis` INTEGER NOT NULL, `retry_source_id` INTEGER)";
        static final String CREATE_MESSAGE_TEMPLATE = "CREATE TABLE IF NOT EXISTS `message_template` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `image_uri` TEXT, `is_default` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL, `created_at_millis` INTEGER NOT NULL)";

        private final CallbackNoteDatabase_Impl database;

        OpenDelegate(CallbackNoteDatabase_Impl database) {
            // Version 2, with the same string passed as both the identity hash and the legacy
            // hash.
            super(2, IDENTITY_HASH, IDENTITY_HASH);
            this.database = database;
        }

        @Override
        public void createAllTables(SQLiteConnection connection) {
            // The tables are created first, then the master-table row; INSERT OR REPLACE keeps a
            // single row if this step runs again.
            SQLite.execSQL(connection, CREATE_SEND_HISTORY);
            SQLite.execSQL(connection, CREATE_MESSAGE_TEMPLATE);
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
        }

        @Override
        public void dropAllTables(SQLiteConnection connection) {
            // Only the app tables are dropped; room_master_table is left for the create step to
            // overwrite.
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `send_history`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message_template`");
        }

        @Override
        public void onCreate(SQLiteConnection connection) {
        }

        @Override
        public void onOpen(SQLiteConnection connection) {
            // Without this the tracker never starts on this connection, and queries that observe
            // the two tables would not be told of writes.
            database.internalInitInvalidationTracker(connection);
        }

        @Override
        public void onPreMigrate(SQLiteConnection connection) {
        }

        @Override
        public void onPostMigrate(SQLiteConnection connection) {
        }

        @Override
        public ValidationResult onValidateSchema(SQLiteConnection connection) {
            // The expected columns mirror CREATE_SEND_HISTORY. The third argument is NOT NULL and
            // the fourth is the primary key position, so id is key column 1. message_type,
            // exclusion_reason, failure_reason and retry_source_id are the nullable columns.
            Map<String, TableInfo.Column> history = new HashMap<>();
            history.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            history.put("normalized_phone_number", new TableInfo.Column("normalized_phone_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            history.put("call_direction", new TableInfo.Column("call_direction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            history.put("message_type", new TableInfo.Column("message_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            history.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            history.put("exclusion_reason", new TableInfo.Column("exclusion_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            history.put("failure_reason", new TableInfo.Column("failure_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            history.put("created_at_millis", new TableInfo.Column("created_at_millis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            history.put("updated_at_millis", new TableInfo.Column("updated_at_millis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            history.put("retry_source_id", new TableInfo.Column("retry_source_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // The empty sets expect no foreign keys and no indices; on a mismatch the send_history
            // result is returned at once and message_template is not checked.
            ValidationResult result = check(connection, new TableInfo("send_history", history, new HashSet<>(), new HashSet<>()));
            if (!result.isValid) {
                return result;
            }
            // The same layout is built for message_template to match CREATE_MESSAGE_TEMPLATE, with
            // image_uri as its only nullable column.
            Map<String, TableInfo.Column> template = new HashMap<>();
            template.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            template.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            template.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            template.put("image_uri", new TableInfo.Column("image_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            template.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            template.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            template.put("created_at_millis", new TableInfo.Column("created_at_millis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            return check(connection, new TableInfo("message_template", template, new HashSet<>(), new HashSet<>()));
        }

        private static ValidationResult check(SQLiteConnection connection, TableInfo expected) {
            // Reads the live table by name and compares it using TableInfo.equals; the failure
            // message holds both the expected and the found descriptions.
            TableInfo found = TableInfo.read(connection, expected.name);
            if (!expected.equals(found)) {
                return new ValidationResult(false, expected.name + "(com.elrivia.data).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
            return new ValidationResult(true, null);
        }
    }
}
