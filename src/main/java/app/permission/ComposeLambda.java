/*
 * Draws one of four pieces of Compose UI, picked per instance by kind, each time the runtime calls
 * invoke with a Composer and a changed-bits mask. The first and second objects given to the
 * constructor feed whichever body runs. Each body first checks the mask and the composer's
 * skipping flag, so an unchanged call emits nothing new. The readiness card builds its row and
 * column nodes by hand through the ComposeUiNode setters. The two click-handling bodies keep their
 * onClick TaskRunnable in the composer's remembered slot inside a replace group, so the same
 * handler lasts across recompositions.
 */
package app.permission;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.callflow.ui.SettingsUiState;
import app.callflow.ui.TaskRunnable;
import app.callflow.ui.SettingsLabels;
import app.components.ActionButtonContent;
import app.compose.ComposeCallsKt;
import app.sms.status.ComposableLambdaCache;
import app.sms.status.PermissionReadinessUiModel;
import app.sms.status.ResultState;
import app.theme.StatusColors;

// Several composable bodies share this class; kind selects which one runs: the readiness card
// (1), the exception-number add button (2), a status label (3) or the delete-all confirm button.
public final class ComposeLambda implements Function2 {
    /**
     * Selects which body invoke runs: 1, 2, 3, or any other value for the last branch. Both
     * constructors store the same three fields.
     */
    public final int kind;
    /**
     * The type of first depends on kind: a PermissionReadinessUiModel for 1, a MutableState for 2
     * and the default branch, and a ResultState for 3.
     */
    public final Object first;
    /**
     * The type of second also depends on kind: a Function0 for 1 and the default branch, a
     * MutableState for 2, and a String for 3.
     */
    public final Object second;

