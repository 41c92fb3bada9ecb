/*
 * Supplies the inner content of dialog buttons as composable lambdas that take a scope, a composer
 * and change flags. One class backs eight shared instances, and the variant fixed at construction
 * picks the branch of invoke that runs. Most variants emit one text. Variants 1 and 2 emit an
 * 18-unit icon, a 6-unit spacer and a text, in that order. The person icon for variant 2 is built
 * from path commands on first use and kept in a static field, so later compositions reuse the same
 * vector.
 */
package app.callflow.ui;

import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.material.icons.outlined.CallKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.compose.ComposeCallsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * Implements the raw three-argument function type, so invoke gets untyped arguments and casts the
 * second to Composer and the third to Number itself; the first argument is never read.
 */
public final class DialogButtonContent implements Function3 {
    /**
     * These constants fix variant numbers 0 to 7; any other number given to the public constructor
     * also lands in the default branch, which emits the same text as variant 7.
     */
    public static final DialogButtonContent confirmLabel = new DialogButtonContent(0);
    public static final DialogButtonContent callLogButton = new DialogButtonContent(1);
    public static final DialogButtonContent contactsButton = new DialogButtonContent(2);
    public static final DialogButtonContent closeLabel = new DialogButtonContent(3);
    public static final DialogButtonContent addLabel = new DialogButtonContent(4);
    public static final DialogButtonContent cancelLabel = new DialogButtonContent(5);
    public static final DialogButtonContent deleteLabel = new DialogButtonContent(6);
    public static final DialogButtonContent otherCancelLabel = new DialogButtonContent(7);
    /** The contacts icon, built on first use. */
    static ImageVector contactsIcon;
    public final int variant;

    public DialogButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unitValue = Unit.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        // In every case the content is skipped when the composer reports nothing changed
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Worked example for the check below: flags 16 give 16 & 17 = 16, so the group is
                // skipped if the composer is skipping; flags 17 or 0 give 17 or 0, so the text is
                // emitted again.
                int i = ((Number) changedArg).intValue();
                // Bits 1 and 16 of the change flags decide the skip: when only bit 16 is set and
                // the composer can skip, the previous output is reused through skipToGroupEnd().
                if ((i & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("확인", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                return unitValue;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int i2 = ((Number) changedArg).intValue();
                if ((i2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Icon, spacer and text are emitted in this order, so the icon sits before the
                    // label with a 6-unit gap; the size modifier fixes the icon at 18.
                    ComposeCallsKt.icon(CallKt.getCall(Icons.Outlined.INSTANCE), null, ComposeCallsKt.size(modifier, 18), 0L, composer2, 432, 8);
                    SpacerKt.Spacer(ComposeCallsKt.width(Modifier.Companion, 6), composer2, 0);
                    ComposeCallsKt.text("통화기록", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer2, 0, 0);
                }
                return unitValue;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int i3 = ((Number) changedArg).intValue();
                if ((i3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Build the person icon once and cache it
                    ImageVector icon = contactsIcon;
                    // Null only until the first build; the static field is set at the end, so
                    // every later run of this variant, on any instance, skips the path
                    // construction.
                    if (icon == null) {
                        ImageVector.Builder builder = ComposeCallsKt.iconBuilder("Outlined.Person");
                        SolidColor fill = ComposeCallsKt.blackFill();
                        PathBuilder path = new PathBuilder();
                        // First subpath: from 12,6 the curve ends at 14,8 and the reflective
                        // curves pass 12,10 and 10,8 back to 12,6, a circle of radius 2 around
                        // 12,8.
                        path.moveTo(12.0f, 6.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                        path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                        path.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f);
                        path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                        // Relative moves are added straight to nodes, the list later handed to
                        // addPath; from the pen at 12,6 this one moves to 12,16, and the curve to
                        // 18,18, the line to 6,18 and the curve back outline the lower shape.
                        PathNode node = new PathNode.RelativeMoveTo(0.0f, 10.0f);
                        List<PathNode> nodes = path.getNodes();
                        nodes.add(node);
                        path.curveToRelative(2.7f, 0.0f, 5.8f, 1.29f, 6.0f, 2.0f);
                        path.lineTo(6.0f, 18.0f);
                        path.curveToRelative(0.23f, -0.72f, 3.31f, -2.0f, 6.0f, -2.0f);
                        // From 12,16 this move goes up to 12,4; the curves then trace a circle of
                        // radius 4 around 12,8 through 8,8, 12,12 and 16,8.
                        nodes.add(new PathNode.RelativeMoveTo(0.0f, -12.0f));
                        path.curveTo(9.79f, 4.0f, 8.0f, 5.79f, 8.0f, 8.0f);
                        path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                        path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
                        path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                        path.close();
                        // Second subpath: from 12,14 a curve to 4,18, down to 4,20, across to
                        // 20,20, up to 20,18 and a curve back to 12,14 form the wider body.
                        path.moveTo(12.0f, 14.0f);
                        path.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                        path.close();
                        // The nodes list, with its two hand-added moves, goes to the builder with
                        // the black fill before build() produces the vector.
                        ComposeCallsKt.addPath(builder, nodes, fill);
                        icon = builder.build();
                        contactsIcon = icon;
                    }
                    ComposeCallsKt.icon(icon, null, ComposeCallsKt.size(modifier, 18), 0L, composer3, 432, 8);
                    SpacerKt.Spacer(ComposeCallsKt.width(Modifier.Companion, 6), composer3, 0);
                    ComposeCallsKt.text("연락처", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer3, 0, 0);
                }
                return unitValue;
            // Variants 3 to 7 differ only in their string; variant 5 and the default branch emit
            // the same text.
            case 3:
                Composer composer4 = (Composer) composerArg;
                int i4 = ((Number) changedArg).intValue();
                if ((i4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("닫기", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer4, 0, 0);
                }
                return unitValue;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int i5 = ((Number) changedArg).intValue();
                if ((i5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("추가", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer5, 0, 0);
                }
                return unitValue;
            case 5:
                Composer composer6 = (Composer) composerArg;
                int i6 = ((Number) changedArg).intValue();
                if ((i6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("취소", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer6, 0, 0);
                }
                return unitValue;
            case 6:
                Composer composer7 = (Composer) composerArg;
                int i7 = ((Number) changedArg).intValue();
                if ((i7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("삭제", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer7, 0, 0);
                }
                return unitValue;
            // Reached by variant 7 and by any number outside 0 to 6, negatives included.
            default:
                Composer composer8 = (Composer) composerArg;
                int i8 = ((Number) changedArg).intValue();
                if ((i8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("취소", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer8, 0, 0);
                }
                return unitValue;
        }
    }
}
