package app.autoreply;

/**
 * Binds a template to a statement: kind 0 deletes by id, every other kind updates all columns.
 */
public final class EntityBinder extends a.a_2 {
    public final int kind;
    public EntityBinder(int kind) {
        super();
        this.kind = kind;
    }
    @Override
    public final void l(y3.c_2 statement, Object entity) {
        switch (kind) {
            case 0: {
                MessageTemplateEntity template = (MessageTemplateEntity) entity;
                // Delete binds just the id, to the single placeholder.
                statement.c(template.id, 1);
                break;
            }
            default: {
                MessageTemplateEntity template = (MessageTemplateEntity) entity;
                statement.c(template.id, 1);
                statement.l(template.title, 2);
                statement.l(template.body, 3);
                String text = template.imageUri;
                // imageUri is nullable, so null is bound explicitly; other text fields are assumed
                // present.
                if (text == null) {
                    statement.a(4);
                } else {
                    statement.l(text, 4);
                }
                // The boolean is stored as 1 or 0.
                statement.c(template.isDefault ? 1L : 0L, 5);
                statement.c(template.sortOrder, 6);
                statement.c(template.createdAtMillis, 7);
                // The id is bound twice: once as a set column and once in the WHERE clause,
                // placeholder 8.
                statement.c(template.id, 8);
                break;
            }
        }
    }
    @Override
    public final String y() {
        switch (kind) {
            case 0:
                return "DELETE FROM `message_template` WHERE `id` = ?";
            default:
                // OR ABORT makes a constraint conflict fail the statement instead of replacing
                // rows.
                return "UPDATE OR ABORT `message_template` SET `id` = ?,`title` = ?,`body` = ?,`image_uri` = ?,`is_default` = ?,`sort_order` = ?,`created_at_millis` = ? WHERE `id` = ?";
        }
    }
}
