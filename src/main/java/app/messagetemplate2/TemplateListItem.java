/*
 * Composable content for one template card, laid out as a column. Its header row holds a star
 * button, the title taking the remaining width, an edit button and, when deletion is allowed, a
 * delete button. Below the header come the template body and, if the template has an image, a
 * small marker row. The buttons call the callbacks passed in, and TemplateStarContent draws the
 * star. Each layout node is emitted by hand in a fixed sequence: start a reusable node, create or
 * reuse it, set its measure policy, locals, key hash and modifier, then close it with endNode.
 */
package app.messagetemplate2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.autoreply.MessageTemplateEntity;
import app.compose.ComposeCallsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose calls this as a function of the composer and the changed flags. The fields are captured
 * at construction and read again on every recomposition.
 */
public final class TemplateListItem implements Function2 {
    /** The Outlined.Image icon, built on first use. */
    public static ImageVector imageIcon;

    public final Function0 onDelete;
    /**
     * When false, the delete button is not emitted at all, so onDelete cannot be reached from this
     * card.
     */
    public final boolean canDelete;
    /**
     * Called by the leading icon button, whose icon shows whether the template is the default.
     */
    public final Function0 onStar;
    public final Function0 onEdit;
    public final MessageTemplateEntity template;

    public TemplateListItem(MessageTemplateEntity template, Function0 onStar, Function0 onEdit, boolean canDelete, Function0 onDelete) {
        this.template = template;
        this.canDelete = canDelete;
        this.onStar = onStar;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // skip when the composer can reuse the previous result
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            // These values are reused further down. padding and gap build the column modifier, gap
            // also spaces the column's children, and padding insets the body text and the image
            // row.
            float padding = 8;
            float gap = 6;
            float bottomPadding = 12;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = TemplateCallsKt.padding(modifier, padding, gap, padding, bottomPadding);
            // Children stack from the top, aligned to the start edge, with gap between each pair.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCallsKt.spacedBy(gap), Alignment.Companion.getStart(), composer, 6);
            int contentGroup = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // This opens the column node, which is closed by the last endNode in this method. On
            // first composition a new layout node is created; after that the existing one is
            // reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Every node in this method gets its properties in the same order: measure policy,
            // composition locals, key hash, then modifier.
            ComposeCallsKt.set(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCallsKt.set(localMap, composer, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only when the node is new or the hash differs
            // from the remembered one. This avoids a redundant update on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(contentGroup))) {
                composer.updateRememberedValue(Integer.valueOf(contentGroup)); composer.apply(Integer.valueOf(contentGroup), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCallsKt.set(materialized, composer, setModifier);
            // The header row spans the full width, so the weighted title can take whatever space
            // the buttons leave.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Row children start at the leading edge and are centred vertically. The image row
            // below reuses this same vertical alignment.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int contentGroup2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCallsKt.set(rowPolicy, composer, setMeasurePolicy);
            ComposeCallsKt.set(localMap2, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(contentGroup2))) {
                composer.updateRememberedValue(Integer.valueOf(contentGroup2)); composer.apply(Integer.valueOf(contentGroup2), setKeyHash);
            }
            ComposeCallsKt.set(materialized2, composer, setModifier);
            MessageTemplateEntity template;
            // Class id 1 selects TemplateStarContent's star-icon branch; id 0 would render the
            // delete-confirmation text instead. The lambda captures this card's template.
            ComposableLambda starContent = ComposableLambdaKt.rememberComposableLambda(-673605291, true, new TemplateStarContent(template = this.template, 1), composer, 54);
            IconButtonKt.IconButton(this.onStar, null, false, null, null, null, (Function2) starContent, composer, 1572864, 62);
            // The title and isDefault are read from the same template the star content captured.
            String name = template.title;
            boolean isDefault = template.isDefault;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // A weight of 1 with fill set to true makes the title take all the width left after
            // the icon buttons. This pushes the edit and delete buttons to the row's end.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall();
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // The title uses the semi-bold small title style and is held to one line. That limit
            // sits in the argument position the body text below varies.
            ComposeCallsKt.text(name, element, ComposeCallsKt.onSurface(composer, 0), 0L, fontWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, 196608, 3120, 55256, composer, 0, 0);
            ComposableLambdaImpl editIcon = ComposableSingletons.editTemplateIcon;
            IconButtonKt.IconButton(this.onEdit, null, false, null, null, null, (Function2) editIcon, composer, 1572864, 62);
            // This group wraps a conditional call so that toggling canDelete does not shift
            // the slots of later siblings.
            composer.startReplaceGroup(83199382);
            if (this.canDelete) {
                ComposableLambdaImpl deleteIcon = ComposableSingletons.deleteTemplateIcon;
                IconButtonKt.IconButton(this.onDelete, null, false, null, null, null, (Function2) deleteIcon, composer, 1572864, 62);
            }
            composer.endReplaceGroup();
            // This closes the header row node; the following endReplaceGroup() calls close plain groups.
            composer.endNode();
            // The body is not part of the header row; it is the next child of the column.
            String content = template.body;
            Modifier contentModifier = ComposeCallsKt.padding(modifier, padding, 0.0F, 2);
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
            long contentColor;
            // The default template's body uses the stronger onSurface colour, and other templates
            // use the muted onSurfaceVariant. Each colour read sits in its own replace group, so
            // flipping isDefault swaps whole groups instead of misaligning slots.
            if (isDefault) {
                composer.startReplaceGroup(500229955);
                contentColor = ComposeCallsKt.onSurface(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(500310524);
                contentColor = ComposeCallsKt.onSurfaceVariant(composer, 0);
                composer.endReplaceGroup();
            }
            // the default template shows its full text, others two lines
            ComposeCallsKt.text(content, contentModifier, contentColor, 0L, null, 0L, null, 0L, 2, false, isDefault ? Integer.MAX_VALUE : 2, 0, bodyStyle, 48, 48, 55288, composer, 0, 0);
            // The optional image row keeps its slots inside this group. Adding or removing an
            // image between recompositions then replaces only this group.
            composer.startReplaceGroup(985978489);
            // The row appears for any non-null imageUri. The URI itself is neither shown nor
            // loaded here; only a marker icon and a label are drawn.
            if (template.imageUri != null) {
                Modifier imageRowModifier = ComposeCallsKt.padding(modifier, padding, 0.0F, 2);
                // Icon and label are spaced 4 apart and centred vertically.
                MeasurePolicy imageRowPolicy = RowKt.rowMeasurePolicy(ComposeCallsKt.spacedBy(4), verticalAlignment, composer, 54);
                int contentGroup3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, imageRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCallsKt.set(imageRowPolicy, composer, setMeasurePolicy);
                ComposeCallsKt.set(localMap3, composer, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(contentGroup3))) {
                    composer.updateRememberedValue(Integer.valueOf(contentGroup3)); composer.apply(Integer.valueOf(contentGroup3), setKeyHash);
                }
                ComposeCallsKt.set(materialized3, composer, setModifier);
                // built once and cached
                ImageVector imageVector = TemplateListItem.outlinedImage();
                // The icon has no description and a size of 16, and gets the primary colour like
                // the label next to it.
                ComposeCallsKt.icon(imageVector, null, ComposeCallsKt.size(modifier, 16), ComposeCallsKt.primary(composer, 0), composer, 432, 0);
                TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
                // A fixed label in the small label style and the primary colour, with default
                // settings otherwise.
                ComposeCallsKt.text("이미지 첨부됨", null, ComposeCallsKt.primary(composer, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, 6, 0, 65530, composer, 0, 0);
                // Closes the image row node opened just above.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the outer column node, matching the first startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The outlined image icon, built once and cached in imageIcon. */
    public static ImageVector outlinedImage() {
        ImageVector imageVector = TemplateListItem.imageIcon;
        // The first call builds the path and stores it in imageIcon. Later calls return that same
        // ImageVector instance.
        if (imageVector == null) {
            ImageVector.Builder imagevectorbuilder = ComposeCallsKt.iconBuilder("Outlined.Image");
                                SolidColor brush = ComposeCallsKt.blackFill();
            PathBuilder pathBuilder = new PathBuilder();
            // The first contour traces the inner square from (19,5) through (19,19) and (5,19)
            // back to (19,5).
            pathBuilder.moveTo(19.0F, 5.0F);
            pathBuilder.verticalLineToRelative(14.0F);
            pathBuilder.lineTo(5.0F, 19.0F);
            pathBuilder.lineTo(5.0F, 5.0F);
            pathBuilder.horizontalLineToRelative(14.0F);
            // The relative move lifts the pen from (19,5) to (19,3). From there the outer frame is
            // traced with rounded corners out to x 3 and 21 and y 3 and 21.
            PathNode relativeLine = new PathNode.RelativeMoveTo(0.0F, -2.0F);
            List nodes = pathBuilder.getNodes();
            nodes.add(relativeLine);
            pathBuilder.lineTo(5.0F, 3.0F);
            pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            pathBuilder.verticalLineToRelative(14.0F);
            pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathBuilder.horizontalLineToRelative(14.0F);
            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            pathBuilder.lineTo(21.0F, 5.0F);
            pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            pathBuilder.close();
            // The second closed contour has its base along y 17 from x 6 to 18, with peaks at
            // (9,13.14) and (14.14,11.86).
            pathBuilder.moveTo(14.14F, 11.86F);
            pathBuilder.lineToRelative(-3.0F, 3.87F);
            pathBuilder.lineTo(9.0F, 13.14F);
            pathBuilder.lineTo(6.0F, 17.0F);
            pathBuilder.horizontalLineToRelative(12.0F);
            pathBuilder.lineToRelative(-3.86F, -5.14F);
            pathBuilder.close();
            // The nodes are filled with the brush from blackFill. The icon call in invoke passes
            // the primary colour alongside it.
            ComposeCallsKt.addPath(imagevectorbuilder, nodes, brush);
            imageVector = imagevectorbuilder.build();
            TemplateListItem.imageIcon = imageVector;
        }
        return imageVector;
    }
}
