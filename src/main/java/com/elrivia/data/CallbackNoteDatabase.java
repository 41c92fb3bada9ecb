package com.elrivia.data;

import app.autoreply.CreateMessageTemplateMigration;
import app.autoreply.MessageTemplateDao;
import app.autoreply.TemplateRepository;

import o3.c_2;

import p3.t_2;

/**
 * Room database with one shared instance and a migration from version 1 to 2 that creates the
 * template table.
 */
public abstract class CallbackNoteDatabase extends t_2 {
    /**
     * Volatile so a thread that reads the shared instance sees it fully built.
     */
    public static volatile CallbackNoteDatabase INSTANCE;
    public static final c_2 converters = new c_2(9);
    public static final CreateMessageTemplateMigration MIGRATION_1_2 = new CreateMessageTemplateMigration(1, 2);

    public abstract MessageTemplateDao templateDao();

    public abstract TemplateRepository historyDao();
}
