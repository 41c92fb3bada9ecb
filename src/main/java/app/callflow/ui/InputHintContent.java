/*
 * Provides small composable pieces for entering and managing exception numbers: labels, a
 * phone-number placeholder in a faded theme colour, an explanatory message, and add and delete
 * icons with descriptive text. One class backs nine shared instances, and the variant fixed at
 * construction picks the branch that invoke runs with the composer and change flags. The two icons
 * are built from path commands the first time their branch runs and are then kept in static fields
 * that all instances share.
 */
package app.callflow.ui;

import androidx.compose.ui.graphics.SolidColor;

import java.util.List;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.compose.ComposeCallsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * A two-argument function of composer and change flags, without the scope argument the dialog
 * button content takes.
 */
public final class InputHintContent implements Function2 {
    /**
     * These constants cover variants 0 to 8; only an instance constructed with another number
     * reaches the default branch.
     */
    public static final InputHintContent directInputLabel = new InputHintContent(0);
    public static final InputHintContent phonePlaceholder = new InputHintContent(1);
    public static final InputHintContent addIcon = new InputHintContent(2);
    public static final InputHintContent selectFromCallLogLabel = new InputHintContent(3);
    public static final InputHintContent deleteIcon = new InputHintContent(4);
    public static final InputHintContent unregistrableTitle = new InputHintContent(5);
    public static final InputHintContent noMobileNumberMessage = new InputHintContent(6);
    public static final InputHintContent addExceptionLabel = new InputHintContent(7);
    public static final InputHintContent deleteExceptionLabel = new InputHintContent(8);
    /** The add and delete icons, built on first use. */
    static ImageVector addIconCache, deleteIconCache;
    public final int variant;

    public InputHintContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unitValue = Unit.INSTANCE;
        // The composer is cast once before the switch, so every branch, the default included,
        // needs a Composer as first argument, or a ClassCastException is thrown before anything is
        // emitted.
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                // The flags are masked with 3: a result of 2 skips when the composer is skipping,
                // while 0, 1 or 3 always emit; for example, 6 & 3 = 2 skips but 7 & 3 = 3 draws
                // again.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("직접 입력", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                return unitValue;
            case 1:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Placeholder drawn in a half-transparent theme color
                    ComposeCallsKt.text("010-1234-5678", null, ComposeCallsKt.withAlpha(0.5f, ComposeCallsKt.onSurfaceVariant(composer, 0)), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131066, composer, 0, 0);
                }
                return unitValue;
            case 2:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Build the add icon once and cache it
                    ImageVector icon = addIconCache;
                    // Runs only while addIconCache is null; afterwards every instance reuses the
                    // stored vector for variant 2.
                    if (icon == null) {
                        ImageVector.Builder builder = ComposeCallsKt.iconBuilder("Outlined.AddCircle");
                        SolidColor fill = ComposeCallsKt.blackFill();
                        PathBuilder path = new PathBuilder();
                        // Outer circle: from 12,2 the curve to 2,12 and the reflective curves
                        // through 12,22 and 22,12 back to 12,2 give radius 10 around 12,12.
                        path.moveTo(12.0f, 2.0f);
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        path.close();
                        // Plus sign traced from 17,13: the arms are 2 units thick (11 to 13) and
                        // reach from 7 to 17 both across and down, so the sign is centred on the
                        // circle's centre.
                        path.moveTo(17.0f, 13.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.verticalLineToRelative(4.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.lineTo(7.0f, 13.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.lineTo(11.0f, 7.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(4.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        ComposeCallsKt.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        addIconCache = icon;
                    }
                    // The label text goes in the argument where the dialog button icons pass null,
                    // and no size modifier is given, unlike their 18-unit size.
                    ComposeCallsKt.icon(icon, "예외번호 추가", null, 0L, composer, 48, 12);
                }
                return unitValue;
            case 3:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("통화기록에서 선택", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                return unitValue;
            case 4:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Build the delete icon once and cache it
                    ImageVector icon2 = deleteIconCache;
                    if (icon2 == null) {
                        ImageVector.Builder builder = ComposeCallsKt.iconBuilder("Outlined.Delete");
                        SolidColor fill = ComposeCallsKt.blackFill();
                        PathBuilder path = new PathBuilder();
                        // Inner box first: from 16,9 down to 16,19, left to 8,19, up to 8,9 and
                        // right back to 16,9, a rectangle 8 wide and 10 tall.
                        path.moveTo(16.0f, 9.0f);
                        path.verticalLineToRelative(10.0f);
                        path.horizontalLineTo(8.0f);
                        path.verticalLineTo(9.0f);
                        path.horizontalLineToRelative(8.0f);
                        // Added by hand to nodes before the next builder call, so the lid starts
                        // here: 1.5 left and 6 up from 16,9 puts the pen at 14.5,3, and the lines
                        // then run through 9.5,3, 8.5,4, 5,4, 5,6, 19,6, 19,4 and 15.5,4 and back.
                        PathNode node = new PathNode.RelativeMoveTo(-1.5f, -6.0f);
                        List<PathNode> nodes = path.getNodes();
                        nodes.add(node);
                        path.horizontalLineToRelative(-5.0f);
                        path.lineToRelative(-1.0f, 1.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineTo(4.0f);
                        path.horizontalLineToRelative(-3.5f);
                        path.lineToRelative(-1.0f, -1.0f);
                        path.close();
                        // Outer body: from 18,7 across to 6,7, down to 6,19, a rounded corner to
                        // 8,21, across to 16,21, a rounded corner to 18,19 and up to 18,7,
                        // enclosing the inner box.
                        path.moveTo(18.0f, 7.0f);
                        path.horizontalLineTo(6.0f);
                        path.verticalLineToRelative(12.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineTo(7.0f);
                        path.close();
                        ComposeCallsKt.addPath(builder, nodes, fill);
                        icon2 = builder.build();
                        deleteIconCache = icon2;
                    }
                    ComposeCallsKt.icon(icon2, "예외번호 삭제", null, 0L, composer, 48, 12);
                }
                return unitValue;
            // Title and message for a contact that cannot be registered; the message gives the
            // missing 010 mobile number as the reason.
            case 5:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("등록할 수 없는 번호", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                return unitValue;
            case 6:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("선택한 연락처에 010 휴대폰 번호가 없어 예외번호로 등록할 수 없습니다.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                return unitValue;
            case 7:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("예외번호 추가", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                return unitValue;
            case 8:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("예외번호 삭제", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                return unitValue;
            // Its text call differs from the others in one argument, passing 0 where they pass 6.
            default:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("고정", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 0, 0, 131070, composer, 0, 0);
                }
                return unitValue;
        }
    }
}
