/*
 * Two small composable bodies, selected by classId. Id 0 renders a delete-confirmation sentence
 * built from the template title; any other id renders an icon showing whether the template is the
 * default. TemplateListItem builds it with id 1 for its star button. Both branches read the
 * captured template, skip when Compose reports nothing changed, and return Unit. The two star
 * vectors are built on first use and kept in static fields that every instance shares.
 */
package app.messagetemplate2;

import app.autoreply.MessageTemplateEntity;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.compose.ComposeCallsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose invokes this with a composer and changed flags. Every call returns Unit.
 */
public final class TemplateStarContent implements Function2 {
    /** The Filled.Star and Outlined.StarBorder icons, built on first use. */
    static ImageVector starIcon, starBorderIcon;

    /**
     * Chooses the branch in invoke: 0 gives the confirmation text, and every other value gives the
     * star icon.
     */
    public final int classId;
    public final MessageTemplateEntity template;

    public TemplateStarContent(MessageTemplateEntity template, int classId) {
        this.classId = classId;
        this.template = template;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        Unit unitValue = Unit.INSTANCE;
        MessageTemplateEntity template = this.template;
        switch (classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The title is wrapped in single quotes and followed by a fixed sentence.
                    // Every other text argument is left at its default.
                    ComposeCallsKt.text("'" + template.title + "' 템플릿을 삭제할까요?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 0, 0, 131070, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ImageVector imageVector;
                    // A default template gets the filled star; any other template gets the
                    // outlined star border.
                    if (template.isDefault) {
                        // built once and cached
                        imageVector = starIcon;
                        // This vector is built on the first render of a default template and
                        // reused after that.
                        if (imageVector == null) {
                            ImageVector.Builder imagevectorbuilder = ComposeCallsKt.iconBuilder("Filled.Star");
                                                        SolidColor brush = ComposeCallsKt.blackFill();
                            PathBuilder pathBuilder = new PathBuilder();
                            // Ten-point outline that alternates between inner notches and outer
                            // tips. It starts at the lower notch (12,17.27), reaches the top tip
                            // at (12,2), and closes back at the start.
                            pathBuilder.moveTo(12.0f, 17.27f);
                            pathBuilder.lineTo(18.18f, 21.0f);
                            pathBuilder.lineToRelative(-1.64f, -7.03f);
                            pathBuilder.lineTo(22.0f, 9.24f);
                            pathBuilder.lineToRelative(-7.19f, -0.61f);
                            pathBuilder.lineTo(12.0f, 2.0f);
                            pathBuilder.lineTo(9.19f, 8.63f);
                            pathBuilder.lineTo(2.0f, 9.24f);
                            pathBuilder.lineToRelative(5.46f, 4.73f);
                            pathBuilder.lineTo(5.82f, 21.0f);
                            pathBuilder.close();
                            ComposeCallsKt.addPath(imagevectorbuilder, pathBuilder.getNodes(), brush);
                            imageVector = imagevectorbuilder.build();
                            starIcon = imageVector;
                        }
                    } else {
                        imageVector = starBorderIcon;
                        // This vector is built on the first render of a non-default template and
                        // reused after that.
                        if (imageVector == null) {
                            ImageVector.Builder imagevectorbuilder2 = ComposeCallsKt.iconBuilder("Outlined.StarBorder");
                                                        SolidColor brush2 = ComposeCallsKt.blackFill();
                            PathBuilder pathBuilder2 = new PathBuilder();
                            // Two closed contours: the outer star starting at the right tip
                            // (22,9.24), and a smaller inner star starting at (12,15.4).
                            pathBuilder2.moveTo(22.0f, 9.24f);
                            pathBuilder2.lineToRelative(-7.19f, -0.62f);
                            pathBuilder2.lineTo(12.0f, 2.0f);
                            pathBuilder2.lineTo(9.19f, 8.63f);
                            pathBuilder2.lineTo(2.0f, 9.24f);
                            pathBuilder2.lineToRelative(5.46f, 4.73f);
                            pathBuilder2.lineTo(5.82f, 21.0f);
                            pathBuilder2.lineTo(12.0f, 17.27f);
                            pathBuilder2.lineTo(18.18f, 21.0f);
                            pathBuilder2.lineToRelative(-1.63f, -7.03f);
                            pathBuilder2.lineTo(22.0f, 9.24f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(12.0f, 15.4f);
                            pathBuilder2.lineToRelative(-3.76f, 2.27f);
                            pathBuilder2.lineToRelative(1.0f, -4.28f);
                            pathBuilder2.lineToRelative(-3.32f, -2.88f);
                            pathBuilder2.lineToRelative(4.38f, -0.38f);
                            pathBuilder2.lineTo(12.0f, 6.1f);
                            pathBuilder2.lineToRelative(1.71f, 4.04f);
                            pathBuilder2.lineToRelative(4.38f, 0.38f);
                            pathBuilder2.lineToRelative(-3.32f, 2.88f);
                            pathBuilder2.lineToRelative(1.0f, 4.28f);
                            pathBuilder2.lineTo(12.0f, 15.4f);
                            pathBuilder2.close();
                            ComposeCallsKt.addPath(imagevectorbuilder2, pathBuilder2.getNodes(), brush2);
                            imageVector = imagevectorbuilder2.build();
                            starBorderIcon = imageVector;
                        }
                    }
                    boolean isDefault = template.isDefault;
                    // The description is passed to the icon call. There is one fixed text for the
                    // default template and another for every other template.
                    String description = isDefault ? "기본 템플릿" : "기본으로 지정";
                    long tint;
                    // The tint is primary for the default template and onSurfaceVariant otherwise.
                    // Separate replace groups keep the two colour reads from sharing slots when
                    // isDefault flips.
                    if (isDefault) {
                        composer2.startReplaceGroup(-174412297);
                        tint = ComposeCallsKt.primary(composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-174317778);
                        tint = ComposeCallsKt.onSurfaceVariant(composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    // The icon gets no modifier of its own; it is sized and placed by the
                    // enclosing icon button.
                    ComposeCallsKt.icon(imageVector, description, null, tint, composer2, 0, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
