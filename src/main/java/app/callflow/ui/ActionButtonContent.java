package app.callflow.ui;

import h0.i2_2;

import k0.z0_2;

import app.autoreply.SettingsStore;

public final class ActionButtonContent implements v5.e_2 {
    public final int kind;
    public final String $preference;
    public final SettingsStore $preferences;
    public final z0_2 $state;
    public final z0_2 $errorState;

    public ActionButtonContent(int kind, String preference, z0_2 state, z0_2 errorState, SettingsStore settingsStore) {
        this.kind = kind;
        this.$preferences = settingsStore;
        this.$preference = preference;
        this.$state = state;
        this.$errorState = errorState;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                k0.q_2 composer = (k0.q_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Skips only when the composer allows it and the flags show no change.
                if ((intValue & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    composer.W(217866908);
                    // The bitwise OR evaluates both checks, so the composer records both slots
                    // every time.
                    boolean changed = composer.h(this.$preferences) | composer.f(this.$preference);
                    Object action = composer.L();
                    // The action is rebuilt if the store or the preference changes, so a click
                    // never applies to an old preference.
                    if (changed || action == k0.l_2.a) {
                        ResetAction resetAction = new ResetAction(0, this.$preference, this.$state, this.$errorState, this.$preferences);
                        composer.g0(resetAction);
                        action = resetAction;
                    }
                    v5.a_2 onClick = (v5.a_2) action;
                    composer.q(false);
                    i2_2.f(onClick, null, false, null, null, null, TextStyles.headlineStyle, composer, 805306368, 510);
                }
                return h5.p_2.a;
            default:
                k0.q_2 composer2 = (k0.q_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) == 2 && composer2.A()) {
                    composer2.R();
                } else {
                    composer2.W(217904070);
                    boolean changed2 = composer2.h(this.$preferences) | composer2.f(this.$preference);
                    Object action2 = composer2.L();
                    if (changed2 || action2 == k0.l_2.a) {
                        // Same as case 0 but with kind 1, which applies the other reset variant.
                        ResetAction resetAction2 = new ResetAction(1, this.$preference, this.$state, this.$errorState, this.$preferences);
                        composer2.g0(resetAction2);
                        action2 = resetAction2;
                    }
                    v5.a_2 onClick2 = (v5.a_2) action2;
                    composer2.q(false);
                    i2_2.f(onClick2, null, false, null, null, null, TextStyles.overlineStyle, composer2, 805306368, 510);
                }
                return h5.p_2.a;
        }
    }
}
