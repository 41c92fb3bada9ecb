package app.callflow.ui;

import h0.i3_2;

import app.phone.PhoneNumberFormatter;

/**
 * variant 0 shows text unchanged, 1 asks to add the number as an exception, and 2 asks to remove
 * it. Any other value asks to register it for exclusion from auto-send.
 */
public final class DialogMessageContent implements v5.e_2 {
   // Selects which dialog message this instance renders.
   public final int variant;
   public final String text;

   public DialogMessageContent(String text, int variant) {
      this.variant = variant;
      this.text = text;
   }

   @Override
   public final Object f(Object $composer, Object $changed) {
      switch (variant) {
         case 0:
            {
               k0.q_2 composer = (k0.q_2) $composer;
               if ((((Number) $changed).intValue() & 3) == 2 && composer.A()) {
                  composer.R();
               } else {
                  i3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
               }
               return h5.p_2.a;
            }
         case 1:
            {
               k0.q_2 composer = (k0.q_2) $composer;
               if ((((Number) $changed).intValue() & 3) == 2 && composer.A()) {
                  composer.R();
               } else {
                  // The number goes through PhoneNumberFormatter before it is joined to the
                  // prompt.
                  i3_2.b(PhoneNumberFormatter.format(text)
                        + " 번호를 예외번호로 추가할까요?\n등록하면 이 번호로는 자동발송하지 않습니다.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
               }
               return h5.p_2.a;
            }
         case 2:
            {
               k0.q_2 composer = (k0.q_2) $composer;
               if ((((Number) $changed).intValue() & 3) == 2 && composer.A()) {
                  composer.R();
               } else {
                  i3_2.b(PhoneNumberFormatter.format(text)
                        + " 번호를 예외번호에서 삭제할까요?",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
               }
               return h5.p_2.a;
            }
         default:
            {
               k0.q_2 composer = (k0.q_2) $composer;
               if ((((Number) $changed).intValue() & 3) == 2 && composer.A()) {
                  composer.R();
               } else {
                  // Unlike variants 1 and 2, the text is concatenated as given, without
                  // PhoneNumberFormatter.
                  i3_2.b(text.concat(" 번호를 자동발송 예외로 등록할까요?\n등록하면 이 번호로는 자동발송하지 않습니다."),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
               }
               return h5.p_2.a;
            }
      }
   }
}
