/*
 * Runs one message_template write on a SQLiteConnection through the dao's adapters, chosen by
 * kind. Kind 0 inserts and returns the adapter's id result, 1 updates, and any other value
 * deletes; update and delete both return Unit.
 */
package app.autoreply;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatementBinder implements Function1 {
    public final MessageTemplateDao dao;
    public final MessageTemplateEntity template;
    public final int kind;
    public StatementBinder(MessageTemplateDao dao, MessageTemplateEntity template, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.template = template;
    }
    @Override
    public final Object invoke(Object $_connection) {
        // These kinds differ from EntityBinder's: here 1 means update and the default deletes,
        // while the update adapter itself is EntityBinder kind 1.
        switch (kind) {
            case 0: {
                SQLiteConnection _connection = (SQLiteConnection) $_connection;
                return this.dao.insertAdapter.insertAndReturnId(_connection, template);
            }
            case 1: {
                SQLiteConnection _connection = (SQLiteConnection) $_connection;
                this.dao.updateAdapter.handle(_connection, template);
                return Unit.INSTANCE;
            }
            default: {
                SQLiteConnection _connection = (SQLiteConnection) $_connection;
                this.dao.deleteAdapter.handle(_connection, template);
                return Unit.INSTANCE;
            }
        }
    }
}
