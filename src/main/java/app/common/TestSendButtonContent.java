package app.common;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.compose.ComposeCallsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The test-send button's label (kind 1): "발송 중..." while the send in [state] runs, else
 * "테스트 발송".
 */
public final class TestSendButtonContent implements Function3 {
    /**
     * Selects the label variant. The state holds the in-progress flag of the send.
     */
    public final int kind;
    public final MutableState state;

    public TestSendButtonContent(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        RowScope row = (RowScope) scope;
        // Skips only when bit 0 is clear, bit 4 is set and the composer is skipping. The row scope
        // itself is not compared.
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading the state here subscribes the label to it, so the label recomposes when the
            // sending flag flips.
            String label = ((Boolean) this.state.getValue()).booleanValue() ? "발송 중..." : "테스트 발송";
            ComposeCallsKt.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 0, 0, 131070, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
