/*
 * Holds the icon, title and description for one row of the permission list. Two items are equal
 * when all three fields are equal. The hash code and the string form are built from the same three
 * fields.
 */
package app.permission;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionItem {

    public final ImageVector icon;

    public final String title;

    public final String description;

    public PermissionItem(ImageVector icon, String title, String description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionItem)) {
            return false;
        }
        PermissionItem item = (PermissionItem) obj;
        // Intrinsics.areEqual compares with equals() and treats two nulls as equal, so the field
        // checks themselves tolerate null values.
        if (!Intrinsics.areEqual(this.icon, item.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, item.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes in the order icon, title, description. For example, hashes 1, 2
        // and 3 give (1*31+2)*31+3 = 1026. Every field is dereferenced here, so all three must be
        // non-null for this to return.
        return this.description.hashCode() + ((this.icon.hashCode() * 31) + this.title.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Produces text such as PermissionItem(icon=…, title=…, description=…), with each field
        // written through its own string form.
        StringBuilder sb = new StringBuilder("PermissionItem(icon=");
        sb.append(this.icon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(')');
        return sb.toString();
    }
}
