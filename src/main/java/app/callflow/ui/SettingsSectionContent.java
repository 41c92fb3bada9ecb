/*
 * Draws the body of one settings section inside a Compose column, picked by kind: 0 gives the
 * send-options section and any other value gives the theme section. Each branch reads the current
 * value of the shared MutableState to build its labels. It then hands each selector a remembered
 * SettingsCallbacks built from the same store and state, with its own code per setting. The
 * state's value type depends on kind, SettingsUiState for 0 and ThemeMode otherwise, so pairing a
 * state with the wrong kind fails at the cast. Callbacks are cached in composer slots so that a
 * recomposition reuses them.
 */
package app.callflow.ui;

import app.autoreply.SettingsStore;

import sms.automation.DuplicatePolicy;
import sms.automation.ThemeMode;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import screens.SettingsScreens;

/**
 * Compose calls this with the column scope, the composer and the changed-flags integer, each boxed
 * as Object; the three fields are fixed at construction and read on every call.
 */
public final class SettingsSectionContent implements Function3 {
    public final int kind;
    public final SettingsStore store;
    public final MutableState state;

    public SettingsSectionContent(SettingsStore settingsStore, MutableState settingsState, int kind) {
        this.kind = kind;
        this.store = settingsStore;
        this.state = settingsState;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object flags) {
        int sectionKind = this.kind;
        MutableState settingsState = this.state;
        SettingsStore settingsStore = this.store;
        switch (sectionKind) {
            case 0:
                ColumnScope sectionScope = (ColumnScope) scope;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(sectionScope, "$this$SettingsSection");
                // When the masked flag bits equal 16 and the composer reports that it may skip,
                // nothing is redrawn and the composer jumps past the group, keeping what was
                // composed before.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List<String> targetOptions = CollectionsKt.listOf(new String[]{"받은 통화만", "모든 통화"});
                    // The label follows includeOutgoing: true gives the second option string and
                    // false the first, so the label always names one of the two entries in
                    // targetOptions.
                    String targetLabel = ((SettingsUiState) settingsState.getValue()).includeOutgoing ? "모든 통화" : "받은 통화만";
                    // Each startReplaceGroup call opens a group keyed by a fixed number and is closed by endReplaceGroup;
                    // the keys must stay distinct per slot.
                    composer.startReplaceGroup(217938145);
                    boolean targetChanged = composer.changedInstance(settingsStore);
                    Object targetCached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new callback is built only when changedInstance reports a different store
                    // from last time, or when the slot still holds the empty marker on first
                    // composition; otherwise the remembered object is reused, so the selector gets
                    // the same function across recompositions.
                    if (targetChanged || targetCached == empty) {
                        targetCached = new SettingsCallbacks(settingsStore, settingsState, 2);
                        composer.updateRememberedValue(targetCached);
                    }
                    Function1 targetCallback = (Function1) targetCached;
                    composer.endReplaceGroup();
                    SettingsScreens.OptionSelector("발송 대상", targetOptions, targetLabel, targetCallback, composer, 54);
                    List<String> delayOptions = CollectionsKt.listOf(new String[]{"3초", "5초", "10초", "30초"});
                    // The label is the stored seconds with the unit appended; for example,
                    // sendDelaySeconds 10 gives "10초", the same text as the third option.
                    String delayLabel = ((SettingsUiState) settingsState.getValue()).sendDelaySeconds + "초";
                    // This follows the same pattern as the target selector; each setting passes
                    // its own code to SettingsCallbacks, 2 through 6 across both branches.
                    composer.startReplaceGroup(217947921);
                    boolean delayChanged = composer.changedInstance(settingsStore);
                    Object delayCached = composer.rememberedValue();
                    if (delayChanged || delayCached == empty) {
                        delayCached = new SettingsCallbacks(settingsStore, settingsState, 3);
                        composer.updateRememberedValue(delayCached);
                    }
                    Function1 delayCallback = (Function1) delayCached;
                    composer.endReplaceGroup();
                    SettingsScreens.OptionSelector("발송 지연", delayOptions, delayLabel, delayCallback, composer, 54);
                    DuplicatePolicy duplicatePolicy = ((SettingsUiState) settingsState.getValue()).duplicatePolicy;
                    composer.startReplaceGroup(217955153);
                    boolean duplicateChanged = composer.changedInstance(settingsStore);
                    Object duplicateCached = composer.rememberedValue();
                    if (duplicateChanged || duplicateCached == empty) {
                        duplicateCached = new SettingsCallbacks(settingsStore, settingsState, 4);
                        composer.updateRememberedValue(duplicateCached);
                    }
                    Function1 duplicateCallback = (Function1) duplicateCached;
                    composer.endReplaceGroup();
                    SettingsScreens.DuplicatePolicySelector(duplicatePolicy, duplicateCallback, composer, 0);
                    // The description text follows blockNightSending: the first string when it is
                    // on, the second when it is off.
                    String nightDescription = ((SettingsUiState) settingsState.getValue()).blockNightSending ? "21시~08시에는 자동발송하지 않습니다 (정보통신망법 권고)" : "꺼짐 · 야간에도 자동발송합니다";
                    boolean blockNight = ((SettingsUiState) settingsState.getValue()).blockNightSending;
                    composer.startReplaceGroup(217968822);
                    boolean nightChanged = composer.changedInstance(settingsStore);
                    Object nightCached = composer.rememberedValue();
                    if (nightChanged || nightCached == empty) {
                        nightCached = new SettingsCallbacks(settingsStore, settingsState, 5);
                        composer.updateRememberedValue(nightCached);
                    }
                    Function1 nightCallback = (Function1) nightCached;
                    composer.endReplaceGroup();
                    // The changed flags are 0: marking the description (slot 0) static would keep it from
                    // being redrawn when blockNightSending changes.
                    SettingsScreens.NightBlockSwitch(nightDescription, blockNight, nightCallback, composer, 0);
                    // A fixed note is drawn last, below the four controls.
                    SettingsScreens.SendOptionsNote(composer, 54);
                }
                return Unit.INSTANCE;
            default:
                ColumnScope themeScope = (ColumnScope) scope;
                Composer themeComposer = (Composer) composerObject;
                int themeChanged = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(themeScope, "$this$SettingsSection");
                if ((themeChanged & 17) == 16 && themeComposer.getSkipping()) {
                    themeComposer.skipToGroupEnd();
                } else {
                    List<String> themeOptions = CollectionsKt.listOf(new String[]{"시스템", "라이트", "다크"});
                    // The ordinal maps in order onto the three options: 0 to the first, 1 to the
                    // second and 2 to the third, so ordinal 1 gives "라이트". Any other ordinal
                    // throws NoWhenBranchMatchedException, so a new ThemeMode constant needs a new
                    // branch and option here.
                    int ordinal = ((ThemeMode) settingsState.getValue()).ordinal();
                    String themeLabel;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            themeLabel = "다크";
                        } else {
                            themeLabel = "라이트";
                        }
                    } else {
                        themeLabel = "시스템";
                    }
                    themeComposer.startReplaceGroup(217981128);
                    boolean callbackChanged = themeComposer.changedInstance(settingsStore);
                    Object themeCached = themeComposer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // The theme callback uses code 6 and is rebuilt under the same conditions as
                    // the send-options callbacks.
                    if (callbackChanged || themeCached == emptyMarker) {
                        themeCached = new SettingsCallbacks(settingsStore, settingsState, 6);
                        themeComposer.updateRememberedValue(themeCached);
                    }
                    Function1 themeCallback = (Function1) themeCached;
                    themeComposer.endReplaceGroup();
                    SettingsScreens.OptionSelector("테마", themeOptions, themeLabel, themeCallback, themeComposer, 54);
                }
                return Unit.INSTANCE;
        }
    }
}
