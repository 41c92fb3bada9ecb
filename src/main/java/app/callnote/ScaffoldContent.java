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

    public final PagerState pagerState;

    public final EnumEntries<AppTab> pages;

    public final Function1<AutomationSettings, Unit> onSettingsChange;

    public final MutableState<AutomationSettings> settings;

    public ScaffoldContent(PagerState pagerState, EnumEntries<AppTab> pages, Function1<AutomationSettings, Unit> onSettingsChange, MutableState<AutomationSettings> settings) {
        this.pagerState = pagerState;
        this.pages = pages;
        this.onSettingsChange = onSettingsChange;
        this.settings = settings;
    }

    @Override
    public final Unit invoke(PaddingValues paddingArg, Composer composerArg, Integer changedArg) {
        PaddingValues innerPadding = paddingArg;
        Composer composer = composerArg;
        final int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // When the caller has not given the padding's stability in bits 1-2, it is set here: 4 if
        // the composer reports a change, 2 if not.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed;
        // Masking with 19 and comparing to 18 skips recomposition only when the padding is
        // unchanged and composer.getSkipping() is true.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            Modifier modifier = PaddingKt.padding(Modifier.Companion, innerPadding);
            // Every page stays composed: as many pages beyond the viewport as the pages list that
            // PagerPageContent indexes holds.
            int beyondViewportPageCount = this.pages.size();
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(1895348470, true, new PagerPageContent(this.pages, this.onSettingsChange, this.settings), composer, 54);
            CallNoteScreenKt.horizontalPager(this.pagerState, modifier, null, null, beyondViewportPageCount, 0.0F, null, null, false, null, null, (Function4) composableLambda, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
