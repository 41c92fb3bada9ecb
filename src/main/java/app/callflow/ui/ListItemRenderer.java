/*
 * Renders one row of the lazy exception-number list. It formats the number at the given index,
 * looks up that number's phone type, and caches a remove action keyed on the number. It then draws
 * a divider unless the row is the last one in the current settings state.
 */
package app.callflow.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.compose.ComposeCallsKt;
import app.phone.PhoneNumberFormatter;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import screens.SettingsScreens;

/**
 * Row renderer for the exception-number list; the argument of 4 passed to super is the lambda's
 * arity, matching the four parameters of invoke.
 */
public final class ListItemRenderer extends Lambda implements Function4 {
    public final MutableState state;
    public final MutableState pendingDelete;
    public final List items;
    public final State phoneTypes;

    public ListItemRenderer(List list, State phoneTypes, MutableState pendingDelete, MutableState state) {
        super(4);
        this.items = list;
        this.phoneTypes = phoneTypes;
        this.pendingDelete = pendingDelete;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 6 track the item scope and bits 48 track the index; when the caller left them
        // unset, the composer is asked, giving 4 or 32 for changed and 2 or 16 for unchanged.
        // Masking with 147 and getting 146 (2|16|128) means both are unchanged, so the row may be
        // skipped.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(itemScope) ? 4 : 2) : changed;
        if ((((changed & 48) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The index comes from the lazy list, so it must be in range of items or get throws.
        String number = (String) this.items.get(index);
        composer.startReplaceGroup(556415393);
        String displayNumber = PhoneNumberFormatter.format(number);
        // Map.get returns null for a number with no known type, so phoneType may be null for a
        // row.
        String phoneType = (String) ((Map) this.phoneTypes.getValue()).get(number);
        composer.startReplaceGroup(-1644613520);
        boolean numberChanged = composer.changed(number);
        Object removeAction = composer.rememberedValue();
        if (numberChanged || removeAction == Composer.Companion.getEmpty()) {
            // The action is keyed on the number, so a reused slot never keeps the action of the
            // number that used to occupy it; it gets kind 1, the number and the pendingDelete
            // holder.
            removeAction = new CallbackAction(1, number, this.pendingDelete);
            composer.updateRememberedValue(removeAction);
        }
        Function0 onRemoveClick = (Function0) removeAction;
        composer.endReplaceGroup();
        SettingsScreens.ExceptionNumberRow(displayNumber, phoneType, onRemoveClick, composer, 0);
        // The last index is read from the state's exceptionNumbers, not from items, so the two
        // lists must match; with three numbers, indices 0 and 1 get a divider and index 2 does
        // not.
        composer.startReplaceGroup(-1644610701);
        // Divider between rows, not after the last one
        if (index != CollectionsKt.getLastIndex(((SettingsUiState) this.state.getValue()).exceptionNumbers)) {
            ComposeCallsKt.horizontalDivider(ComposeCallsKt.outline(composer, 0), composer, 0);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
