package app.callflow.ui;

import h0.i2_2;
import h0.m0_2;

import java.util.List;
import java.util.Map;

import k0.r2;
import k0.z0_2;

import screens.SettingsScreens;

/**
 * Row renderer for the exception-number list; the argument of 4 passed to super is the lambda's
 * arity, matching the four parameters of m.
 */
public final class ListItemRenderer extends w5.k_2 implements v5.g_2 {
    public final z0_2 $state;
    public final z0_2 $onRemove;
    public final List $items;
    public final r2 $phoneTypes;

    public ListItemRenderer(List list, r2 phoneTypes, z0_2 onRemove, z0_2 state) {
        super(4);
        this.$items = list;
        this.$phoneTypes = phoneTypes;
        this.$onRemove = onRemove;
        this.$state = state;
    }

    @Override
    public final Object m(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        t.c_2 itemScope = (t.c_2) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        k0.q_2 composer = (k0.q_2) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // Bit 4 means the item scope changed and bit 2 means it did not; this is computed only
        // when the caller left the lowest bits (mask 6) undecided.
        int dirty = (intValue2 & 6) == 0 ? intValue2 | (composer.f(itemScope) ? 4 : 2) : intValue2;
        // Masking with 147 and comparing to 146 is true only when neither the scope nor the index
        // changed; the row is then skipped if the composer allows it.
        if ((((intValue2 & 48) == 0 ? dirty | (composer.d(intValue) ? 32 : 16) : dirty) & 147) == 146 && composer.A()) {
            composer.R();
            return h5.p_2.a;
        }
        // The index comes from the lazy list, so it must be in range of $items or get throws.
        String str = (String) this.$items.get(intValue);
        composer.W(556415393);
        String displayNumber = p3.v_2.y(str);
        // The map is keyed by the raw number, not the display form; a number with no entry gives a
        // null phone type.
        String phoneType = (String) ((Map) this.$phoneTypes.getValue()).get(str);
        composer.W(-1644613520);
        boolean numberChanged = composer.f(str);
        Object removeAction = composer.L();
        // The remove callback is rebuilt only when the number for this slot changes, so a reused
        // slot never removes a stale number.
        if (numberChanged || removeAction == k0.l_2.a) {
            removeAction = new CallbackAction(1, str, this.$onRemove);
            composer.g0(removeAction);
        }
        v5.a_2 onRemoveClick = (v5.a_2) removeAction;
        composer.q(false);
        SettingsScreens.ExceptionNumberRow(displayNumber, phoneType, onRemoveClick, composer, 0);
        composer.W(-1644610701);
        // Divider between rows, not after the last one
        if (intValue != i5.n_2.X(((SettingsUiState) this.$state.getValue()).exceptionNumbers)) {
            i2_2.c(null, 0.0f, ((h0.k0_2) composer.j(m0_2.a)).A, composer, 0);
        }
        composer.q(false);
        composer.q(false);
        return h5.p_2.a;
    }
}
