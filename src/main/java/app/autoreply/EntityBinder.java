/*
 * Supplies Room's delete-or-update adapter for the message_template table, with one class serving
 * two statements picked by kind: 0 deletes a row by id, and any other value rewrites every column
 * of the row whose id matches the entity's id. createQuery and bind branch on the same field, so
 * the placeholders each one produces line up.
 */
package app.autoreply;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class EntityBinder extends EntityDeleteOrUpdateAdapter<Object> {
    public final int kind;
    public EntityBinder(int kind) {
        super();
        this.kind = kind;
    }
    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0: {
                MessageTemplateEntity template = (MessageTemplateEntity) entity;
                statement.bindLong(1, template.id);
                break;
            }
            // Placeholders 1 to 7 are the SET values in column order and 8 is the WHERE key; both
            // get template.id, so the row keeps its id.
            default: {
                MessageTemplateEntity template = (MessageTemplateEntity) entity;
                statement.bindLong(1, template.id);
                statement.bindText(2, template.title);
                statement.bindText(3, template.body);
                String text = template.imageUri;
                if (text == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, text);
                }
                statement.bindLong(5, template.isDefault ? 1L : 0L);
                statement.bindLong(6, template.sortOrder);
                statement.bindLong(7, template.createdAtMillis);
                statement.bindLong(8, template.id);
                break;
            }
        }
    }
    @Override
    protected final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `message_template` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `message_template` SET `id` = ?,`title` = ?,`body` = ?,`image_uri` = ?,`is_default` = ?,`sort_order` = ?,`created_at_millis` = ? WHERE `id` = ?";
        }
    }
}
