/*
 * Zero-argument callback that writes one fixed value into a MutableState, chosen by kind. It
 * writes TRUE for kinds 4, 12 and 13, FALSE for 0, 2, 5, 9, 11 and 16, and null for 1, 3, 6, 7, 8,
 * 10, 14, 15 and every other value. Each call makes exactly one write and returns Unit.
 */
package app.callflow.ui;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int kind;
    /**
     * The value written depends only on kind, never on what the state currently holds, so calling
     * invoke again leaves the same result.
     */
    public final MutableState state;

    public ResetStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                break;
            case 1:
                state.setValue(null);
                break;
            case 2:
                state.setValue(Boolean.FALSE);
                break;
            case 3:
                state.setValue(null);
                break;
            case 4:
                state.setValue(Boolean.TRUE);
                break;
            case 5:
                state.setValue(Boolean.FALSE);
                break;
            case 6:
                state.setValue(null);
                break;
            case 7:
                state.setValue(null);
                break;
            case 8:
                state.setValue(null);
                break;
            case 9:
                state.setValue(Boolean.FALSE);
                break;
            case 10:
                state.setValue(null);
                break;
            case 11:
                state.setValue(Boolean.FALSE);
                break;
            case 12:
                state.setValue(Boolean.TRUE);
                break;
            case 13:
                state.setValue(Boolean.TRUE);
                break;
            case 14:
                state.setValue(null);
                break;
            case 15:
                state.setValue(null);
                break;
            case 16:
                state.setValue(Boolean.FALSE);
                break;
            // Kinds outside 0 to 16, negatives included, clear the state to null.
            default:
                state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
