package app.messagetemplate2;

import app.autoreply.MessageTemplateEntity;

import d1.s0_2;
import d1.w_2;

import h0.d1_2;
import h0.i3_2;
import h0.k0_2;
import h0.m0_2;

import j1.b0_2;

import k0.q_2;

import p3.v_2;

/**
 * Renders one of two pieces of template content, chosen by classId: 0 is the delete-confirmation
 * text and any other value is the star icon. One class serves both so that callers pass only the
 * template and an id.
 */
public final class TemplateStarContent implements v5.e_2 {
    public final int classId;
    public final MessageTemplateEntity $template;

    public TemplateStarContent(MessageTemplateEntity messageTemplateEntity, int i) {
        this.classId = i;
        this.$template = messageTemplateEntity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Any classId other than 0 falls through to the star branch, so new variants must be given
        // their own case before default.
        int i = this.classId;
        h5.p_2 unitValue = h5.p_2.a;
        MessageTemplateEntity messageTemplateEntity = this.$template;
        switch (i) {
            case 0: {
                q_2 composer = (q_2) obj;
                // The low two bits of the second argument carry the change flags. The body is
                // skipped only when they equal 2 and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.A()) {
                    // The template name is quoted into the prompt exactly as stored. An empty name
                    // gives two adjacent quotes.
                    i3_2.b("'" + messageTemplateEntity.name + "' 템플릿을 삭제할까요?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return unitValue;
            }
            default: {
                q_2 composer2 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.A()) {
                    j1.e_2 imageVector;
                    // A default template gets the filled star; any other template gets the
                    // outlined border star.
                    if (messageTemplateEntity.isDefault) {
                        // built once and cached
                        imageVector = v_2.a_3;
                        // The cache is a shared static, so the first caller builds the vector and
                        // every later composition reuses it. Editing the path below changes the
                        // icon for every user of that field.
                        if (imageVector == null) {
                            j1.d_2 imagevectorbuilder = new j1.d_2("Filled.Star");
                            int fillType = b0_2.a;
                            s0_2 brush = new s0_2(w_2.b);
                            j1.f_2 pathBuilder = new j1.f_2();
                            pathBuilder.h(12.0f, 17.27f);
                            pathBuilder.f(18.18f, 21.0f);
                            pathBuilder.g(-1.64f, -7.03f);
                            pathBuilder.f(22.0f, 9.24f);
                            pathBuilder.g(-7.19f, -0.61f);
                            pathBuilder.f(12.0f, 2.0f);
                            pathBuilder.f(9.19f, 8.63f);
                            pathBuilder.f(2.0f, 9.24f);
                            pathBuilder.g(5.46f, 4.73f);
                            pathBuilder.f(5.82f, 21.0f);
                            pathBuilder.a();
                            j1.d_2.a(imagevectorbuilder, pathBuilder.d, brush);
                            imageVector = imagevectorbuilder.b();
                            v_2.a_3 = imageVector;
                        }
                    } else {
                        imageVector = v_2.e;
                        if (imageVector == null) {
                            // Two subpaths follow: the outer star outline and then the inner star.
                            // Each is closed separately so that the inner one cuts a hollow.
                            j1.d_2 imagevectorbuilder2 = new j1.d_2("Outlined.StarBorder");
                            int fillType2 = b0_2.a;
                            s0_2 brush2 = new s0_2(w_2.b);
                            j1.f_2 pathBuilder2 = new j1.f_2();
                            pathBuilder2.h(22.0f, 9.24f);
                            pathBuilder2.g(-7.19f, -0.62f);
                            pathBuilder2.f(12.0f, 2.0f);
                            pathBuilder2.f(9.19f, 8.63f);
                            pathBuilder2.f(2.0f, 9.24f);
                            pathBuilder2.g(5.46f, 4.73f);
                            pathBuilder2.f(5.82f, 21.0f);
                            pathBuilder2.f(12.0f, 17.27f);
                            pathBuilder2.f(18.18f, 21.0f);
                            pathBuilder2.g(-1.63f, -7.03f);
                            pathBuilder2.f(22.0f, 9.24f);
                            pathBuilder2.a();
                            pathBuilder2.h(12.0f, 15.4f);
                            pathBuilder2.g(-3.76f, 2.27f);
                            pathBuilder2.g(1.0f, -4.28f);
                            pathBuilder2.g(-3.32f, -2.88f);
                            pathBuilder2.g(4.38f, -0.38f);
                            pathBuilder2.f(12.0f, 6.1f);
                            pathBuilder2.g(1.71f, 4.04f);
                            pathBuilder2.g(4.38f, 0.38f);
                            pathBuilder2.g(-3.32f, 2.88f);
                            pathBuilder2.g(1.0f, 4.28f);
                            pathBuilder2.f(12.0f, 15.4f);
                            pathBuilder2.a();
                            j1.d_2.a(imagevectorbuilder2, pathBuilder2.d, brush2);
                            imageVector = imagevectorbuilder2.b();
                            v_2.e = imageVector;
                        }
                    }
                    // The description text and tint follow the same flag as the icon, so the three
                    // always agree.
                    boolean isDefault = messageTemplateEntity.isDefault;
                    String description = isDefault ? "기본 템플릿" : "기본으로 지정";
                    long tint;
                    if (isDefault) {
                        // Each branch opens its own keyed group and closes it before the icon
                        // call. This keeps the slot layout stable when isDefault flips.
                        composer2.W(-174412297);
                        tint = ((k0_2) composer2.j(m0_2.a)).a;
                        composer2.q(false);
                    } else {
                        composer2.W(-174317778);
                        tint = ((k0_2) composer2.j(m0_2.a)).s;
                        composer2.q(false);
                    }
                    d1_2.b(imageVector, description, null, tint, composer2, 0, 4);
                } else {
                    composer2.R();
                }
                return unitValue;
            }
        }
    }
}
