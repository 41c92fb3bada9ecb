package app.permission;

import app.compose.ComposeCallsKt;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PhoneKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The onboarding screen inside OnboardingScreen's Surface: icon, "CallFlow" and the subtitle, the
 * permission list, then the button that asks for the permissions and the one that finishes.
 */
public final class OnboardingContent implements Function2<Composer, Integer, Unit> {
    /**
     * Stored as Object. invoke casts them back, which holds because the constructor only accepts a
     * ManagedActivityResultLauncher and a Function0.
     */
    public final Object launcher;
    public final Object onFinished;

    public OnboardingContent(ManagedActivityResultLauncher launcher, Function0 onFinished) {
        this.launcher = launcher;
        this.onFinished = onFinished;
    }

    @Override
    public final Unit invoke(Composer composerObject, Integer changedObject) {
        Composer composer = composerObject;
        // The body runs unless the low two bits of the changed flags equal 2 and
        // composer.getSkipping() returns true. In that case only composer.skipToGroupEnd() is
        // called, and nothing below runs.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier baseModifier = WindowInsetsPadding_androidKt.safeDrawingPadding(SizeKt.fillMaxSize(Modifier.Companion, 1f));
            // 24 is also the height of the first spacer. Changing it moves both the side padding
            // and that gap.
            float horizontalPadding = 24;
            // 32 is also the gap above the button area's spacer below the title text. Changing it
            // changes both.
            float verticalPadding = 32;
            Modifier columnModifier = ComposeCallsKt.padding(baseModifier, horizontalPadding, verticalPadding);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // The launcher asks for the permissions; the second action finishes the onboarding.
            ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.launcher;
            Function0 secondaryAction = (Function0) this.onFinished;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            // Long.hashCode folds the 64-bit key into an int by XOR-ing its upper and lower
            // halves. For example, a key of 0x1_0000_0002 gives 3.
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            // Resolved against this composer before the node opens, like the key and the local map
            // above it.
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Every layout node follows the same order. Call startReusableNode(), then createNode when
            // composer.getInserting() is set or useNode() otherwise. Then write the measure policy, the
            // local map, the composite key and the modifier. Keep this order for each
            // node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setters are fetched once here and reused for the icon box node below.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCallsKt.set(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCallsKt.set(columnLocalMap, composer, setLocalMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key is written only when composer.getInserting() is set or the slot read by
            // rememberedValue() differs from the key. This avoids a write on every pass when nothing
            // changed.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                composer.updateRememberedValue(columnKey);
                composer.apply(columnKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCallsKt.set(columnMaterialized, composer, setModifier);
            Modifier.Companion modifier = Modifier.Companion;
            SpacerKt.Spacer(ComposeCallsKt.height(modifier, horizontalPadding), composer, 0);
            // A 72 dp square with the theme's primary color behind it. roundedCornerShape takes
            // dp, so the corners round at 22 dp.
            Modifier iconBoxModifier = ComposeCallsKt.background(ComposeCallsKt.size(modifier, 72), PermissionCallsKt.primary(composer, 0), PermissionCallsKt.roundedCornerShape(22));
            // Center alignment places the 36 dp icon in the middle of the 72 dp box. false means
            // the box does not pass its minimum size on to the icon.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iconBoxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconBoxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCallsKt.set(boxPolicy, composer, setMeasurePolicy);
            ComposeCallsKt.set(iconBoxLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iconBoxKey)) {
                composer.updateRememberedValue(iconBoxKey);
                composer.apply(iconBoxKey, setCompositeKey);
            }
            ComposeCallsKt.set(iconBoxMaterialized, composer, setModifier);
            ImageVector icon = PhoneKt.getPhone(Icons.Outlined.INSTANCE);
            long iconTint = PermissionCallsKt.onPrimary(composer, 0);
            // A null content description marks the icon as decorative, so accessibility services
            // skip it.
            ComposeCallsKt.icon(icon, null, ComposeCallsKt.size(modifier, 36), iconTint, composer, 432, 0);
            // Closes the icon box opened above. The endNode() at the end of this branch
            // closes the column, so the opens and closes stay balanced.
            composer.endNode();
            SpacerKt.Spacer(ComposeCallsKt.height(modifier, 20), composer, 0);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getHeadlineMedium();
            ComposeCallsKt.text("CallFlow", null, ComposeCallsKt.onBackground(composer, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, 6, 0, 65530, composer, 0, 0);
            SpacerKt.Spacer(ComposeCallsKt.height(modifier, 8), composer, 0);
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
            ComposeCallsKt.text("통화가 끝나면, 설정한 문자를\n자동으로 보내드립니다", null, ComposeCallsKt.onSurfaceVariant(composer, 0), 0L, null, 0L, ComposeCallsKt.textAlign(3), 0L, 0, false, 0, 0, bodyStyle, 6, 0, 65018, composer, 0, 0);
            SpacerKt.Spacer(ComposeCallsKt.height(modifier, verticalPadding), composer, 0);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            // The default mask 120 is 8 + 16 + 32 + 64. So surface uses contentColorFor, 0 dp
            // elevation and no border, but keeps the Large shape because bit 2 is clear.
            PermissionCallsKt.surface(fillWidth, MaterialTheme.INSTANCE.getShapes(composer, 6).getLarge(), PermissionCallsKt.surfaceColor(composer, 0), 0L, 0.0F, null, (Function2) ComposableLambdas.surfaceContent, 12582918, 120, composer, 0);
            // weight(1f) takes up the column's remaining height. This pushes the two buttons to
            // the bottom of the column.
            SpacerKt.Spacer(PermissionCallsKt.weight(modifier), composer, 0);
            // Derived from fillWidth, so both buttons span the full width at 54 dp high.
            Modifier buttonModifier = ComposeCallsKt.height(fillWidth, 54);
            // startReplaceGroup opens the cached read and endReplaceGroup after it closes it.
            // Keep each pair together when editing.
            composer.startReplaceGroup(-1717839289);
            // changedInstance compares by identity. A launcher that is equal but not the same
            // instance still counts as changed.
            boolean launcherChanged = composer.changedInstance(launcher);
            Object cached = composer.rememberedValue();
            // LauncherAction is rebuilt when changedInstance reports a different launcher or
            // when the slot still holds the Composer.Companion.getEmpty() sentinel. Otherwise the stored
            // instance is reused, so its identity stays stable across passes.
            if (launcherChanged || cached == Composer.Companion.getEmpty()) {
                cached = new LauncherAction(launcher, 0);
                composer.updateRememberedValue(cached);
            }
            Function0 primaryAction = (Function0) cached;
            composer.endReplaceGroup();
            ButtonKt.Button(primaryAction, buttonModifier, false, null, null, null, null, null, null, ComposableLambdas.primaryButtonContent, composer, 805306416, 508);
            // secondaryAction is passed straight through without caching. A new instance
            // from the caller reaches the button unchanged.
            ButtonKt.TextButton(secondaryAction, null, false, null, null, null, null, null, null, ComposableLambdas.secondaryButtonContent, composer, 805306368, 510);
            // Closes the column opened at the top. It must stay the last call in this branch.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
