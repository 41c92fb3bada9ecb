/*
 * A flow collector that writes each emitted value, cast to List, into the held MutableState. Both
 * kinds do the same thing, and emit returns Unit without suspending.
 */
package app.callnote;

import kotlin.Unit;

import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ListUpdater implements FlowCollector<Object> {

    public final int kind;
    public final MutableState state;

    public ListUpdater(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // A value that is not a List throws ClassCastException here, and the state keeps
                // its previous value.
                this.state.setValue((List) value);
                break;
            default:
                this.state.setValue((List) value);
                break;
        }
        return unit;
    }
}
