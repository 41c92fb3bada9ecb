/*
 * Emits the lock screen's layout straight through the Composer. A centred column fills the safe
 * drawing area, holding a circular badge with the lock icon, then the title, the message and the
 * buttons. Each layout node is opened with startReusableNode, given its measure policy,
 * composition locals, key hash and modifier, and then closed with endNode, so these calls must
 * keep their order and pairing. The click task for the link button is remembered in the composer's
 * slots, and the icon vector is cached in a static field shared across instances.
 */
package lock;

import app.callflow.ui.TaskRunnable;
import app.compose.ComposeCallsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The lock screen shown while the licence blocks the app: a lock icon in a circle, the title, the
 * message, an optional link button (dialogAction) and the always-shown exit button (onExit).
 */
public final class LockScreenContent implements Function2<Composer, Integer, Unit> {
    /** The Outlined.Lock icon, built on first use. */
    static ImageVector lockIcon;

    /**
     * Every field except title is held as Object, and invoke casts each one back to DialogAction,
     * UriHandler, Function0 or String.
     */
    public final Object dialogAction;
    public final Object uriHandler;
    public final Object onExit;
    public final Object message;
    public final String title;

    /**
     * The fields are final and set only here from typed parameters, so the casts in invoke match
     * the stored values. A null dialogAction hides the link button.
     */
    public LockScreenContent(String title, String message, DialogAction dialogAction, UriHandler uriHandler, Function0<Unit> onExit) {
        this.title = title;
        this.message = message;
        this.dialogAction = dialogAction;
        this.uriHandler = uriHandler;
        this.onExit = onExit;
    }

