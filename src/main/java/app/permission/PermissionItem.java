package app.permission;

/**
 * An immutable value holding one row's icon, title and description.
 */
public final class PermissionItem {

    public final j1.e_2 icon;

    public final String title;

    public final String description;

    public PermissionItem(j1.e_2 icon, String title, String description) {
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
        if (!w5.j_2.a(this.icon, item.icon)) {
            return false;
        }
        if (!w5.j_2.a(this.title, item.title)) {
            return false;
        }
        if (!w5.j_2.a(this.description, item.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode() + c0.e_2.c(this.icon.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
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
