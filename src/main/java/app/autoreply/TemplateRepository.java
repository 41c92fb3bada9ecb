package app.autoreply;

import adapters.InsertBinder;

/**
 * Holds the database and the kind 8 insert adapter for its queries.
 */
public final class TemplateRepository {
    public final InsertBinder converter;
    public final p3.t_2 database;
    public TemplateRepository(p3.t_2 database) {
        this.database = database;
        this.converter = new InsertBinder(8);
    }
}
