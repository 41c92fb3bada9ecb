/*
 * Supplies the content of each horizontal pager page. It maps the page index to an AppTab entry
 * and hands that tab to ScreenRouter, together with the current settings and the change callback.
 * The settings value is read during composition, so a page is recomposed when that state changes.
 */
package app.callnote;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import sms.automation.AutomationSettings;

public final class PagerPageContent implements Function4<PagerScope, Integer, Composer, Integer, Unit> {

    /**
     * Indexed by the pager's page number, so the pager must not have more pages than there are
     * entries; a larger index throws.
     */
    public final EnumEntries<AppTab> pages;

    public final Function1<AutomationSettings, Unit> onSettingsChange;

    public final MutableState<AutomationSettings> settings;

    public PagerPageContent(EnumEntries<AppTab> pages, Function1<AutomationSettings, Unit> onSettingsChange, MutableState<AutomationSettings> settings) {
        this.pages = pages;
        this.onSettingsChange = onSettingsChange;
        this.settings = settings;
    }

    @Override
    public final Unit invoke(PagerScope scope, Integer page, Composer composerArg, Integer changedArg) {
        Composer composer = composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$HorizontalPager");
        // For example, page 1 selects the second AppTab entry.
        CallNoteScreenKt.ScreenRouter((AppTab) ((List<AppTab>) this.pages).get(((Number) page).intValue()), (AutomationSettings) this.settings.getValue(), this.onSettingsChange, composer, 0);
        return Unit.INSTANCE;
    }
}
