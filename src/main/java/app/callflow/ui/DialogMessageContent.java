/*
 * Renders a single text line for a dialog, with the wording picked by variant from the captured
 * string. Variant 0 shows the string as is; variants 1 and 2 pass it through
 * PhoneNumberFormatter.format and ask whether to add the number to, or remove it from, the
 * exception numbers; any other variant appends a question about registering it as an auto-send
 * exception without formatting it. Each branch calls skipToGroupEnd() instead when the low two
 * bits of changed are 2 and the composer is skipping.
 */
package app.callflow.ui;

import androidx.compose.runtime.Composer;

import app.compose.ComposeCallsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.phone.PhoneNumberFormatter;

public final class DialogMessageContent implements Function2 {
   // Selects which dialog message this instance renders.
   public final int variant;
   /**
    * Either the whole message for variant 0 or a phone number to embed in the question; it is read
    * on each composition that is not skipped.
    */
   public final String text;

   public DialogMessageContent(String text, int variant) {
      this.variant = variant;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (variant) {
         case 0:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  ComposeCallsKt.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 0, 0, 131070, composer, 0, 0);
               }
               return Unit.INSTANCE;
            }
         case 1:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Formatting runs again on every recomposition that is not skipped, since the
                  // formatted result is not remembered.
                  ComposeCallsKt.text(PhoneNumberFormatter.format(text)
                        + " 번호를 예외번호로 추가할까요?\n등록하면 이 번호로는 자동발송하지 않습니다.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 0, 0, 131070, composer, 0, 0);
               }
               return Unit.INSTANCE;
            }
         case 2:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  ComposeCallsKt.text(PhoneNumberFormatter.format(text)
                        + " 번호를 예외번호에서 삭제할까요?",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 0, 0, 131070, composer, 0, 0);
               }
               return Unit.INSTANCE;
            }
         default:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Unlike variants 1 and 2, the number is used unformatted here, and
                  // String.concat throws NullPointerException if text is null.
                  ComposeCallsKt.text(text.concat(" 번호를 자동발송 예외로 등록할까요?\n등록하면 이 번호로는 자동발송하지 않습니다."),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 0, 0, 131070, composer, 0, 0);
               }
               return Unit.INSTANCE;
            }
      }
   }
}