    @Override
    public final Unit invoke(Composer composerArg, Integer changedArg) {
        // The fields are copied to locals once on entry. emptyValue is the composer's marker for a
        // slot with nothing remembered yet, and the remember check for the click task compares
        // against it.
        Unit unitValue = Unit.INSTANCE;
        Object emptyValue = Composer.Companion.getEmpty();
        Object onExit = this.onExit;
        Object uriHandler = this.uriHandler;
        Object action = this.dialogAction;
        Object message = this.message;
        String title = this.title;
        Composer composer = (Composer) composerArg;
        // When the flags report nothing changed and skipping is allowed, the whole screen keeps
        // its last output.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier order matters: full size first, then the safe-drawing insets, then
            // padding. This puts the padding inside the insets.
            Modifier contentModifier = ComposeCallsKt.padding(WindowInsetsPadding_androidKt.safeDrawingPadding(SizeKt.fillMaxSize(Modifier.Companion, 1f)), 32, 0.0f, 2);
            // The column centres its children on both axes, so the whole block sits in the middle
            // of the screen.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition a new node is created; on recomposition useNode reuses the
            // existing one. This start is matched by the endNode at the very end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCallsKt.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCallsKt.set(columnLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The key-hash setter is fetched once here and reused for the box node below.
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered value, so an unchanged recomposition skips the apply.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                composer.updateRememberedValue(columnHash);
                composer.apply(columnHash, setHash);
            }
            ComposeCallsKt.set(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion modifier = Modifier.Companion;
            // The size is applied before the background, so the circular fill covers exactly the
            // 64-by-64 area and forms a round badge.
            Modifier sizeModifier = ComposeCallsKt.size(modifier, 64);
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            // The badge colour is surfaceVariant from the current MaterialTheme, so it follows the
            // light or dark scheme that AppRoot chose.
            Modifier backgroundModifier = ComposeCallsKt.background(sizeModifier, LockCallsKt.surfaceVariant(composer, 0), RoundedCornerShapeKt.getCircleShape());
            // The box centres its only child, the icon, inside the circle.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCallsKt.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCallsKt.set(boxLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                composer.updateRememberedValue(boxHash);
                composer.apply(boxHash, setHash);
            }
            ComposeCallsKt.set(boxModifier, composer, ComposeUiNode.Companion.getSetModifier());
            // Lock icon vector, built once and cached
            ImageVector lockIcon = LockScreenContent.lockIcon;
            // The cache is the static LockScreenContent.lockIcon, shared by every instance. The path below
            // runs only while it is null, so edits here do not show once an icon is
            // cached.
            if (lockIcon == null) {
                // The icon has four subpaths, each opened by moveTo and ended by close, and all
                // are added to the builder as one filled path.
                ImageVector.Builder iconBuilder = ComposeCallsKt.iconBuilder("Outlined.Lock");
                SolidColor fill = ComposeCallsKt.blackFill();
                PathBuilder path = new PathBuilder();
                path.moveTo(18.0f, 8.0f);
                path.horizontalLineToRelative(-1.0f);
                path.lineTo(17.0f, 6.0f);
                path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f);
                path.verticalLineToRelative(2.0f);
                path.lineTo(6.0f, 8.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineToRelative(10.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(12.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.lineTo(20.0f, 10.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.close();
                path.moveTo(9.0f, 6.0f);
                path.curveToRelative(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f);
                path.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f);
                path.verticalLineToRelative(2.0f);
                path.lineTo(9.0f, 8.0f);
                path.lineTo(9.0f, 6.0f);
                path.close();
                path.moveTo(18.0f, 20.0f);
                path.lineTo(6.0f, 20.0f);
                path.lineTo(6.0f, 10.0f);
                path.horizontalLineToRelative(12.0f);
                path.verticalLineToRelative(10.0f);
                path.close();
                path.moveTo(12.0f, 17.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                path.close();
                ComposeCallsKt.addPath(iconBuilder, path.getNodes(), fill);
                // The vector is built once and stored in the static field, so every later
                // composition, in any instance, skips the path building.
                lockIcon = iconBuilder.build();
                LockScreenContent.lockIcon = lockIcon;
            }
            // The tint replaces the path's fill colour when the icon is drawn, and it is read from
            // the theme on each composition.
            long iconTint = ComposeCallsKt.onSurfaceVariant(composer, 0);
            // The 30-sized icon sits centred inside the 64 badge. Its null content description
            // leaves the icon without a spoken label.
            ComposeCallsKt.icon(lockIcon, null, ComposeCallsKt.size(modifier, 30), iconTint, composer, 432, 0);
            // This closes the box node, so the title and everything after it are children of the
            // column again.
            composer.endNode();
            Modifier titleModifier = ComposeCallsKt.padding(modifier, 0.0f, 20, 0.0f, 0.0f, 13);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            // The title uses titleLarge and the message uses bodyMedium, both taken from the
            // current theme's typography.
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge();
            // The title is drawn in onBackground. The message below uses the same call shape with
            // the more muted onSurfaceVariant colour.
            ComposeCallsKt.text((String) title, titleModifier, ComposeCallsKt.onBackground(composer, 0), 0L, null, 0L, ComposeCallsKt.textAlign(3), 0L, 0, false, 0, 0, titleStyle, 48, 0, 65016, composer, 0, 0);
            // The spacing value sets both the gap above the message and the spacer under the link
            // button, so changing it moves both.
            float spacing = 10;
            Modifier messageModifier = ComposeCallsKt.padding(modifier, 0.0f, spacing, 0.0f, 0.0f, 13);
            TextStyle messageStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
            ComposeCallsKt.text((String) message, messageModifier, ComposeCallsKt.onSurfaceVariant(composer, 0), 0L, null, 0L, ComposeCallsKt.textAlign(3), 0L, 0, false, 0, 0, messageStyle, 48, 0, 65016, composer, 0, 0);
            // A fixed gap of 28 separates the text block from the buttons.
            SpacerKt.Spacer(ComposeCallsKt.height(modifier, 28), composer, 0);
            // The optional button sits in its own group, closed by the endReplaceGroup below.
            // This keeps the slots after it aligned whether or not dialogAction is null.
            composer.startReplaceGroup(1053151403);
            // A null field stays null through the cast, which sends the flow past the link-button
            // branch.
            DialogAction dialogAction = (DialogAction) action;
            // A null dialogAction drops both the primary button and its spacer, leaving
            // only the onExit button.
            if (dialogAction != null) {
                // Full width at height 52 matches the exit button, so the two buttons line up.
                Modifier buttonModifier = ComposeCallsKt.height(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 52);
                // An inner replace group holds the remembered click task, so its slot keeps a
                // stable position inside the optional branch.
                composer.startReplaceGroup(1053157307);
                // The action is rebuilt when uriHandler or dialogAction changes. Otherwise the
                // cached action is reused.
                boolean changed = composer.changedInstance((UriHandler) uriHandler) | composer.changed(dialogAction);
                // rememberedValue returns the task stored in this slot, or emptyValue on first
                // composition.
                Object actionTask = composer.rememberedValue();
                if (changed || actionTask == emptyValue) {
                    // TaskRunnable captures both uriHandler and dialogAction, so the remembered
                    // instance stays correct until either of them changes.
                    actionTask = new TaskRunnable(14, (UriHandler) uriHandler, dialogAction);
                    composer.updateRememberedValue(actionTask);
                }
                Function0 onAction = (Function0) actionTask;
                composer.endReplaceGroup();
                // rememberComposableLambda keeps one composable keyed in the composer and updates
                // it with each new DialogActionContent, instead of creating a new composable on
                // every pass.
                ButtonKt.Button(onAction, buttonModifier, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(672462614, true, new DialogActionContent(0, dialogAction), composer, 54), composer, 805306416, 508);
                SpacerKt.Spacer(ComposeCallsKt.height(modifier, spacing), composer, 0);
            }
            composer.endReplaceGroup();
            // This button is always shown, and onExit is its click handler.
            ButtonKt.OutlinedButton((Function0) onExit, ComposeCallsKt.height(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 52), false, null, null, null, null, null, null, (Function3) LockComposables.exitButtonLabel, composer, 805306416, 508);
            // This closes the column node opened at the start; every child must be emitted before
            // it.
            composer.endNode();
        }
        return unitValue;

    }
}
