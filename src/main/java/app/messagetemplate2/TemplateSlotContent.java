/*
 * Two-argument composable content, taking a composer and a changed mask, shared by text fields,
 * dialogs and icon buttons. Each shared instance fixes a variant. Text variants call
 * ComposeCallsKt.text, and the two placeholder variants tint their text with onSurfaceVariant at
 * half alpha. Icon variants call ComposeCallsKt.icon: the close and edit vectors are built from
 * path commands the first time they draw and then kept in static fields, while the delete icon
 * comes from the Material icons library. Each branch skips drawing when the mask and the composer
 * allow it.
 */
package app.messagetemplate2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DeleteKt;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.compose.ComposeCallsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content for a field label or placeholder, a dialog title or an icon button; variant picks which
 * one, and values above 8 fall to the default, the add dialog's title.
 */
public final class TemplateSlotContent implements Function2 {

    /**
     * Selects the branch: 0 to 8 have cases, and any other value, such as 9 in addTemplateTitle,
     * takes the default branch.
     */
    public final int variant;

    /** The close and edit icons, built on first use. */
    static ImageVector closeIcon, editIcon;

    public static final TemplateSlotContent titleLabel = new TemplateSlotContent(0);
    public static final TemplateSlotContent titlePlaceholder = new TemplateSlotContent(1);
    public static final TemplateSlotContent bodyLabel = new TemplateSlotContent(2);
    public static final TemplateSlotContent testNumberLabel = new TemplateSlotContent(3);
    public static final TemplateSlotContent testNumberPlaceholder = new TemplateSlotContent(4);
    public static final TemplateSlotContent removeImageIcon = new TemplateSlotContent(5);
    public static final TemplateSlotContent deleteTitle = new TemplateSlotContent(6);
    public static final TemplateSlotContent editTemplateIcon = new TemplateSlotContent(7);
    public static final TemplateSlotContent deleteTemplateIcon = new TemplateSlotContent(8);
    public static final TemplateSlotContent addTemplateTitle = new TemplateSlotContent(9);

    public TemplateSlotContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips only when changed masked with 3 equals 2 and the composer allows skipping.
                // For example, 2 or 6 skips, while 3 or 0 draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("템플릿 이름", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Differs from the plain labels: the third argument is onSurfaceVariant at
                    // alpha 0.5, and the mask is 131066 rather than 131070, which clears one extra
                    // bit worth 4.
                    ComposeCallsKt.text("예: 상담 후 안내", null, ComposeCallsKt.withAlpha(0.5F, ComposeCallsKt.onSurfaceVariant(composer, 0)), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131066, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("메시지 내용", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("테스트 받을 번호", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses the same half-alpha tint and 131066 mask as variant 1.
                    ComposeCallsKt.text("010-1234-5678", null, ComposeCallsKt.withAlpha(0.5F, ComposeCallsKt.onSurfaceVariant(composer, 0)), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131066, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A null cache means no earlier variant 5 draw has built the vector yet.
                    ImageVector icon = closeIcon;
                    if (icon == null) {
                        ImageVector.Builder builder = ComposeCallsKt.iconBuilder("Outlined.Close");
                        SolidColor solidColor = ComposeCallsKt.blackFill();
                        // Traces a closed twelve-vertex outline of two diagonal bars crossing at
                        // (12,12), with every point between 5 and 19 on each axis.
                        PathBuilder pb = new PathBuilder();
                        pb.moveTo(19.0F, 6.41F);
                        pb.lineTo(17.59F, 5.0F);
                        pb.lineTo(12.0F, 10.59F);
                        pb.lineTo(6.41F, 5.0F);
                        pb.lineTo(5.0F, 6.41F);
                        pb.lineTo(10.59F, 12.0F);
                        pb.lineTo(5.0F, 17.59F);
                        pb.lineTo(6.41F, 19.0F);
                        pb.lineTo(12.0F, 13.41F);
                        pb.lineTo(17.59F, 19.0F);
                        pb.lineTo(19.0F, 17.59F);
                        pb.lineTo(13.41F, 12.0F);
                        pb.lineTo(19.0F, 6.41F);
                        pb.close();
                        // The path must be added before build(), because the builder's output is
                        // taken from the paths it holds at that point.
                        ComposeCallsKt.addPath(builder, pb.getNodes(), solidColor);
                        icon = builder.build();
                        // Cached so that later draws skip rebuilding.
                        closeIcon = icon;
                    }
                    // Each icon call passes 48 and 12 as its last two arguments, the same in all
                    // three icon branches.
                    ComposeCallsKt.icon(icon, "이미지 제거", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("템플릿 삭제", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A null cache means no earlier variant 7 draw has built the vector yet.
                    ImageVector icon = editIcon;
                    if (icon == null) {
                        ImageVector.Builder builder = ComposeCallsKt.iconBuilder("Outlined.Edit");
                        SolidColor solidColor = ComposeCallsKt.blackFill();
                        PathBuilder pb = new PathBuilder();
                        // Relative steps add to the current point: from (14.06,9.02), the step of
                        // 0.92 on each axis reaches (14.98,9.94).
                        pb.moveTo(14.06F, 9.02F);
                        pb.lineToRelative(0.92F, 0.92F);
                        pb.lineTo(5.92F, 19.0F);
                        pb.lineTo(5.0F, 19.0F);
                        // From (5,19) this goes up to (5,18.08), and the next step of 9.06 and
                        // −9.06 lands back on (14.06,9.02), closing the first outline without
                        // close().
                        pb.verticalLineToRelative(-0.92F);
                        pb.lineToRelative(9.06F, -9.06F);
                        // The second subpath starts the rounded cap near the top right; its curves
                        // and short steps trace the outline back near (17.66,3), and close() ends
                        // it.
                        pb.moveTo(17.66F, 3.0F);
                        pb.curveToRelative(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
                        pb.lineToRelative(-1.83F, 1.83F);
                        pb.lineToRelative(3.75F, 3.75F);
                        pb.lineToRelative(1.83F, -1.83F);
                        pb.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        pb.lineToRelative(-2.34F, -2.34F);
                        pb.curveToRelative(-0.2F, -0.2F, -0.45F, -0.29F, -0.71F, -0.29F);
                        pb.close();
                        // The third subpath outlines the larger slanted body, from (14.06,6.19)
                        // down to (3,21).
                        pb.moveTo(14.06F, 6.19F);
                        pb.lineTo(3.0F, 17.25F);
                        pb.lineTo(3.0F, 21.0F);
                        // Moves from (3,21) to (6.75,21).
                        pb.horizontalLineToRelative(3.75F);
                        pb.lineTo(17.81F, 9.94F);
                        pb.lineToRelative(-3.75F, -3.75F);
                        pb.close();
                        ComposeCallsKt.addPath(builder, pb.getNodes(), solidColor);
                        icon = builder.build();
                        // Cached so that later draws skip rebuilding.
                        editIcon = icon;
                    }
                    ComposeCallsKt.icon(icon, "편집", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses the library's outlined delete vector, so no local cache is needed.
                    ComposeCallsKt.icon(DeleteKt.getDelete(Icons.Outlined.INSTANCE), "삭제", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            // Reached by variant 9 and by any value outside 0 to 8.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("템플릿 추가", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
