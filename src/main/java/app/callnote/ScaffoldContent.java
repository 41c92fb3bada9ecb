package app.callnote;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import sms.automation.AutomationSettings;

public final class ScaffoldContent implements Function3<PaddingValues, Composer, Integer, Unit> {

    public final PagerState scaffoldState;

    public final EnumEntries<AppTab> pages;

    public final Function1<AutomationSettings, Unit> callback;

    public final MutableState<AutomationSettings> selected;

    public ScaffoldContent(PagerState scaffoldState, EnumEntries<AppTab> pages, Function1<AutomationSettings, Unit> callback, MutableState<AutomationSettings> selected) {
        this.scaffoldState = scaffoldState;
        this.pages = pages;
        this.callback = callback;
        this.selected = selected;
    }

    @Override
    public final Unit invoke(PaddingValues obj, Composer obj2, Integer obj3) {
        PaddingValues innerPadding = obj;
        Composer composer = obj2;
        final int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // When the caller has not given the padding's stability in bits 0-1, it is set here: 4 if
        // the composer reports a change, 2 if not.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed;
        // Masking with 19 and comparing to 18 skips recomposition only when the padding is
        // unchanged and composer.getSkipping() is true.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            Modifier modifier = PaddingKt.padding(Modifier.Companion, innerPadding);
            // The page count comes from the same pages list that PagerPageContent indexes, keeping
            // both in agreement.
            int pageCount = this.pages.size();
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(1895348470, true, new PagerPageContent(this.pages, this.callback, this.selected), composer, 54);
            CallNoteScreenKt.horizontalPager(this.scaffoldState, modifier, null, null, pageCount, 0.0F, null, null, false, null, null, (Function4) composableLambda, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
