package app.callflow.ui;

import app.autoreply.SettingsStore;

import sms.automation.DuplicatePolicy;
import sms.automation.ThemeMode;

import i5.l_2;

import java.util.List;

import k0.q_2;
import k0.v0_2;
import k0.z0_2;

import s.t_2;

import v5.c_2;
import v5.f_2;

import w5.j_2;

/**
 * Composable body for one settings section; kind 0 draws the call-sending options and any other
 * kind draws the theme picker.
 */
public final class SettingsSectionContent implements f_2 {
    public final int kind;
    public final SettingsStore repository;
    public final z0_2 state;

    public SettingsSectionContent(SettingsStore settingsStore, z0_2 settingsState, int kind) {
        this.kind = kind;
        this.repository = settingsStore;
        this.state = settingsState;
    }

    @Override // v5.f_2
    public final Object e(Object scope, Object composerObject, Object flags) {
        int sectionKind = this.kind;
        z0_2 settingsState = this.state;
        SettingsStore settingsStore = this.repository;
        switch (sectionKind) {
            // Call-sending section: target, delay, duplicate policy and night blocking, each with
            // its own remembered callback.
            case 0:
                t_2 rowScope = (t_2) scope;
                q_2 composer = (q_2) composerObject;
                int changed = ((Number) flags).intValue();
                j_2.e(rowScope, "$this$SettingsSection");
                // Bit 16 set with bit 1 clear means nothing changed; when the composer can skip,
                // it does so and redraws nothing.
                if ((changed & 17) == 16 && composer.A()) {
                    composer.R();
                } else {
                    List<String> targetOptions = l_2.a0(new String[]{"받은 통화만", "모든 통화"});
                    // The label must match one of targetOptions exactly, so includeOutgoing maps
                    // to the two option strings only.
                    String targetLabel = ((SettingsUiState) settingsState.getValue()).includeOutgoing ? "모든 통화" : "받은 통화만";
                    // Each W call opens a group keyed by a fixed number and is closed by q(false);
                    // the keys must stay distinct per slot.
                    composer.W(217938145);
                    boolean targetChanged = composer.h(settingsStore);
                    Object targetCached = composer.L();
                    v0_2 empty = k0.l_2.a;
                    // The callback is rebuilt only when the store instance changed or the slot is
                    // still empty, so recompositions reuse it.
                    if (targetChanged || targetCached == empty) {
                        // The trailing number picks which setting the callback writes; 2 through 6
                        // map to the five controls here.
                        targetCached = new SettingsCallbacks(settingsStore, settingsState, 2);
                        composer.g0(targetCached);
                    }
                    c_2 targetCallback = (c_2) targetCached;
                    composer.q(false);
                    m1.c_2.g("발송 대상", targetOptions, targetLabel, targetCallback, composer, 54);
                    List<String> delayOptions = l_2.a0(new String[]{"3초", "5초", "10초", "30초"});
                    // The label is built from the stored seconds, e.g. 5 becomes "5초"; a value
                    // outside 3, 5, 10 or 30 matches no option.
                    String delayLabel = ((SettingsUiState) settingsState.getValue()).sendDelaySeconds + "초";
                    composer.W(217947921);
                    boolean delayChanged = composer.h(settingsStore);
                    Object delayCached = composer.L();
                    if (delayChanged || delayCached == empty) {
                        delayCached = new SettingsCallbacks(settingsStore, settingsState, 3);
                        composer.g0(delayCached);
                    }
                    c_2 delayCallback = (c_2) delayCached;
                    composer.q(false);
                    m1.c_2.g("발송 지연", delayOptions, delayLabel, delayCallback, composer, 54);
                    DuplicatePolicy duplicatePolicy = ((SettingsUiState) settingsState.getValue()).duplicatePolicy;
                    composer.W(217955153);
                    boolean duplicateChanged = composer.h(settingsStore);
                    Object duplicateCached = composer.L();
                    if (duplicateChanged || duplicateCached == empty) {
                        duplicateCached = new SettingsCallbacks(settingsStore, settingsState, 4);
                        composer.g0(duplicateCached);
                    }
                    c_2 duplicateCallback = (c_2) duplicateCached;
                    composer.q(false);
                    m1.c_2.d(duplicatePolicy, duplicateCallback, composer, 0);
                    // The description and the switch read the same blockNightSending flag, so text
                    // and toggle always agree.
                    String nightDescription = ((SettingsUiState) settingsState.getValue()).blockNightSending ? "21시~08시에는 자동발송하지 않습니다 (정보통신망법 권고)" : "꺼짐 · 야간에도 자동발송합니다";
                    boolean blockNight = ((SettingsUiState) settingsState.getValue()).blockNightSending;
                    composer.W(217968822);
                    boolean nightChanged = composer.h(settingsStore);
                    Object nightCached = composer.L();
                    if (nightChanged || nightCached == empty) {
                        nightCached = new SettingsCallbacks(settingsStore, settingsState, 5);
                        composer.g0(nightCached);
                    }
                    c_2 nightCallback = (c_2) nightCached;
                    composer.q(false);
                    m1.c_2.j(nightDescription, blockNight, nightCallback, composer, 6);
                    m1.c_2.i(54, composer);
                }
                return h5.p_2.a;
            // Every kind other than 0 draws the theme picker and reads the state as a ThemeMode.
            default:
                t_2 sectionCard = (t_2) scope;
                q_2 themeComposer = (q_2) composerObject;
                int themeChanged = ((Number) flags).intValue();
                j_2.e(sectionCard, "$this$SettingsSection");
                if ((themeChanged & 17) == 16 && themeComposer.A()) {
                    themeComposer.R();
                } else {
                    List<String> themeOptions = l_2.a0(new String[]{"시스템", "라이트", "다크"});
                    // Ordinals 0, 1 and 2 map to system, light and dark; any other ordinal throws
                    // instead of showing a wrong label.
                    int ordinal = ((ThemeMode) settingsState.getValue()).ordinal();
                    String themeLabel;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new d4.c_2();
                            }
                            themeLabel = "다크";
                        } else {
                            themeLabel = "라이트";
                        }
                    } else {
                        themeLabel = "시스템";
                    }
                    themeComposer.W(217981128);
                    boolean callbackChanged = themeComposer.h(settingsStore);
                    Object themeCached = themeComposer.L();
                    v0_2 emptyMarker = k0.l_2.a;
                    if (callbackChanged || themeCached == emptyMarker) {
                        themeCached = new SettingsCallbacks(settingsStore, settingsState, 6);
                        themeComposer.g0(themeCached);
                    }
                    c_2 themeCallback = (c_2) themeCached;
                    themeComposer.q(false);
                    m1.c_2.g("테마", themeOptions, themeLabel, themeCallback, themeComposer, 54);
                }
                return h5.p_2.a;
        }
    }
}
