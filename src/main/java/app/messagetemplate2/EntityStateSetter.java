/*
 * Zero-argument callback that writes to a Compose MutableState: mode 0 wraps the captured entity
 * in a new EditItem, and any other mode stores the entity itself.
 */
package app.messagetemplate2;

import app.autoreply.MessageTemplateEntity;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class EntityStateSetter implements Function0 {

    /**
     * 0 selects the EditItem path, and every other value stores the raw entity.
     */
    public final int mode;
    public final MessageTemplateEntity entity;
    public final MutableState state;

    public EntityStateSetter(final MessageTemplateEntity entity,
                             final MutableState state,
                             final int mode) {
        super();
        this.mode = mode;
        this.entity = entity;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Builds a new EditItem on each call; it compares equal to earlier ones for the
                // same entity.
                EditItem item = new EditItem(entity);
                state.setValue(item);
                break;
            default:
                MessageTemplateEntity entity = this.entity;
                state.setValue(entity);
                break;
        }
        return Unit.INSTANCE;
    }
}
