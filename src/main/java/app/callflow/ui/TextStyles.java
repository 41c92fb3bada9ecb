package app.callflow.ui;

/**
 * Composable lambda holders; the first argument is a fixed group key and the second is the content
 * that gets rendered.
 */
public abstract class TextStyles {
  /**
   * The keys must stay unique and stable across builds, or recomposition can attach remembered
   * state to the wrong slot.
   */
  public static final s0.d_2 largeStyle = new s0.d_2(-974335316, InputHintContent.PhoneHint, false);
  public static final s0.d_2 mediumStyle = new s0.d_2(624652233, DialogButtonContent.RegisterButton, false);
  public static final s0.d_2 smallStyle = new s0.d_2(631380845, InputHintContent.AddErrorIcon, false);
  public static final s0.d_2 tinyStyle = new s0.d_2(-1926167155, InputHintContent.DirectInputLabel, false);
  public static final s0.d_2 quoteStyle = new s0.d_2(2053843957, DialogButtonContent.CloseButton, false);
  public static final s0.d_2 codeStyle = new s0.d_2(1588799612, InputHintContent.RegisteredLabel, false);
  /**
   * Each holder pairs one key with one content object; changing the content without the key still
   * counts as the same group.
   */
  public static final s0.d_2 labelStyle = new s0.d_2(-1336553520, DialogButtonContent.ConfirmButton, false);
  public static final s0.d_2 bodyStyle = new s0.d_2(-144999017, InputHintContent.InvalidNumberMessage, false);
  public static final s0.d_2 captionStyle = new s0.d_2(285917784, InputHintContent.NoPhoneMessage, false);
  public static final s0.d_2 headlineStyle = new s0.d_2(1484891103, DialogButtonContent.AddButton, false);
  public static final s0.d_2 titleStyle = new s0.d_2(1993669917, DialogButtonContent.CancelButton, false);
  public static final s0.d_2 subtitleStyle = new s0.d_2(156745656, InputHintContent.ExceptionAddMessage, false);
  public static final s0.d_2 overlineStyle = new s0.d_2(-986551480, DialogButtonContent.DeleteButton, false);
  public static final s0.d_2 displayStyle = new s0.d_2(-1676382970, DialogButtonContent.DismissButton, false);
  public static final s0.d_2 buttonStyle = new s0.d_2(-1729039135, InputHintContent.ExceptionDeleteMessage, false);
  public static final s0.d_2 hintStyle = new s0.d_2(-1036656004, InputHintContent.DeleteIcon, false);
  public static final s0.d_2 footnoteStyle = new s0.d_2(-951477568, DialogButtonContent.ContactButton, false);
}
