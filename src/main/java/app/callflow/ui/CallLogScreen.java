/*
 * Renders one of two composable bodies chosen by variant, casting the four captured objects
 * differently in each branch. Variant 0 lists calls: an empty list shows a fixed text, otherwise a
 * height-limited lazy column whose item content is a remembered ContactLoaderLambda. Any other
 * variant draws a text button whose click handler is a remembered MessageTemplateAction and whose
 * label is ComposableSingletons.deleteLabel. In both branches the remembered object is rebuilt
 * only when a keyed input changes, so recompositions with the same inputs reuse the same instance.
 */
package app.callflow.ui;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.text.SimpleDateFormat;
import java.util.List;

import app.autoreply.MessageRepository;
import app.autoreply.MessageTemplateEntity;
import app.messagetemplate2.ComposableSingletons;
import app.template.MessageTemplateAction;
import app.compose.ComposeCallsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class CallLogScreen implements Function2 {
   // Selects which composable body this instance renders.
   public final int variant;
   /**
    * The four slots hold different types per variant: in variant 0 the call list, a second list, a
    * Function1 callback and a SimpleDateFormat; otherwise a CoroutineScope, a MessageRepository, a
    * MessageTemplateEntity and a MutableState, and a mismatch fails with ClassCastException at the
    * cast.
    */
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
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0:
            {
               Composer composer = (Composer) composerArg;
               int changed = ((Number) changedArg).intValue();
               SimpleDateFormat dateFormat = (SimpleDateFormat) this.fourth;
               Function1 callback = (Function1) this.third;
               List secondaryList = (List) this.second;
               List calls = (List) this.first;
               // The body is skipped, with skipToGroupEnd() called instead, only when the low two bits of
               // changed equal 2 and getSkipping() returns true.
               if ((changed & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else if (calls.isEmpty()) {
                  composer.startReplaceGroup(-262108791);
                  ComposeCallsKt.text("최근 통화기록이 없거나 통화 기록 권한이 없습니다.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-261948862);
                  // The list's height is bounded through heightIn with the value 380 before the
                  // modifier reaches lazyColumn.
                  Modifier modifier = SettingsCallsKt.heightIn(Modifier.Companion, 0.0F, 380, 1);
                  composer.startReplaceGroup(-701184375);
                  // The non-short-circuit | makes every changed and changedInstance call run, so
                  // each input is compared and stored in its own slot on every pass; || would stop
                  // after the first true and leave later slots out of step. changedInstance
                  // compares by identity, changed by equality.
                  boolean changedInputs = composer.changedInstance(calls) | composer.changedInstance(secondaryList) | composer.changed(callback)
                        | composer.changedInstance(dateFormat);
                  Object remembered = composer.rememberedValue();
                  if (changedInputs || remembered == Composer.Companion.getEmpty()) {
                     ContactLoaderLambda content = new ContactLoaderLambda(calls, secondaryList, callback, dateFormat, 1);
                     composer.updateRememberedValue(content);
                     remembered = content;
                  }
                  Function1 listContent = (Function1) remembered;
                  composer.endReplaceGroup();
                  ComposeCallsKt.lazyColumn(modifier, listContent, composer, 6);
                  composer.endReplaceGroup();
               }
               return Unit.INSTANCE;
            }
         default:
            {
               Composer composer = (Composer) composerArg;
               int changed = ((Number) changedArg).intValue();
               MessageTemplateEntity template = (MessageTemplateEntity) this.third;
               MessageRepository repository = (MessageRepository) this.second;
               CoroutineScope scope = (CoroutineScope) this.first;
               if ((changed & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  composer.startReplaceGroup(-774857545);
                  // The MutableState read on the next line is not among these keys, so the
                  // remembered action is rebuilt only when scope, repository or template changes.
                  boolean changedInputs = composer.changedInstance(scope) | composer.changedInstance(repository) | composer.changed(template);
                  MutableState state = (MutableState) this.fourth;
                  Object remembered = composer.rememberedValue();
                  if (changedInputs || remembered == Composer.Companion.getEmpty()) {
                     MessageTemplateAction action = new MessageTemplateAction(scope, repository, template, state, 2);
                     composer.updateRememberedValue(action);
                     remembered = action;
                  }
                  Function0 onClick = (Function0) remembered;
                  composer.endReplaceGroup();
                  // The label content comes from the shared ComposableSingletons.deleteLabel
                  // rather than from a lambda built in this call.
                  ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.deleteLabel, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
            }
      }
   }
}
