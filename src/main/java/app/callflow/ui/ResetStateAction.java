package app.callflow.ui;

import k0.z0_2;

/**
 * One shared callback type selected by kind; each kind writes a fixed value into the holder, so
 * the mapping from kind to value is the whole behavior and must stay in step with the callers that
 * pass each kind.
 */
public final class ResetStateAction implements v5.a_2 {
    public final int kind;
    public final z0_2 state;

    public ResetStateAction(z0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Kinds 4, 12 and 13 set TRUE; 0, 2, 5, 9, 11 and 16 set FALSE; every other kind,
        // including any unlisted one, clears to null.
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
            default:
                state.setValue(null);
                break;
        }
        // Always returns the shared unit value, so callers treat this as a no-result action.
        return h5.p_2.a;
    }
}
