/*
 * Captures every argument of one StatusScreen.statusContent call so that the call can be replayed
 * with a new composer. The captured values are the history, missing permissions, a timestamp, the
 * automation and battery flags, contact names, callbacks, the resending id and a modifier. invoke
 * ignores its own changed argument, sets the lowest bit of the captured flags, passes them through
 * updateChangedFlags, and supplies 0 as the final argument.
 */
package app.sms.status;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.compose.ComposeCallsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.sms.screen.StatusScreen;

import java.util.List;
import java.util.Map;

public final class StatusScreenContent implements Function2 {

    public final List history;

    public final List missingPermissions;

    /**
     * A fixed timestamp taken at capture, which every replay passes again unchanged.
     */
    public final long nowMillis;
    /**
     * Sixteen values are captured, and their order here differs from the field declarations, so
     * match arguments by name when editing.
     */
    public StatusScreenContent(List history, List missingPermissions, long nowMillis, boolean automationEnabled, int delaySeconds, boolean batteryOptimized, Map contactNames, Function1 onAutomationChange, Long resendingId, Function1 onResend, Function0 onRequestPermissions, Function0 onBatteryOptimization, Function0 onDeleteAll, Function1 onRegisterException, Modifier modifier, int changed) {
        this.history = history;
        this.missingPermissions = missingPermissions;
        this.nowMillis = nowMillis;
        this.automationEnabled = automationEnabled;
        this.delaySeconds = delaySeconds;
        this.batteryOptimized = batteryOptimized;
        this.contactNames = contactNames;
        this.onAutomationChange = onAutomationChange;
        this.resendingId = resendingId;
        this.onResend = onResend;
        this.onRequestPermissions = onRequestPermissions;
        this.onBatteryOptimization = onBatteryOptimization;
        this.onDeleteAll = onDeleteAll;
        this.onRegisterException = onRegisterException;
        this.modifier = modifier;
        this.changed = changed;
    }

    public final int delaySeconds;

    /**
     * Held by reference, so changes made to the map after capture are visible when the call is
     * replayed.
     */
    public final Map contactNames;

    public final Function1 onAutomationChange;

    public final Long resendingId;

    public final Function1 onResend;

    public final Function0 onRequestPermissions;

    public final Function0 onBatteryOptimization;

    public final Function0 onDeleteAll;

    public final Function1 onRegisterException;

    public final Modifier modifier;

    /**
     * The flags at capture time; for example, 6 becomes 6 | 1 = 7 before updateChangedFlags.
     */
    public final int changed;
    public final boolean automationEnabled;
    public final boolean batteryOptimized;
    /**
     * The composer cast must succeed and changedArg must be a Number, although its value is
     * discarded.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The trailing 0 is the last argument of statusContent; it does not come from any captured
        // field.
        StatusScreen.statusContent(this.history, this.missingPermissions, this.nowMillis, this.automationEnabled, this.delaySeconds, this.batteryOptimized, this.contactNames, this.onAutomationChange, this.resendingId, this.onResend, this.onRequestPermissions, this.onBatteryOptimization, this.onDeleteAll, this.onRegisterException, this.modifier, composer, updatedChanged, 0);
        return Unit.INSTANCE;
    }
}
