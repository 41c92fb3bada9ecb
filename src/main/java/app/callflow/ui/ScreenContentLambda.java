/*
 * Draws one of three Compose layouts by emitting layout nodes directly through the Composer. The
 * first is a padded column headed by a title row with an optional subtitle, above caller content.
 * The second is a text button with a remembered click handler. The third is an image row with a
 * thumbnail, two text lines and a remove button. Every node follows one sequence: build its
 * measure policy, start a reusable node, create it when inserting or reuse it otherwise, set the
 * policy, locals, key hash and modifier, emit children, then end the node. Starts and ends must
 * pair exactly, or later nodes attach to the wrong parent.
 */
package app.callflow.ui;

import android.graphics.Bitmap;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.IntSizeKt;

import app.compose.ComposeCallsKt;
import app.messagetemplate2.ComposableSingletons;
import app.messagetemplate2.TemplateListItem;

import app.sms.status.ComposableLambdaCache;
import app.sms.status.DispatchTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body with three layouts chosen by kind: 0 titled column, 1 remembered button, any
 * other kind an image row (the constructor below uses 3). Each kind casts payload, label and extra
 * to different types, so a constructor must pair each kind with the matching argument order.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch of invoke. 0 and 1 have their own cases; every other value draws the
     * image row.
     */
    public final int kind;
    /**
     * Kind 0 stores the ComposableLambdaImpl for the column body here, kind 1 the Function1 given
     * to DispatchTask, and the image row the Function0 run by the remove button.
     */
    public final Object payload;
    /**
     * Kind 0 stores the title here, kind 1 the text used as a remember key for the click handler,
     * and the image row the bold first line.
     */
    public final Object label;
    /**
     * Kind 0 stores the optional subtitle String here, kind 1 the MutableState handed to
     * DispatchTask, and the image row the ImageBitmap, or null for a placeholder icon.
     */
    public final Object extra;

    /**
     * General constructor, used for kinds 0 and 1. The argument order is payload, label, extra.
     */
    public ScreenContentLambda(Object payload, Object label, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.label = label;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Follows the Compose convention: when the low two bits of the changed flags equal
                // 2 and the composer reports skipping, the previous output is kept and the whole
                // body is skipped.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier paddingModifier = ComposeCallsKt.padding(14);
                    Arrangement.HorizontalOrVertical spacing = ComposeCallsKt.spacedBy(10);
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.payload;
                    String title = (String) this.label;
                    String subtitle = (String) this.extra;
                    // The outer column has padding 14 and 10 between its children, which are
                    // aligned to the start.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddingModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCallsKt.set(columnPolicy, composer, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCallsKt.set(columnLocals, composer, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only on first insertion, or
                    // when it differs from the remembered value. This spares a node update on each
                    // recomposition. Every node below repeats the same step.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                        composer.updateRememberedValue(columnKey); composer.apply(columnKey, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCallsKt.set(columnModifier, composer, setModifier);
                    // The title row fills the width and uses SpaceBetween. With a subtitle, the
                    // title sits at the start and the subtitle at the end; without one, the title
                    // alone sits at the start. Both are centered vertically.
                    Modifier rowFill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                    int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowFill);
                    // The row reuses the factory and setters fetched for the column. The row is a
                    // child of the column because the column node is still open.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCallsKt.set(rowPolicy, composer, setPolicy);
                    ComposeCallsKt.set(rowLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                        composer.updateRememberedValue(rowKey); composer.apply(rowKey, setKeyHash);
                    }
                    ComposeCallsKt.set(rowModifier, composer, setModifier);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    ComposeCallsKt.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(typographyLocal)).getTitleMedium(), 0, 0, 65534, composer, 0, 0);
                    // This replace group holds the slots of the conditional subtitle, so switching
                    // subtitle between null and a String does not shift the slots that follow.
                    composer.startReplaceGroup(1107542093);
                    if (subtitle != null) {
                        TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).getLabelMedium();
                        ComposeCallsKt.text(subtitle, null, ComposeCallsKt.onSurfaceVariant(composer, 0), 0L, null, 0L, null, 0L, 0, false, 0,
                                0, subtitleStyle, 0, 0, 65530, composer, 0, 0);
                    }
                    // Closes the subtitle group; the following endNode closes the row. Content is
                    // emitted after this, so it sits in the column below the row, not inside it.
                    composer.endReplaceGroup();
                    composer.endNode();
                    // ColumnScopeInstance is passed as the receiver, so the content can use
                    // column-scoped modifiers.
                    content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
                    // Closes the outer column opened at the start of this branch.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                String text = (String) this.label;
                Function1 callback = (Function1) this.payload;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The group wraps the remember step so its slots keep a fixed position.
                    composer.startReplaceGroup(1327607985);
                    // Bitwise | runs both changed calls every time. Each call reads and records a
                    // slot, so short-circuiting would make the slot sequence differ between
                    // compositions.
                    boolean inputsChanged = composer.changed(callback) | composer.changed(text);
                    // state is not a remember key. A new MutableState object on its own does not
                    // rebuild the handler, which keeps the state it was built with.
                    MutableState state = (MutableState) this.extra;
                    Object remembered = composer.rememberedValue();
                    // A DispatchTask is built on first composition, when the slot is still empty,
                    // or when callback or text changed. Otherwise the stored task is reused, so
                    // the button keeps a stable onClick.
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DispatchTask(callback, text, state, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The button's visible content comes from a cached composable lambda, not from
                    // text; text reaches only the click handler.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaCache.registerButtonLambda, composer,
                            805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The image row has padding 12, with 12 between the thumbnail, the text column
                    // and the remove button, all centered vertically.
                    float spacingDp = 12;
                    Modifier paddingModifier = ComposeCallsKt.padding(spacingDp);
                    Arrangement.HorizontalOrVertical spacing = ComposeCallsKt.spacedBy(spacingDp);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Function0 action = (Function0) this.payload;
                    ImageBitmap image = (ImageBitmap) this.extra;
                    String text = (String) this.label;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, verticalAlignment, composer, 54);
                    int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddingModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCallsKt.set(rowPolicy, composer, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCallsKt.set(rowLocals, composer, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                        composer.updateRememberedValue(rowKey); composer.apply(rowKey, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCallsKt.set(rowModifier, composer, setModifier);
                    Modifier.Companion baseModifier = Modifier.Companion;
                    // The thumbnail box is 56 square, clipped to the theme's small shape, and
                    // centers its child.
                    Modifier boxModifier = ClipKt.clip(ComposeCallsKt.size(baseModifier, 56),
                            ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getSmall());
                    Alignment boxAlignment = Alignment.Companion.getCenter();
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCallsKt.set(boxPolicy, composer, setPolicy);
                    ComposeCallsKt.set(boxLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKey))) {
                        composer.updateRememberedValue(boxKey); composer.apply(boxKey, setKeyHash);
                    }
                    ComposeCallsKt.set(boxNodeModifier, composer, setModifier);
                    // A null image shows the placeholder icon instead. The two branches use
                    // different replace-group keys, so switching between them replaces slots
                    // instead of mixing them.
                    if (image != null) {
                        // The Android bitmap is read only for its width and height when the
                        // painter is built.
                        Bitmap bitmap = AndroidImageBitmap_androidKt.asAndroidBitmap(image);
                        composer.startReplaceGroup(673482586);
                        Modifier imageFill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        boolean imageChanged = composer.changed(image);
                        Object remembered = composer.rememberedValue();
                        if (imageChanged || remembered == Composer.Companion.getEmpty()) {
                            // The painter is rebuilt only when the image changes, and it takes the
                            // full bitmap size. For example, a 640 by 480 bitmap gives
                            // IntSize(640, 480). Crop then scales it so the 480 height fills the
                            // 56 box, and the extra width is cut off.
                            long bitmapSize = IntSizeKt.IntSize(bitmap.getWidth(), bitmap.getHeight());
                            BitmapPainter painter = ComposeCallsKt.bitmapPainter(image, bitmapSize);
                            composer.updateRememberedValue(painter);
                            remembered = painter;
                        }
                        ImageKt.Image((BitmapPainter) remembered, null, imageFill, boxAlignment, ContentScale.Companion.getCrop(), 0.0f, null, composer, 25008, 96);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(673764438);
                        // The placeholder is the outlined image icon at size 28 inside the 56 box,
                        // tinted with the primary color.
                        ImageVector placeholderIcon = TemplateListItem.outlinedImage();
                        long tint = ComposeCallsKt.primary(composer, 0);
                        ComposeCallsKt.icon(placeholderIcon, null, ComposeCallsKt.size(baseModifier, 28), tint,
                                composer, 432, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the thumbnail box; the following nodes are its siblings inside the
                    // row.
                    composer.endNode();
                    // weight requires a positive value, and the literal 1.0 always passes this
                    // check.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1 with fill set makes the text column take the row width left over
                    // after the box and the button, which keeps the button at the end of the row.
                    Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCallsKt.spacedBy(3), Alignment.Companion.getStart(), composer, 6);
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCallsKt.set(columnPolicy, composer, setPolicy);
                    ComposeCallsKt.set(columnLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                        composer.updateRememberedValue(columnKey); composer.apply(columnKey, setKeyHash);
                    }
                    ComposeCallsKt.set(columnModifier, composer, setModifier);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                    ComposeCallsKt.text(text, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, 196608, 0,
                            65502, composer, 0, 0);
                    TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).getLabelMedium();
                    // The second line is a fixed hint in labelMedium with the onSurfaceVariant
                    // color. It reads no field, so it looks the same for every image.
                    ComposeCallsKt.text("수신 " + "단말에 따라 이미지 표시 위치가 달라질 수 있습니다.", null,
                            ComposeCallsKt.onSurfaceVariant(composer, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                            6, 0, 65530, composer, 0, 0);
                    // Closes the text column; the remove button that follows is placed in the row.
                    composer.endNode();
                    // material3 1.4's IconButton, with the shape added after interactionSource (left to its default).
                    IconButtonKt.IconButton(action, null, false, null, null, null, (Function2) ComposableSingletons.removeImageIcon, composer, 1572864, 62);
                    // Closes the row. The remove button before it runs action when tapped.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the image-row variant. Kind 3 reaches the default branch of invoke.
     */
    public ScreenContentLambda(Function0 action, ImageBitmap image, String text) {
        // Stores action as payload, image as extra and text as label, the slots the default branch
        // casts and reads.
        this.kind = 3;
        this.payload = action;
        this.extra = image;
        this.label = text;
    }
}
