package app.messagetemplate2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.autoreply.MessageTemplateEntity;

import d1.s0_2;
import d1.w_2;

import d2.k0_2;

import h0.d1_2;
import h0.i2_2;
import h0.i3_2;

import h4.x_2;

import j1.b0_2;
import j1.r_2;

import java.util.ArrayList;

import k0.n1_2;
import k0.q_2;

import s.b1_2;
import s.c1_2;
import s.s_2;

/**
 * Draws one template row: a header row with the star, name and action buttons, then the body text,
 * then an optional attached-image line.
 */
public final class TemplateListItem implements v5.e_2 {
    public final v5.a_2 imageAction;
    public final boolean showImageButton;
    public final v5.a_2 leadingAction;
    public final v5.a_2 trailingAction;
    public final MessageTemplateEntity template;

    public TemplateListItem(MessageTemplateEntity messageTemplateEntity, v5.a_2 runnableAction, v5.a_2 runnableAction2, boolean z, v5.a_2 runnableAction3) {
        this.template = messageTemplateEntity;
        this.showImageButton = z;
        this.leadingAction = runnableAction;
        this.trailingAction = runnableAction2;
        this.imageAction = runnableAction3;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        // skip when the composer can reuse the previous result
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.A()) {
            // These are layout sizes in dp. The column uses 8 at the sides, 6 at the top and
            // between children, and 12 at the bottom.
            float padding = 8;
            float gap = 6;
            float bottomPadding = 12;
            w0.l_2 modifier = w0.l_2.a;
            w0.o_2 columnModifier = androidx.compose.foundation.layout.b_2.j(modifier, padding, gap, padding, bottomPadding);
            s_2 columnPolicy = s.q_2.a(s.i_2.g(gap), w0.b_2.p, composer, 6);
            int contentGroup = k0.b_2.n(composer);
            n1_2 localMap = composer.l();
            w0.o_2 materialized = w0.a_2.c(composer, columnModifier);
            u1.i_2 nodeFactory = u1.j_2.b;
            // Node creation and reuse follow a fixed order: start the node, set the measure
            // policy, set the locals, set the key hash, then set the modifier. The same order
            // repeats for every nested layout below.
            composer.Z();
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            u1.h_2 setMeasurePolicy = u1.j_2.f;
            k0.b_2.v(columnPolicy, composer, setMeasurePolicy);
            u1.h_2 setLocalMap = u1.j_2.e;
            k0.b_2.v(localMap, composer, setLocalMap);
            u1.h_2 setKeyHash = u1.j_2.g;
            // The key hash is written only when the node is new or the stored group value differs,
            // which avoids a redundant write on recomposition.
            if (composer.R || !w5.j_2.a(composer.L(), Integer.valueOf(contentGroup))) {
                c0.e_2.m(contentGroup, composer, contentGroup, setKeyHash);
            }
            u1.h_2 setModifier = u1.j_2.d;
            k0.b_2.v(materialized, composer, setModifier);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            w0.f_2 verticalAlignment = w0.b_2.n;
            c1_2 rowPolicy = b1_2.b(s.i_2.a, verticalAlignment, composer, 48);
            int contentGroup2 = k0.b_2.n(composer);
            n1_2 localMap2 = composer.l();
            w0.o_2 materialized2 = w0.a_2.c(composer, fillMaxWidth);
            composer.Z();
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            k0.b_2.v(rowPolicy, composer, setMeasurePolicy);
            k0.b_2.v(localMap2, composer, setLocalMap);
            if (composer.R || !w5.j_2.a(composer.L(), Integer.valueOf(contentGroup2))) {
                c0.e_2.m(contentGroup2, composer, contentGroup2, setKeyHash);
            }
            k0.b_2.v(materialized2, composer, setModifier);
            MessageTemplateEntity messageTemplateEntity2;
            // Class id 1 selects the star icon branch of TemplateStarContent rather than the
            // delete prompt.
            s0.d_2 starContent = s0.i_2.d(-673605291, new TemplateStarContent(messageTemplateEntity2 = this.template, 1), composer);
            i2_2.d(this.leadingAction, null, false, null, starContent, composer, 196608, 30);
            String name = messageTemplateEntity2.name;
            boolean isDefault = messageTemplateEntity2.isDefault;
            // The weight check can never fail here because the weight is the constant 1.0. With
            // fill set to true, the name takes all width left over by the buttons.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            k0_2 titleStyle = i2_2.h(composer).i;
            i2.k_2 fontWeight = i2.k_2.h;
            // The name is limited to one line and clipped, so long names cannot push the buttons
            // out of the row.
            i3_2.b(name, element, i2_2.g(composer).q, 0L, fontWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 196608, 3120, 55256);
            s0.d_2 trailingIcon = ComposableSingletons.trailingActionIcon;
            i2_2.d(this.trailingAction, null, false, null, trailingIcon, composer, 196608, 30);
            // This group wraps a conditional call so that toggling showImageButton does not shift
            // the slots of later siblings.
            composer.W(83199382);
            if (this.showImageButton) {
                s0.d_2 imageIcon = ComposableSingletons.imageActionIcon;
                i2_2.d(this.imageAction, null, false, null, imageIcon, composer, 196608, 30);
            }
            composer.q(false);
            // This closes the header row node; the following q(false) calls close plain groups.
            composer.q(true);
            String content = messageTemplateEntity2.content;
            w0.o_2 contentModifier = androidx.compose.foundation.layout.b_2.i(modifier, padding, 0.0F, 2);
            k0_2 bodyStyle = i2_2.h(composer).k;
            long contentColor;
            // Default templates use a different content colour from the others.
            if (isDefault) {
                composer.W(500229955);
                contentColor = i2_2.g(composer).q;
                composer.q(false);
            } else {
                composer.W(500310524);
                contentColor = i2_2.g(composer).s;
                composer.q(false);
            }
            // the default template shows its full text, others two lines
            i3_2.b(content, contentModifier, contentColor, 0L, null, 0L, null, 0L, 2, false, isDefault ? Integer.MAX_VALUE : 2, 0, bodyStyle, composer, 48, 48, 55288);
            composer.W(985978489);
            // The image line appears only when imageUri is non-null. The group started just above
            // must be closed whether or not the branch runs.
            if (messageTemplateEntity2.imageUri != null) {
                w0.o_2 imageRowModifier = androidx.compose.foundation.layout.b_2.i(modifier, padding, 0.0F, 2);
                c1_2 imageRowPolicy = b1_2.b(s.i_2.g(4), verticalAlignment, composer, 54);
                int contentGroup3 = k0.b_2.n(composer);
                n1_2 localMap3 = composer.l();
                w0.o_2 materialized3 = w0.a_2.c(composer, imageRowModifier);
                composer.Z();
                if (composer.R) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                k0.b_2.v(imageRowPolicy, composer, setMeasurePolicy);
                k0.b_2.v(localMap3, composer, setLocalMap);
                if (composer.R || !w5.j_2.a(composer.L(), Integer.valueOf(contentGroup3))) {
                    c0.e_2.m(contentGroup3, composer, contentGroup3, setKeyHash);
                }
                k0.b_2.v(materialized3, composer, setModifier);
                // built once and cached
                j1.e_2 imageVector = x_2.c_3;
                if (imageVector == null) {
                    j1.d_2 imagevectorbuilder = new j1.d_2("Outlined.Image");
                    int fillType = b0_2.a;
                    s0_2 brush = new s0_2(w_2.b);
                    j1.f_2 pathBuilder = new j1.f_2();
                    pathBuilder.h(19.0F, 5.0F);
                    pathBuilder.m(14.0F);
                    pathBuilder.f(5.0F, 19.0F);
                    pathBuilder.f(5.0F, 5.0F);
                    pathBuilder.e(14.0F);
                    // The relative line is added to the node list directly rather than through a
                    // builder helper. The same list is passed to the vector builder below, so this
                    // node lands in order between its neighbours.
                    r_2 relativeLine = new r_2(0.0F, -2.0F);
                    ArrayList nodes = pathBuilder.d;
                    nodes.add(relativeLine);
                    pathBuilder.f(5.0F, 3.0F);
                    pathBuilder.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    pathBuilder.m(14.0F);
                    pathBuilder.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    pathBuilder.e(14.0F);
                    pathBuilder.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pathBuilder.f(21.0F, 5.0F);
                    pathBuilder.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    pathBuilder.a();
                    pathBuilder.h(14.14F, 11.86F);
                    pathBuilder.g(-3.0F, 3.87F);
                    pathBuilder.f(9.0F, 13.14F);
                    pathBuilder.f(6.0F, 17.0F);
                    pathBuilder.e(12.0F);
                    pathBuilder.g(-3.86F, -5.14F);
                    pathBuilder.a();
                    j1.d_2.a(imagevectorbuilder, nodes, brush);
                    imageVector = imagevectorbuilder.b();
                    x_2.c_3 = imageVector;
                }
                // The icon is drawn at a fixed 16 dp and has no content description; the text
                // beside it carries the meaning.
                d1_2.b(imageVector, null, androidx.compose.foundation.layout.c_2.g(modifier, 16), i2_2.g(composer).a, composer, 432, 0);
                k0_2 labelStyle = i2_2.h(composer).o;
                i3_2.b("이미지 첨부됨", null, i2_2.g(composer).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65530);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.R();
        }
        return h5.p_2.a;
    }
}