    /**
     * Stores the arguments unchanged, so the caller must pass objects whose types match what the
     * chosen kind casts them to.
     */
    public ComposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the same three values in reverse order, with second typed as Function0, which fits
     * kind 1 and the default branch.
     */
    public ComposeLambda(Function0 second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Casts composerObject to Composer and changedObject to Number in every branch, so any other
     * argument types end in a ClassCastException, and the method always returns Unit.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 1: {
                Composer composer = (Composer) composerObject;
                // A low two-bit value of 2 in the mask, together with a skipping composer, means
                // nothing has changed, so skipToGroupEnd keeps the previous output and the card is
                // not rebuilt.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float spacing = 12;
                    // The same 12 serves both as the row's padding and as the gap between its
                    // children.
                    Modifier rowModifier = ComposeCallsKt.padding(spacing);
                    Arrangement.HorizontalOrVertical rowArrangement = ComposeCallsKt.spacedBy(spacing);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Function0 action = (Function0) second;
                    // Kind 1 expects first to be a PermissionReadinessUiModel and second to be a
                    // Function0.
                    PermissionReadinessUiModel permissionReadinessUiModel = (PermissionReadinessUiModel) first;
                    // The row measures its children left to right with the 12 gap and centres them
                    // vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 54);
                    int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode opens the row node. On the first composition the composer
                    // is inserting, so a new node is created; on later passes the existing node is
                    // reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCallsKt.set(rowPolicy, composer, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCallsKt.set(rowLocalMap, composer, setLocalMap);
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only on insertion or when it
                    // differs from the remembered copy. For example, a recomposition that yields
                    // the same rowKey skips the apply call.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        composer.updateRememberedValue(rowKey);
                        composer.apply(rowKey, setCompositeKey);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCallsKt.set(rowMaterialized, composer, setModifier);
                    float weight = 1.0f;
                    if (!(weight > 0.0f)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                    }
                    // A weight of 1.0 with fill set to true lets the text column take all the row
                    // width the button does not need.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    // The column stacks the title and the subtitle with a gap of 4 and aligns them
                    // to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCallsKt.spacedBy(4), Alignment.Companion.getStart(), composer, 6);
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeCallsKt.set(columnPolicy, composer, setMeasurePolicy);
                    ComposeCallsKt.set(columnLocalMap, composer, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                        composer.updateRememberedValue(columnKey);
                        composer.apply(columnKey, setCompositeKey);
                    }
                    ComposeCallsKt.set(columnMaterialized, composer, setModifier);
                    String title = permissionReadinessUiModel.title;
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                    ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                    // The title is drawn in the titleMedium style, with its colour taken from
                    // PermissionCallsKt.onErrorContainer.
                    ComposeCallsKt.text(title, null, PermissionCallsKt.onErrorContainer(composer, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, 0, 0, 65530, composer, 0, 0);
                    // Joins the missing permission labels with a middle dot and no prefix or
                    // suffix, and the limit of -1 means every label is kept. For example, the list
                    // ["SMS", "Phone"] gives "SMS · Phone".
                    String missingText = CollectionsKt.joinToString(permissionReadinessUiModel.missingLabels, " \u00b7 ", "", "", -1, "...", null);
                    // When StringsKt.isBlank accepts the joined text, a fixed sentence replaces it. This
                    // covers an empty missingLabels list, which joins to "".
                    String subtitle = StringsKt.isBlank(missingText) ? "필수 권한이 모두 허용되어 있습니다" : missingText;
                    TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).getLabelMedium();
                    FontWeight fontWeight = FontWeight.Companion.getMedium();
                    // The subtitle uses the labelMedium style at medium weight, in the same colour
                    // as the title.
                    ComposeCallsKt.text(subtitle, null, PermissionCallsKt.onErrorContainer(composer, 0), 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, 196608, 0, 65498, composer, 0, 0);
                    // The first endNode() closes the text column. The second, after the button,
                    // closes the row.
                    composer.endNode();
                    // The button is emitted after the column is closed and before the row is
                    // closed, so it sits to the right of the text. It calls action on click and
                    // draws ActionButtonContent inside.
                    ButtonKt.Button(action, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(164665425, true, new ActionButtonContent(), composer, 54), composer, 805306368, 510);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Kind 2 reads first as a MutableState and uses it through State.getValue().
                // second must also be a MutableState.
                State uiState = (MutableState) first;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // hasExceptionInput is read from the current SettingsUiState held by the first
                    // state.
                    boolean hasExceptionInput = ((SettingsUiState) uiState.getValue()).hasExceptionInput;
                    // The replace group gives the remembered onClick its own slot, so the lookup
                    // below finds the value stored on the previous pass.
                    composer.startReplaceGroup(434331720);
                    MutableState otherState = (MutableState) second;
                    Object cached = composer.rememberedValue();
                    // The TaskRunnable is built only when the slot is still empty. Nothing here
                    // replaces it afterwards, so it keeps the two state objects that were passed
                    // on the first composition.
                    if (cached == Composer.Companion.getEmpty()) {
                        cached = new TaskRunnable(2, uiState, otherState);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    composer.endReplaceGroup();
                    // hasExceptionInput is read on every pass, so the button's third argument
                    // follows the current state even though onClick is cached.
                    // material3 1.4's IconButton, with the shape added after interactionSource: the masks'
                    // content slot is 6, and the shape is left to its default.
                    IconButtonKt.IconButton(onClick, null, hasExceptionInput, null, null, null, (Function2) SettingsLabels.addIcon, composer, 1572870, 58);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label is padded by 10 and 4 around its text.
                    Modifier labelModifier = ComposeCallsKt.padding(Modifier.Companion, 10, 4);
                    TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    // Kind 3 expects first to be a ResultState, which picks the label color, and
                    // second to be the String shown as the label.
                    long labelColor = StatusColors.colorOf((ResultState) first, composer, 0);
                    // The label is drawn in the labelSmall style at semi-bold weight, in the
                    // colour StatusColors picks for the ResultState.
                    ComposeCallsKt.text((String) second, labelModifier, labelColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, 196656, 0, 65496, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Every kind other than 1 through 3 lands here. first must be a MutableState and
                // second a Function0.
                Function0 action = (Function0) second;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1242673025);
                    // composer.changed records action and reports whether it differs from the
                    // value seen on the last pass.
                    boolean actionChanged = composer.changed(action);
                    MutableState state = (MutableState) first;
                    Object cached = composer.rememberedValue();
                    // Unlike kind 2, this rebuilds the TaskRunnable whenever action changes, so a
                    // new action passed in from outside reaches the button and an old one is not
                    // kept.
                    if (actionChanged || cached == Composer.Companion.getEmpty()) {
                        cached = new TaskRunnable(3, action, state);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    composer.endReplaceGroup();
                    // The text button runs the cached onClick, and its content comes from the
                    // shared ComposableLambdaCache.deleteButtonLambda.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaCache.deleteButtonLambda, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
