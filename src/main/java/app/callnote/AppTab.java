package app.callnote;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.EmailKt;
import androidx.compose.material.icons.outlined.HomeKt;
import androidx.compose.material.icons.outlined.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The bottom tabs, in the order the navigation bar and the pager show them. Each tab has the icon
 * and the label its navigation item draws.
 */
public enum AppTab {
    /**
     * Declaration order is the page order: the tab bar selects by ordinal and scrollToTab uses
     * indexOf, so reordering entries moves the items and their pages together.
     */
    STATUS(HomeKt.getHome(Icons.Outlined.INSTANCE), "상태"),
    TEMPLATES(EmailKt.getEmail(Icons.Outlined.INSTANCE), "템플릿"),
    SETTINGS(SettingsKt.getSettings(Icons.Outlined.INSTANCE), "설정");

    public static final EnumEntries<AppTab> entries = EnumEntriesKt.enumEntries(values());

    public final ImageVector icon;
    public final String label;

    AppTab(ImageVector icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
