package app.callflow.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import h0.i2_2;
import h0.i3_2;
import h0.m0_2;
import h0.n3_2;
import h0.o3_2;

import java.util.Iterator;

import app.actions.CallbackInvoker;
import app.autoreply.DefaultTemplates;
import app.autoreply.TemplatePreset;
import app.indicator.StatusIcons;
import app.sms.status.StatusLastResultUiModel;
import k0.n1_2;
import k0.s2_2;
import k0.v0_2;
import sms.automation.DuplicatePolicy;

import s.b1_2;
import s.c1_2;

/**
 * variant 0 renders a policy label, 1 a status row, 2 throws unless skipped, and any other value
 * the template picker. The type of captured depends on the variant.
 */
public final class ScreenContent3 implements v5.e_2 {
   // Selects which composable body this instance renders.
   public final int variant;
   public final Object captured;

   public ScreenContent3(int variant, Object captured) {
      this.variant = variant;
      this.captured = captured;
   }

   @Override
   public final Object f(Object $composer, Object $changed) {
      switch (this.variant) {
         case 0:
            {
               k0.q_2 composer = (k0.q_2) $composer;
               if ((((Number) $changed).intValue() & 3) == 2 && composer.A()) {
                  composer.R();
               } else {
                  DuplicatePolicy policy = (DuplicatePolicy) captured;
                  w5.j_2.e(policy, "<this>");
                  // Labels are chosen by ordinal, so any fifth DuplicatePolicy constant reaches
                  // the throw. This mapping has to grow with the enum.
                  int ordinal = policy.ordinal();
                  String label;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           if (ordinal != 3) {
                              throw new d4.c_2();
                           }
                           label = "처음 1회만";
                        } else {
                           label = "7일 1회";
                        }
                     } else {
                        label = "하루 1회";
                     }
                  } else {
                     label = "매 통화마다";
                  }
                  i3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
               }
               return h5.p_2.a;
            }
         case 1:
            {
               k0.q_2 composer = (k0.q_2) $composer;
               if ((((Number) $changed).intValue() & 3) == 2 && composer.A()) {
                  composer.R();
               } else {
                  w0.o_2 paddingModifier = androidx.compose.foundation.layout.b_2.g(16);
                  s.f_2 arrangement = s.i_2.g(14);
                  w0.f_2 alignment = w0.b_2.n;
                  StatusLastResultUiModel model = (StatusLastResultUiModel) captured;
                  // A row with 16 padding and 14 spacing holds the status icon, then a weighted
                  // column with title and detail.
                  c1_2 rowMeasurePolicy = b1_2.b(arrangement, alignment, composer, 54);
                  int rowHash = k0.b_2.n(composer);
                  n1_2 rowLocals = composer.l();
                  w0.o_2 rowModifier = w0.a_2.c(composer, paddingModifier);
                  u1.k_2.c.getClass();
                  u1.i_2 constructor = u1.j_2.b;
                  // Each node follows the same sequence: Z(), create or reuse depending on R, then
                  // set measure policy, locals, hash and modifier. The two nodes opened here are
                  // closed by the two q(true) calls at the end, column first.
                  composer.Z();
                  if (composer.R) {
                     composer.k(constructor);
                  } else {
                     composer.j0();
                  }
                  u1.h_2 setMeasurePolicy = u1.j_2.f;
                  k0.b_2.v(rowMeasurePolicy, composer, setMeasurePolicy);
                  u1.h_2 setLocals = u1.j_2.e;
                  k0.b_2.v(rowLocals, composer, setLocals);
                  u1.h_2 setHash = u1.j_2.g;
                  // The hash is written only on insertion or when the stored value differs from
                  // rowHash.
                  if (composer.R || !w5.j_2.a(composer.L(), rowHash)) {
                     c0.e_2.m(rowHash, composer, rowHash, setHash);
                  }
                  u1.h_2 setModifier = u1.j_2.d;
                  k0.b_2.v(rowModifier, composer, setModifier);
                  StatusIcons.StatusIcon(model.status, null, composer, 0);
                  // The weight is the constant 1.0, so this check always passes.
                  if (!(1.0F > 0.0)) {
                     throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                  }
                  // Weight 1 with fill true gives the column all the width left after the icon.
                  LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                  s.s_2 columnMeasurePolicy = s.q_2.a(s.i_2.g(3), w0.b_2.p, composer, 6);
                  int columnHash = k0.b_2.n(composer);
                  n1_2 columnLocals = composer.l();
                  w0.o_2 columnModifier = w0.a_2.c(composer, element);
                  composer.Z();
                  if (composer.R) {
                     composer.k(constructor);
                  } else {
                     composer.j0();
                  }
                  k0.b_2.v(columnMeasurePolicy, composer, setMeasurePolicy);
                  k0.b_2.v(columnLocals, composer, setLocals);
                  if (composer.R || !w5.j_2.a(composer.L(), columnHash)) {
                     c0.e_2.m(columnHash, composer, columnHash, setHash);
                  }
                  k0.b_2.v(columnModifier, composer, setModifier);
                  String title = model.title;
                  s2_2 localTypography = o3_2.a;
                  d2.k0_2 titleStyle = ((n3_2) composer.j(localTypography)).i;
                  s2_2 localColorScheme = m0_2.a;
                  i3_2.b(title, null, ((h0.k0_2) composer.j(localColorScheme)).q, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 0, 65530);
                  String detail = model.detail;
                  d2.k0_2 detailStyle = ((n3_2) composer.j(localTypography)).n;
                  i3_2.b(detail, null, ((h0.k0_2) composer.j(localColorScheme)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        detailStyle, composer, 0, 0, 65530);
                  composer.q(true);
                  composer.q(true);
               }
               return h5.p_2.a;
            }
         case 2:
            {
               k0.q_2 composer = (k0.q_2) $composer;
               int changed = ((Number) $changed).intValue();
               // If O returns true this throws, so only the other outcome reaches R().
               if (composer.O(changed & 1, (changed & 3) != 2)) {
                  throw null;
               }
               composer.R();
               return h5.p_2.a;
            }
         default:
            {
               k0.q_2 composer = (k0.q_2) $composer;
               // The skip test is inverted here: the picker is built unless both skip conditions
               // hold, and R() runs in the else branch.
               if ((((Number) $changed).intValue() & 3) != 2 || !composer.A()) {
                  v5.c_2 onTemplateSelected = (v5.c_2) captured;
                  s.s_2 columnMeasurePolicy = s.q_2.a(s.i_2.c, w0.b_2.p, composer, 0);
                  int columnHash = k0.b_2.n(composer);
                  n1_2 columnLocals = composer.l();
                  w0.l_2 modifierCompanion = w0.l_2.a;
                  w0.o_2 columnModifier = w0.a_2.c(composer, modifierCompanion);
                  u1.k_2.c.getClass();
                  u1.i_2 constructor = u1.j_2.b;
                  composer.Z();
                  if (composer.R) {
                     composer.k(constructor);
                  } else {
                     composer.j0();
                  }
                  k0.b_2.v(columnMeasurePolicy, composer, u1.j_2.f);
                  k0.b_2.v(columnLocals, composer, u1.j_2.e);
                  u1.h_2 setHash = u1.j_2.g;
                  if (composer.R || !w5.j_2.a(composer.L(), columnHash)) {
                     c0.e_2.m(columnHash, composer, columnHash, setHash);
                  }
                  k0.b_2.v(columnModifier, composer, u1.j_2.d);
                  d2.k0_2 hintStyle = ((n3_2) composer.j(o3_2.a)).n;
                  i3_2.b("업종 예시에서 시작하거나 빈 템플릿으로 직접 작성하세요.",
                        null, ((h0.k0_2) composer.j(m0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0,
                        65530);
                  s.b_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));
                  composer.W(1134468648);
                  // index is kept to decide where dividers go. It can only be negative after int
                  // overflow, which is rejected before use.
                  Iterator iterator = DefaultTemplates.defaultTemplates.iterator();
                  int index = 0;
                  v0_2 empty;
                  while (true) {
                     boolean hasNext = iterator.hasNext();
                     empty = k0.l_2.a;
                     if (!hasNext) {
                        break;
                     }
                     Object next = iterator.next();
                     int nextIndex = index + 1;
                     if (index < 0) {
                        i5.n_2.b0();
                        throw null;
                     }
                     TemplatePreset preset = (TemplatePreset) next;
                     String title = preset.title;
                     FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                     composer.W(1511023664);
                     // Each preset caches its own click lambda, keyed by the callback and that
                     // preset, so items never share a handler.
                     boolean changedInputs = composer.f(onTemplateSelected) | composer.f(preset);
                     Object remembered = composer.L();
                     if (changedInputs || remembered == empty) {
                        remembered = new TaskRunnable(16, onTemplateSelected, preset);
                        composer.g0(remembered);
                     }
                     v5.a_2 onClick = (v5.a_2) remembered;
                     composer.q(false);
                     w0.o_2 itemModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.d(fillMaxWidth,
                           false, null, onClick, 7), 0.0F, 12, 1);
                     d2.k0_2 itemStyle = ((n3_2) composer.j(o3_2.a)).k;
                     i3_2.b(title, itemModifier, 0L, 0L, i2.k_2.g, 0L, null, 0L, 0, false, 0, 0, itemStyle, composer, 196608, 0, 65500);
                     composer.W(1134483324);
                     // A divider goes between items, not after the last one.
                     if (index != i5.n_2.X(DefaultTemplates.defaultTemplates)) {
                        i2_2.c(null, 0.0F, ((h0.k0_2) composer.j(m0_2.a)).A, composer, 0);
                     }
                     composer.q(false);
                     index = nextIndex;
                  }
                  composer.q(false);
                  s2_2 localColorScheme = m0_2.a;
                  // One more divider always separates the presets from the blank-template entry,
                  // even when the preset list is empty.
                  i2_2.c(null, 0.0F, ((h0.k0_2) composer.j(localColorScheme)).A, composer, 0);
                  FillElement blankFillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                  composer.W(1134496975);
                  boolean callbackChanged = composer.f(onTemplateSelected);
                  Object rememberedBlank = composer.L();
                  // The blank entry's handler is keyed only on the callback, since it captures no
                  // preset.
                  if (callbackChanged || rememberedBlank == empty) {
                     rememberedBlank = new CallbackInvoker(14, onTemplateSelected);
                     composer.g0(rememberedBlank);
                  }
                  v5.a_2 onBlankClick = (v5.a_2) rememberedBlank;
                  composer.q(false);
                  w0.o_2 blankModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.d(blankFillMaxWidth,
                        false, null, onBlankClick, 7), 0.0F, 12, 1);
                  d2.k0_2 blankStyle = ((n3_2) composer.j(o3_2.a)).k;
                  i3_2.b("빈 템플릿으로 시작", blankModifier, ((h0.k0_2) composer.j(localColorScheme)).a, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, blankStyle, composer, 6, 0, 65528);
                  composer.q(true);
               } else {
                  composer.R();
               }
               return h5.p_2.a;
            }
      }
   }
}
