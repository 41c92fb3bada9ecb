/*
 * Pairs a title with the list of missing permission labels. The action label is a fixed string
 * that appears in hashCode and toString but is not a field.
 */
package app.sms.status;

import java.util.ArrayList;

public final class PermissionReadinessUiModel {
    public final String title;
    public final ArrayList missingLabels;

    public PermissionReadinessUiModel(String title, ArrayList missingLabels) {
        this.title = title;
        this.missingLabels = missingLabels;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PermissionReadinessUiModel)) return false;
            PermissionReadinessUiModel permissionReadinessUiModel = (PermissionReadinessUiModel) obj;
            // Both fields are dereferenced without null checks, so a null title or list fails
            // here.
            if (!this.title.equals(permissionReadinessUiModel.title)) return false;
            if (!this.missingLabels.equals(permissionReadinessUiModel.missingLabels)) return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fixed action label adds the same constant to every hash, so a matching title and
        // list still give equal hashes; int overflow wraps silently.
        return "권한 확인".hashCode() + ((this.missingLabels.hashCode() + (this.title.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "PermissionReadinessUiModel(title=" + this.title + ", missingLabels=" + this.missingLabels + ", actionLabel=권한 확인)";
    }
}
