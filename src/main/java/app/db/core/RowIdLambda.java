package app.db.core;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.autoreply.MessageTemplateEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A message_template query on one row id, chosen by kind: 1 marks the row as the default, 2 reads
 * the row (null when there is none).
 */
public final class RowIdLambda implements Function1<SQLiteConnection, Object> {
    public final long id;
    public final int kind;

    public RowIdLambda(long id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        switch (kind) {
            case 1: {
                SQLiteStatement statement = connection.prepare("UPDATE message_template SET is_default = 1 WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                SQLiteStatement statement = connection.prepare("SELECT * FROM message_template WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int bodyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                    int imageUriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image_uri");
                    int isDefaultColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_default");
                    int sortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort_order");
                    int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at_millis");
                    if (!statement.step()) {
                        return null;
                    }
                    return new MessageTemplateEntity(statement.getLong(idColumn), statement.getText(titleColumn),
                            statement.getText(bodyColumn),
                            statement.isNull(imageUriColumn) ? null : statement.getText(imageUriColumn),
                            statement.getLong(isDefaultColumn) != 0, statement.getLong(sortOrderColumn),
                            statement.getLong(createdAtColumn));
                } finally {
                    statement.close();
                }
            }
        }
    }
}
