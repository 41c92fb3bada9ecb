/*
 * Event value carrying the MessageTemplateEntity to edit; equality, hashing and text all depend on
 * that entity alone.
 */
package app.messagetemplate2;

import app.autoreply.MessageTemplateEntity;

import kotlin.jvm.internal.Intrinsics;

public final class EditItem implements TemplateEvent {

    public final MessageTemplateEntity entity;

    public EditItem(final MessageTemplateEntity entity) {
        // A null entity is rejected here, so hashCode can call entity.hashCode() without a check.
        Intrinsics.checkNotNullParameter(entity, "entity");
        this.entity = entity;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditItem)) {
            return false;
        } else {
            EditItem it = (EditItem) other;
            // Two EditItems with equal entities are equal, so writing a new one with the same
            // entity into state stores an equal value.
            if (!Intrinsics.areEqual(this.entity, it.entity)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text starts with "Edit(", not the class name.
        sb.append("Edit(entity=");
        sb.append(this.entity);
        sb.append(')');
        return sb.toString();
    }
}
