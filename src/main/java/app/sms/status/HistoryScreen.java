/*
 * Draws the history panel as a padded column with two children: a header row and a list. The
 * header row holds a title and an icon button that opens the delete dialog. The list is a lazy
 * column that takes the remaining height, and its content comes from a ContactLoaderLambda built
 * from rows, resendingId, onResend and exceptionNumber. Compose calls invoke with a Composer and a
 * changed bitmask, and the code opens and closes layout nodes by hand. Remembered values live in
 * replace groups with fixed keys, so their order must stay the same on every composition.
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



import app.callflow.ui.ContactLoaderLambda;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import app.callflow.ui.ResetStateAction;
import app.callflow.ui.TaskRunnable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The history list (kind 0): rows is an ArrayList, resendingId a Long, onResend a Function1, and
 * deleteDialog and exceptionNumber are MutableState. Any other kind draws nothing.
 */
public final class HistoryScreen implements Function2 {
    public final Object onResend;
    public final Object deleteDialog;
    public final Object exceptionNumber;
    public final Object resendingId;
    public final int kind;
    /**
     * In kind 0 the rows list is checked with changedInstance, which compares by identity, so
     * adding to the same ArrayList does not rebuild the list loader.
     */
    public final Serializable rows;

    /**
     * Nothing is checked here; the casts run only in invoke for kind 0, so values of the wrong
     * type fail there with ClassCastException.
     */
    public HistoryScreen(int kind, Serializable rows, Object resendingId, Object onResend, Object deleteDialog, Object exceptionNumber) {
        this.kind = kind;
        this.rows = rows;
        this.resendingId = resendingId;
        this.onResend = onResend;
        this.deleteDialog = deleteDialog;
        this.exceptionNumber = exceptionNumber;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unitValue = Unit.INSTANCE;
        // This sentinel is what rememberedValue() returns for a slot that has never been written,
        // and it is compared by identity below.
        Object emptyValue = Composer.Companion.getEmpty();
        Object exceptionNumber = this.exceptionNumber;
        Object deleteDialog = this.deleteDialog;
        Object onResend = this.onResend;
        Object resendingId = this.resendingId;
        Serializable rows = this.rows;
        // Only kind 0 touches the composer; any other kind returns Unit at once.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits of changed equal 2 and composer.getSkipping() holds, only skipToGroupEnd() runs
                // and the whole body is skipped.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier paddedModifier = ComposeCallsKt.padding(modifier, 16, 8);
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR of its two
                    // halves, and the node stores it as its key hash.
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // The same node factory serves both the column node and the row node.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Every layout node below repeats this sequence. endNode() closes the node
                    // opened by the latest startReusableNode(), so the column opened first is closed last.
                    composer.startReusableNode();
                    // On first composition a new node is created; on later passes the node already
                    // in the tree is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCallsKt.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCallsKt.set(columnLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // This setter is also reused for the row node below.
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash setter runs only when getInserting() is true or the stored value differs. For
                    // example, a stored 42 against a new hash of 42 writes nothing.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                        composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash);
                    }
                    ComposeCallsKt.set(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
                    // A fraction of 1.0 makes the header row span the full column width.
                    Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // SpaceBetween pushes the title to the start and the icon button to the end,
                    // and both are centered vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillElement);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCallsKt.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCallsKt.set(rowLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                        composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
                    }
                    ComposeCallsKt.set(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
                    // The title style is read from the current Typography composition local, so it
                    // follows the theme.
                    TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    // The title is colored with the onSurface color of the current scheme.
                    ComposeCallsKt.text("\ucd5c\uadfc \uae30\ub85d", null, ComposeCallsKt.onSurface(composer, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, 6, 0, 65530, composer, 0, 0);
                    // The fixed group key keeps this remembered slot apart from the loader's slot
                    // further down.
                    composer.startReplaceGroup(1979092203);
                    // No change key is checked, so the dialog opener is created once, when the slot
                    // holds emptyValue. It keeps the first deleteDialog it saw.
                    Object openDialog = composer.rememberedValue();
                    if (openDialog == emptyValue) {
                        openDialog = new ResetStateAction((MutableState) deleteDialog, 12);
                        composer.updateRememberedValue(openDialog);
                    }
                    Function0 onOpenDialog = (Function0) openDialog;
                    composer.endReplaceGroup();
                    // material3 1.4's IconButton, with the shape added after interactionSource (left to its default).
                    IconButtonKt.IconButton(onOpenDialog, null, false, null, null, null, (Function2) ComposableLambdaCache.deleteIconLambda, composer, 1572870, 62);
                    // This closes the header row, so the lazy list below becomes the column's
                    // second child and not a child of the row.
                    composer.endNode();
                    // A weight of 1 with fill set to true gives the list all the column height
                    // left after the header row.
                    Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
                    composer.startReplaceGroup(1272102282);
                    // The loader is rebuilt when rows, resendingId or onResend changes. exceptionNumber is not
                    // part of this check, so a new exceptionNumber alone keeps the old loader.
                    boolean changed = composer.changedInstance((ArrayList) rows) | composer.changed((Long) resendingId) | composer.changed((Function1) onResend);
                    Object loader = composer.rememberedValue();
                    // The loader is also created when the slot is still empty, which happens on
                    // first composition.
                    if (changed || loader == emptyValue) {
                        loader = new ContactLoaderLambda((ArrayList) rows, (Long) resendingId, (Function1) onResend, (MutableState) exceptionNumber);
                        composer.updateRememberedValue(loader);
                    }
                    Function1 listContent = (Function1) loader;
                    composer.endReplaceGroup();
                    // lazyColumn hands listContent the list scope, and that is where the rows
                    // become items.
                    ComposeCallsKt.lazyColumn(listModifier, listContent, composer, 0);
                    // This closes the column opened first, which balances the first
                    // startReusableNode.
                    composer.endNode();
                }
                return unitValue;
            default:
                return unitValue;
        }
    }
}
