/*
 * Compose content for buttons and notice rows that takes the composer and change bits. Each kind
 * first checks whether it may skip, then either emits a single text button or builds a padded row
 * with a weighted text column and a trailing button. The row kinds create their layout nodes by
 * hand through the composer, so each startReusableNode must be matched by an endNode in the same
 * nesting order. In every kind, onClick is handed unchanged to the button as its click handler.
 */
package app.callflow.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.ComposeCallsKt;
import app.messagetemplate2.ComposableSingletons;
import app.messagetemplate2.TemplateListItem;
import app.sms.status.ComposableLambdaCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body selected by kind, with onClick as the click action. The kinds are a close-label
 * button, a battery-optimisation notice row, an attachment-empty row, and a plain action button.
 */
public final class NoticeButtonContent implements Function2 {
    /**
     * Selects the branch: 0, 1 and 2 have their own layouts, and any other value falls to the
     * cancelLabel button.
     */
    public final int kind;
    /**
     * Shared by all kinds as the button's click handler; it is never invoked here directly.
     */
    public final Function0 onClick;

    public NoticeButtonContent(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    // The body is skipped only when the low two change bits equal 2 and the
                    // composer is skipping. A changed value of 2 or 6 can skip, while 0 or 3
                    // always composes.
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposableLambdaImpl lambda = SettingsLabels.closeLabel;
                        // Only onClick and the closeLabel content lambda are supplied; the null
                        // and false arguments pass no custom values for the other slots.
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) lambda, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Row padded by 14 with children 12 apart and centred vertically: a text
                        // column that takes the free width, then the button at the end.
                        Modifier modifier = ComposeCallsKt.padding(14);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCallsKt.spacedBy(12), Alignment.Companion.getCenterVertically(), composer, 54);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifierWithLayout = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // The row's layout node is created on first composition and reused after
                        // that. Then its measure policy, locals and modifier are applied, with the
                        // key hash written only on insert or when it differs from the remembered
                        // value.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeCallsKt.set(rowPolicy, composer, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCallsKt.set(locals, composer, setLocals);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                            composer.updateRememberedValue(hash); composer.apply(hash, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeCallsKt.set(modifierWithLayout, composer, setModifier);
                        // The weight is the constant 1.0, so this check always passes; only a
                        // weight of zero or below would throw IllegalArgumentException.
                        if (!(1.0f > 0.0d)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                        }
                        // With fill set to true the column takes its whole weighted share of the
                        // width, which pushes the button to the row's end.
                        Modifier element = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCallsKt.spacedBy(4), Alignment.Companion.getStart(), composer, 6);
                        int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, element);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeCallsKt.set(columnPolicy, composer, setMeasurePolicy);
                        ComposeCallsKt.set(locals1, composer, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash1))) {
                            composer.updateRememberedValue(hash1); composer.apply(hash1, setHash);
                        }
                        ComposeCallsKt.set(modifier3, composer, setModifier);
                        ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        // Both lines use the onTertiaryContainer color, the first in titleSmall
                        // and the second in labelMedium from the current typography.
                        TextStyle style = ((Typography) composer.consume(typographyKey)).getTitleSmall();
                        ComposeCallsKt.text("\ubc30\ud130\ub9ac \ucd5c\uc801\ud654 \ud574\uc81c \uad8c\uc7a5", null, ComposeCallsKt.onTertiaryContainer(composer, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, 6, 0, 65530, composer, 0, 0);
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getLabelMedium();
                        ComposeCallsKt.text("\uc808\uc804 \ubaa8\ub4dc\uac00 \ucf1c\uc838 \uc788\uc73c\uba74 \ud1b5\ud654 \ud6c4 \ubc1c\uc1a1\uc774 \uc9c0\uc5f0\ub418\uac70\ub098 \ub204\ub77d\ub420 \uc218 \uc788\uc2b5\ub2c8\ub2e4.", null, ComposeCallsKt.onTertiaryContainer(composer, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, 6, 0, 65530, composer, 0, 0);
                        // Closing the column before the button makes the button the row's second
                        // child; the final endNode then closes the row.
                        composer.endNode();
                        ComposableLambdaImpl lambda = ComposableLambdaCache.unregisterButtonLambda;
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) lambda, composer, 805306368, 510);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A single value, 12, is both the row padding and the gap between
                        // children.
                        float spacing = 12;
                        Modifier modifier = ComposeCallsKt.padding(spacing);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCallsKt.spacedBy(spacing), Alignment.Companion.getCenterVertically(), composer, 54);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifierWithLayout = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeCallsKt.set(rowPolicy, composer, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCallsKt.set(locals, composer, setLocals);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                            composer.updateRememberedValue(hash); composer.apply(hash, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeCallsKt.set(modifierWithLayout, composer, setModifier);
                        // A leading 32-unit icon tinted with the primary color sits before the
                        // weighted text column.
                        ImageVector icon = TemplateListItem.outlinedImage();
                        long tint = ComposeCallsKt.primary(composer, 0);
                        ComposeCallsKt.icon(icon, null, ComposeCallsKt.size(Modifier.Companion, 32), tint, composer, 432, 0);
                        // Same always-passing weight guard as kind 1.
                        if (!(1.0f > 0.0d)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                        }
                        Modifier element = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                        // Text column spaced by 3. Its first line is semibold bodyMedium in the
                        // default color, and its second is labelMedium in onSurfaceVariant.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCallsKt.spacedBy(3), Alignment.Companion.getStart(), composer, 6);
                        int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, element);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeCallsKt.set(columnPolicy, composer, setMeasurePolicy);
                        ComposeCallsKt.set(locals1, composer, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash1))) {
                            composer.updateRememberedValue(hash1); composer.apply(hash1, setHash);
                        }
                        ComposeCallsKt.set(modifier3, composer, setModifier);
                        ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        TextStyle style = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                        ComposeCallsKt.text("\ucca8\ubd80 \uc774\ubbf8\uc9c0 \uc5c6\uc74c", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, style, 196614, 0, 65502, composer, 0, 0);
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getLabelMedium();
                        ComposeCallsKt.text("\uc774\ubbf8\uc9c0\ub97c \ub123\uc73c\uba74 MMS\ub85c \ud568\uaed8 \ubc1c\uc1a1\ub429\ub2c8\ub2e4.", null, ComposeCallsKt.onSurfaceVariant(composer, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, 6, 0, 65530, composer, 0, 0);
                        // Ends the column, so the button that follows is the row's third child,
                        // after the icon and the column.
                        composer.endNode();
                        ComposableLambdaImpl lambda = ComposableSingletons.pickImageLabel;
                        // Uses the other button variant, OutlinedButton with its default slots, unlike the
                        // other kinds.
                        ButtonKt.OutlinedButton(onClick, null, false, null, null, null, null, null, null, (Function3) lambda, composer, 805306368, 510);
                        // Closes the row node opened for this kind.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Any kind above 2, or a negative one, shows a plain TextButton with the
                        // cancelLabel content.
                        ComposableLambdaImpl lambda = ComposableSingletons.cancelLabel;
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) lambda, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
