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

    public final EnumEntries<AppTab> pages;

    public final Function1<AutomationSettings, Unit> callback;

    public final MutableState<AutomationSettings> selected;

    public PagerPageContent(EnumEntries<AppTab> pages, Function1<AutomationSettings, Unit> callback, MutableState<AutomationSettings> selected) {
        this.pages = pages;
        this.callback = callback;
        this.selected = selected;
    }

    @Override
    public final Unit invoke(PagerScope obj, Integer obj2, Composer obj3, Integer obj4) {
        Composer composer = obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$HorizontalPager");
        // The page index maps directly into the pages list, so the pager's page count must match
        // that list's size.
        CallNoteScreenKt.ScreenRouter((AppTab) ((List<AppTab>) this.pages).get(((Number) obj2).intValue()), (AutomationSettings) this.selected.getValue(), this.callback, composer, 0);
        return Unit.INSTANCE;
    }
}
