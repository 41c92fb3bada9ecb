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

    public final Object dataA;
    public final Object dataB;
    public final Object dataC;
    public final Object extra;
    public final String payload;

    public LockScreenContent(String title, String message, DialogAction dialogAction, UriHandler uriHandler, Function0<Unit> onExit) {
        this.payload = title;
        this.extra = message;
        this.dataA = dialogAction;
        this.dataB = uriHandler;
        this.dataC = onExit;
    }

    @Override
    public final Unit invoke(Composer composerArg, Integer changedArg) {
        Unit unitValue = Unit.INSTANCE;
        Object emptyValue = Composer.Companion.getEmpty();
        Object dataC = this.dataC;
        Object dataB = this.dataB;
        Object dataA = this.dataA;
        Object extra = this.extra;
        String payload = this.payload;
                Composer composer22 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    Modifier contentModifier = ComposeCallsKt.padding(WindowInsetsPadding_androidKt.safeDrawingPadding(SizeKt.fillMaxSize(Modifier.Companion, 1f)), 32, 0.0f, 2);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer22, 54);
                    int columnHash = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer22.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer22, contentModifier);
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(nodeFactory);
                    } else {
                        composer22.useNode();
                    }
                    ComposeCallsKt.set(columnPolicy, composer22, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCallsKt.set(columnLocals, composer22, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer22.getInserting() || !Intrinsics.areEqual(composer22.rememberedValue(), Integer.valueOf(columnHash))) {
                        composer22.updateRememberedValue(columnHash);
                        composer22.apply(columnHash, setHash);
                    }
                    ComposeCallsKt.set(columnModifier, composer22, ComposeUiNode.Companion.getSetModifier());
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier sizeModifier = ComposeCallsKt.size(modifier, 64);
                    ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                    Modifier backgroundModifier = ComposeCallsKt.background(sizeModifier, LockCallsKt.surfaceVariant(composer22, 0), RoundedCornerShapeKt.getCircleShape());
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxHash = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer22.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer22, backgroundModifier);
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(nodeFactory);
                    } else {
                        composer22.useNode();
                    }
                    ComposeCallsKt.set(boxPolicy, composer22, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCallsKt.set(boxLocals, composer22, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer22.getInserting() || !Intrinsics.areEqual(composer22.rememberedValue(), Integer.valueOf(boxHash))) {
                        composer22.updateRememberedValue(boxHash);
                        composer22.apply(boxHash, setHash);
                    }
                    ComposeCallsKt.set(boxModifier, composer22, ComposeUiNode.Companion.getSetModifier());
                    // Lock icon vector, built once and cached
                    ImageVector lockIcon = LockScreenContent.lockIcon;
                    // The cache is the static LockScreenContent.lockIcon, shared by every instance. The path below
                    // runs only while it is null, so edits here do not show once an icon is
                    // cached.
                    if (lockIcon == null) {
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
                        lockIcon = iconBuilder.build();
                        LockScreenContent.lockIcon = lockIcon;
                    }
                    long iconTint = ComposeCallsKt.onSurfaceVariant(composer22, 0);
                    ComposeCallsKt.icon(lockIcon, null, ComposeCallsKt.size(modifier, 30), iconTint, composer22, 432, 0);
                    composer22.endNode();
                    Modifier titleModifier = ComposeCallsKt.padding(modifier, 0.0f, 20, 0.0f, 0.0f, 13);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer22, 6).getTitleLarge();
                    ComposeCallsKt.text((String) payload, titleModifier, ComposeCallsKt.onBackground(composer22, 0), 0L, null, 0L, ComposeCallsKt.textAlign(3), 0L, 0, false, 0, 0, titleStyle, 48, 0, 65016, composer22, 0, 0);
                    // The same spacing is used for the message's top padding and for the gap after
                    // the action button.
                    float spacing = 10;
                    Modifier messageModifier = ComposeCallsKt.padding(modifier, 0.0f, spacing, 0.0f, 0.0f, 13);
                    TextStyle messageStyle = MaterialTheme.INSTANCE.getTypography(composer22, 6).getBodyMedium();
                    ComposeCallsKt.text((String) extra, messageModifier, ComposeCallsKt.onSurfaceVariant(composer22, 0), 0L, null, 0L, ComposeCallsKt.textAlign(3), 0L, 0, false, 0, 0, messageStyle, 48, 0, 65016, composer22, 0, 0);
                    SpacerKt.Spacer(ComposeCallsKt.height(modifier, 28), composer22, 0);
                    // The optional button sits in its own group, closed by the endReplaceGroup below.
                    // This keeps the slots after it aligned whether or not dialogAction is null.
                    composer22.startReplaceGroup(1053151403);
                    DialogAction dialogAction = (DialogAction) dataA;
                    // A null dialogAction drops both the primary button and its spacer, leaving
                    // only the dataC button.
                    if (dialogAction != null) {
                        Modifier buttonModifier = ComposeCallsKt.height(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 52);
                        composer22.startReplaceGroup(1053157307);
                        // The action is rebuilt when dataB or dialogAction changes. Otherwise the
                        // cached action is reused.
                        boolean changed = composer22.changedInstance((UriHandler) dataB) | composer22.changed(dialogAction);
                        Object actionTask = composer22.rememberedValue();
                        if (changed || actionTask == emptyValue) {
                            actionTask = new TaskRunnable(14, (UriHandler) dataB, dialogAction);
                            composer22.updateRememberedValue(actionTask);
                        }
                        Function0 onAction = (Function0) actionTask;
                        composer22.endReplaceGroup();
                        ButtonKt.Button(onAction, buttonModifier, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(672462614, true, new DialogActionContent(0, dialogAction), composer22, 54), composer22, 805306416, 508);
                        SpacerKt.Spacer(ComposeCallsKt.height(modifier, spacing), composer22, 0);
                    }
                    composer22.endReplaceGroup();
                    // This button is always shown, and dataC is its click handler.
                    ButtonKt.OutlinedButton((Function0) dataC, ComposeCallsKt.height(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 52), false, null, null, null, null, null, null, (Function3) LockComposables.buttonContent, composer22, 805306416, 508);
                    composer22.endNode();
                }
                return unitValue;

    }
}
