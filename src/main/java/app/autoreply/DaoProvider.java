/*
 * Creates a DAO bound to the given database each time it is invoked. Id 0 yields a SendHistoryDao
 * and every other id yields a MessageTemplateDao, with a new instance on each call.
 */
package app.autoreply;

import com.elrivia.data.CallbackNoteDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class DaoProvider implements Function0 {
    public final int id;
    public final CallbackNoteDatabase_Impl database;

    public DaoProvider(CallbackNoteDatabase_Impl database, int id) {
        this.id = id;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // id selects which DAO this provider creates
        switch (this.id) {
            case 0:
                return new SendHistoryDao(this.database);
            default:
                return new MessageTemplateDao(this.database);
        }
    }
}
