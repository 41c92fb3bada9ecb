/*
 * A Room insert adapter that turns one entity object into one row by binding its fields to the
 * positional parameters of an INSERT OR ABORT statement. Room takes the SQL from createQuery and
 * then calls bind once for each entity to insert. The kind picks both the SQL and the entity
 * class, so the column list in one method and the bind indexes in the other must stay in the same
 * order.
 */
package adapters;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.autoreply.MessageTemplateEntity;
import app.autoreply.SendHistoryEntity;

/**
 * Insert adapter for the two tables: kind 7 inserts a message_template row, kind 8 a send_history
 * row. An id of 0 becomes NULL, so the database picks the row id.
 */
public final class InsertBinder extends EntityInsertAdapter<Object> {
    /**
     * The kind is fixed at construction so that createQuery and bind always take matching
     * branches; any kind other than 7 goes to the send_history branch.
     */
    public final int kind;

    public InsertBinder(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 7:
                // OR ABORT makes a constraint conflict, such as a duplicate non-zero id, fail this
                // insert with an error instead of replacing or skipping the row.
                return "INSERT OR ABORT INTO `message_template` (`id`,`title`,`body`,`image_uri`,`is_default`,`sort_order`,`created_at_millis`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `send_history` (`id`,`normalized_phone_number`,`call_direction`,`message_type`,`status`,`exclusion_reason`,`failure_reason`,`created_at_millis`,`updated_at_millis`,`retry_source_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 7: {
                MessageTemplateEntity template = (MessageTemplateEntity) entity;
                // The bind indexes 1 to 7 follow the column order of the query, so a new column
                // needs a new placeholder and a shifted index here.
                statement.bindLong(1, template.id);
                statement.bindText(2, template.title);
                statement.bindText(3, template.body);
                bindNullable(statement, 4, template.imageUri);
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                statement.bindLong(5, template.isDefault ? 1L : 0L);
                statement.bindLong(6, template.sortOrder);
                statement.bindLong(7, template.createdAtMillis);
                break;
            }
            default: {
                // The entity must be a SendHistoryEntity here; any other type throws
                // ClassCastException before anything is bound.
                SendHistoryEntity row = (SendHistoryEntity) entity;
                statement.bindLong(1, row.id);
                statement.bindText(2, row.normalizedPhoneNumber);
                statement.bindText(3, row.callDirection);
                bindNullable(statement, 4, row.messageType);
                statement.bindText(5, row.status);
                bindNullable(statement, 6, row.exclusionReason);
                bindNullable(statement, 7, row.failureReason);
                statement.bindLong(8, row.createdAtMillis);
                statement.bindLong(9, row.updatedAtMillis);
                // retrySourceId is a boxed Long, and passing null to bindLong would throw a
                // NullPointerException on unboxing, so a missing source is stored as SQL NULL.
                if (row.retrySourceId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, row.retrySourceId);
                }
                break;
            }
        }
    }

    /**
     * The optional text columns go through this helper, which binds SQL NULL for a null string and
     * the text otherwise.
     */
    private static void bindNullable(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
