/*
 * Draws the bottom tab bar as a composable lambda. It reads the pager's current page to choose the
 * selected tab, and remembers a selection handler that scrolls the pager to the tapped tab's page.
 */
package app.callnote;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scaffold's bottom bar: the pager's current page picks the selected tab, and selecting a tab
 * scrolls the pager to it. (AppRoot's Scaffold draws it as its bottomBar.)
 */
public final class TabBarContent implements Function2<Composer, Integer, Unit> {
    /**
     * The fields are stored as Object and cast back to their real types at the start of invoke.
     */
    public final Object tabs;
    public final Object pagerState;
    public final Object scope;

    public TabBarContent(EnumEntries<AppTab> tabs, PagerState pagerState, CoroutineScope scope) {
        this.tabs = tabs;
        this.pagerState = pagerState;
        this.scope = scope;
    }

    @Override
    public final Unit invoke(Composer composerArg, Integer changedArg) {
        Composer composer = composerArg;
        int changed = ((Number) changedArg).intValue();
        CoroutineScope scope = (CoroutineScope) this.scope;
        PagerState pagerState = (PagerState) this.pagerState;
        EnumEntries<AppTab> tabs = (EnumEntries<AppTab>) this.tabs;
        // When the low two bits of changed are 2 and the composer allows skipping, the inputs are
        // unchanged, so the whole group is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading currentPage during composition makes this lambda recompose whenever the page
            // changes.
            int page = pagerState.getCurrentPage();
            // The page is used as an index into the tabs, so page 1 selects TEMPLATES; the pager
            // must not have more pages than there are tabs.
            AppTab tab = (AppTab) ((List<AppTab>) tabs).get(page);
            composer.startReplaceGroup(-596925957);
            // The non-short-circuit | runs all three changed checks, so each one records its input
            // in every composition.
            boolean inputsChanged = composer.changedInstance(scope) | composer.changed(pagerState) | composer.changedInstance(tabs);
            Object remembered = composer.rememberedValue();
            // The handler is rebuilt on the first composition or when any input changes, and
            // reused otherwise.
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = CallNoteScreenKt.scrollToTab(scope, pagerState, tabs);
                composer.updateRememberedValue(remembered);
            }
            Function1<AppTab, Unit> onSelect = (Function1<AppTab, Unit>) remembered;
            composer.endReplaceGroup();
            CallNoteScreenKt.TabNavigationBar(tab, onSelect, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
