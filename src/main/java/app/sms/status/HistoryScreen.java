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
 * The history list (kind 0): payload is an ArrayList, extra a Long, dataA a Function1, and dataB and
 * dataC are MutableState. Any other kind draws nothing.
 */
public final class HistoryScreen implements Function2 {
    public final Object dataA;
    public final Object dataB;
    public final Object dataC;
    public final Object extra;
    public final int kind;
    public final Serializable payload;

    public HistoryScreen(int kind, Serializable payload, Object extra, Object dataA, Object dataB, Object dataC) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.dataA = dataA;
        this.dataB = dataB;
        this.dataC = dataC;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unitValue = Unit.INSTANCE;
        Object emptyValue = Composer.Companion.getEmpty();
        Object dataC = this.dataC;
        Object dataB = this.dataB;
        Object dataA = this.dataA;
        Object extra = this.extra;
        Serializable payload = this.payload;
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composerArg;
                // When the low two bits of changed equal 2 and composer2.getSkipping() holds, only skipToGroupEnd() runs
                // and the whole body is skipped.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier paddedModifier = ComposeCallsKt.padding(modifier, 16, 8);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int columnHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Every layout node below repeats this sequence. endNode() closes the node
                    // opened by the latest startReusableNode(), so the column opened first is closed last.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeCallsKt.set(columnPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCallsKt.set(columnLocals, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash setter runs only when getInserting() is true or the stored value differs. For
                    // example, a stored 42 against a new hash of 42 writes nothing.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(columnHash))) {
                        composer2.updateRememberedValue(columnHash); composer2.apply(columnHash, setHash);
                    }
                    ComposeCallsKt.set(columnModifier, composer2, ComposeUiNode.Companion.getSetModifier());
                    Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer2, 54);
                    int rowHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer2, fillElement);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeCallsKt.set(rowPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCallsKt.set(rowLocals, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(rowHash))) {
                        composer2.updateRememberedValue(rowHash); composer2.apply(rowHash, setHash);
                    }
                    ComposeCallsKt.set(rowModifier, composer2, ComposeUiNode.Companion.getSetModifier());
                    TextStyle titleStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    ComposeCallsKt.text("\ucd5c\uadfc \uae30\ub85d", null, ComposeCallsKt.onSurface(composer2, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, 6, 0, 65530, composer2, 0, 0);
                    composer2.startReplaceGroup(1979092203);
                    // No change key is checked, so the reset action is created once, when the slot
                    // holds emptyValue. It keeps the first dataB it saw.
                    Object resetAction = composer2.rememberedValue();
                    if (resetAction == emptyValue) {
                        resetAction = new ResetStateAction((MutableState) dataB, 12);
                        composer2.updateRememberedValue(resetAction);
                    }
                    Function0 onReset = (Function0) resetAction;
                    composer2.endReplaceGroup();
                    // material3 1.4's IconButton, with the shape added after interactionSource (left to its default).
                    IconButtonKt.IconButton(onReset, null, false, null, null, null, (Function2) ComposableLambdaCache.deleteRecordLambda, composer2, 1572870, 62);
                    composer2.endNode();
                    Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
                    composer2.startReplaceGroup(1272102282);
                    // The loader is rebuilt when payload, extra or dataA changes. dataC is not
                    // part of this check, so a new dataC alone keeps the old loader.
                    boolean changed = composer2.changedInstance((ArrayList) payload) | composer2.changed((Long) extra) | composer2.changed((Function1) dataA);
                    Object loader = composer2.rememberedValue();
                    if (changed || loader == emptyValue) {
                        loader = new ContactLoaderLambda((ArrayList) payload, (Long) extra, (Function1) dataA, (MutableState) dataC);
                        composer2.updateRememberedValue(loader);
                    }
                    Function1 listContent = (Function1) loader;
                    composer2.endReplaceGroup();
                    ComposeCallsKt.lazyColumn(listModifier, listContent, composer2, 0);
                    composer2.endNode();
                }
                return unitValue;
            default:
                return unitValue;
        }
    }
}
