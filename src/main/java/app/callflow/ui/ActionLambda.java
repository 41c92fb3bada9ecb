package app.callflow.ui;

import android.net.Uri;

import sms.automation.AutomationSettings;

import app.messagetemplate.MessageTemplateUi;

import app.callnote.AppTab;
import app.callnote.CallNoteScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import screens.SettingsScreens;

/**
 * Composable call wrapper whose kind picks one of three screens. The second argument of invoke is
 * ignored; each call passes updateChangedFlags(1) as the changed flags instead.
 */
public final class ActionLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final Object label;
    public final Function callback;

    /**
     * Always sets kind 2, which reaches the image-attachment branch; n is not read.
     */
    public ActionLambda(final Uri value, final String label, final Function0 callback, int n) {
        this.kind = 2;
        this.value = value;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                SettingsScreens.ExceptionNumberRow((String) (this.label), (String) (this.value), (Function0) (this.callback), (Composer) (composerArg),
                        RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 1: {
                CallNoteScreenKt.ScreenRouter((AppTab) (this.label), (AutomationSettings) (this.value),
                        (Function1) (this.callback), (Composer) (composerArg), RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default:
                MessageTemplateUi.showImageAttachment((Uri) (this.value), (String) (this.label),
                        (Function0) (this.callback), (Composer) (composerArg), RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * n is not read; kind 0 (SettingsScreens.ExceptionNumberRow's restart: number, label, onDelete)
     * expects label and value as Strings, kind 1 an AppTab and
     * AutomationSettings.
     */
    public ActionLambda(Object label, Object value, Function callback, int n, int kind) {
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.callback = callback;
    }
}
