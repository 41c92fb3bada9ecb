package app.callflow.ui;

import h0.i2_2;
import h0.i3_2;

import java.text.SimpleDateFormat;
import java.util.List;

import app.autoreply.MessageRepository;
import app.autoreply.MessageTemplateEntity;
import app.messagetemplate2.ComposableSingletons;
import app.template.MessageTemplateAction;
import k0.z0_2;

/**
 * Two composable bodies behind one type: variant 0 renders the call list, and any other value
 * renders the template action button. The four fields are cast differently per variant, so their
 * runtime types must match the variant chosen at construction.
 */
public final class CallLogScreen implements v5.e_2 {
   // Selects which composable body this instance renders.
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public CallLogScreen(Object first, Object second, Object third, Object fourth, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object f(Object $composer, Object $changed) {
      switch (this.variant) {
         case 0:
            {
               k0.q_2 composer = (k0.q_2) $composer;
               int changed = ((Number) $changed).intValue();
               SimpleDateFormat dateFormat = (SimpleDateFormat) this.fourth;
               v5.c_2 callback = (v5.c_2) this.third;
               List secondaryList = (List) this.second;
               List calls = (List) this.first;
               // The body is skipped, with R() called instead, only when the low two bits of
               // changed equal 2 and A() returns true.
               if ((changed & 3) == 2 && composer.A()) {
                  composer.R();
               } else if (calls.isEmpty()) {
                  composer.W(-262108791);
                  i3_2.b("최근 통화기록이 없거나 통화 기록 권한이 없습니다.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                  composer.q(false);
               } else {
                  composer.W(-261948862);
                  w0.o_2 modifier = androidx.compose.foundation.layout.c_2.d(w0.l_2.a, 0.0F, 380, 1);
                  composer.W(-701184375);
                  // The list content lambda is rebuilt when any of the four captured inputs
                  // changes or nothing is cached yet. Otherwise the remembered instance is reused,
                  // so the list receives the same lambda object.
                  boolean changedInputs = composer.h(calls) | composer.h(secondaryList) | composer.f(callback)
                        | composer.h(dateFormat);
                  Object remembered = composer.L();
                  if (changedInputs || remembered == k0.l_2.a) {
                     ContactLoaderLambda content = new ContactLoaderLambda(calls, secondaryList, callback, dateFormat, 1);
                     composer.g0(content);
                     remembered = content;
                  }
                  v5.c_2 listContent = (v5.c_2) remembered;
                  composer.q(false);
                  y5.a_2.h(modifier, null, null, null, null, null, false, listContent, composer, 6);
                  composer.q(false);
               }
               return h5.p_2.a;
            }
         // Every variant other than 0 lands here, so first through fourth must then hold the
         // scope, repository, template and state.
         default:
            {
               k0.q_2 composer = (k0.q_2) $composer;
               int changed = ((Number) $changed).intValue();
               MessageTemplateEntity template = (MessageTemplateEntity) this.third;
               MessageRepository repository = (MessageRepository) this.second;
               g6.v_2 scope = (g6.v_2) this.first;
               if ((changed & 3) == 2 && composer.A()) {
                  composer.R();
               } else {
                  composer.W(-774857545);
                  // fourth is not one of the keys, so a new state object on its own does not
                  // rebuild the cached action.
                  boolean changedInputs = composer.h(scope) | composer.h(repository) | composer.f(template);
                  z0_2 state = (z0_2) this.fourth;
                  Object remembered = composer.L();
                  if (changedInputs || remembered == k0.l_2.a) {
                     MessageTemplateAction action = new MessageTemplateAction(scope, repository, template, state, 2);
                     composer.g0(action);
                     remembered = action;
                  }
                  v5.a_2 onClick = (v5.a_2) remembered;
                  composer.q(false);
                  i2_2.f(onClick, null, false, null, null, null, ComposableSingletons.lambdaA, composer, 805306368, 510);
               }
               return h5.p_2.a;
            }
      }
   }
}
