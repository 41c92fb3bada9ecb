/*
 * Holds the settings screen's label, icon and button contents as static composable lambdas, each
 * built once at class load and shared by every composition. Each one wraps the same-named member
 * of InputHintContent or DialogButtonContent.
 */
package app.callflow.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The class is abstract and has only static fields, so it is never instantiated.
 */
public abstract class SettingsLabels {
  /**
   * The first argument is the group key Compose uses to tell this lambda apart, so each field has
   * its own constant; false marks the lambda as untracked.
   */
  public static final ComposableLambdaImpl phonePlaceholder = new ComposableLambdaImpl(-974335316, false, InputHintContent.phonePlaceholder);
  /**
   * This content comes from DialogButtonContent, unlike the placeholder above, which comes from
   * InputHintContent.
   */
  public static final ComposableLambdaImpl callLogButton = new ComposableLambdaImpl(624652233, false, DialogButtonContent.callLogButton);
  public static final ComposableLambdaImpl addIcon = new ComposableLambdaImpl(631380845, false, InputHintContent.addIcon);
  public static final ComposableLambdaImpl directInputLabel = new ComposableLambdaImpl(-1926167155, false, InputHintContent.directInputLabel);
  public static final ComposableLambdaImpl closeLabel = new ComposableLambdaImpl(2053843957, false, DialogButtonContent.closeLabel);
  public static final ComposableLambdaImpl selectFromCallLogLabel = new ComposableLambdaImpl(1588799612, false, InputHintContent.selectFromCallLogLabel);
  public static final ComposableLambdaImpl confirmLabel = new ComposableLambdaImpl(-1336553520, false, DialogButtonContent.confirmLabel);
  public static final ComposableLambdaImpl unregistrableTitle = new ComposableLambdaImpl(-144999017, false, InputHintContent.unregistrableTitle);
  public static final ComposableLambdaImpl noMobileNumberMessage = new ComposableLambdaImpl(285917784, false, InputHintContent.noMobileNumberMessage);
  /**
   * Like cancelLabel, deleteLabel and confirmLabel below, this wraps a DialogButtonContent member
   * and has its own key.
   */
  public static final ComposableLambdaImpl addLabel = new ComposableLambdaImpl(1484891103, false, DialogButtonContent.addLabel);
  public static final ComposableLambdaImpl cancelLabel = new ComposableLambdaImpl(1993669917, false, DialogButtonContent.cancelLabel);
  public static final ComposableLambdaImpl addExceptionLabel = new ComposableLambdaImpl(156745656, false, InputHintContent.addExceptionLabel);
  public static final ComposableLambdaImpl deleteLabel = new ComposableLambdaImpl(-986551480, false, DialogButtonContent.deleteLabel);
  /**
   * This is a separate lambda from cancelLabel, with its own key and its own DialogButtonContent
   * member.
   */
  public static final ComposableLambdaImpl otherCancelLabel = new ComposableLambdaImpl(-1676382970, false, DialogButtonContent.otherCancelLabel);
  public static final ComposableLambdaImpl deleteExceptionLabel = new ComposableLambdaImpl(-1729039135, false, InputHintContent.deleteExceptionLabel);
  public static final ComposableLambdaImpl deleteIcon = new ComposableLambdaImpl(-1036656004, false, InputHintContent.deleteIcon);
  /**
   * Changing any key alters the group identity Compose relies on for this content.
   */
  public static final ComposableLambdaImpl contactsButton = new ComposableLambdaImpl(-951477568, false, DialogButtonContent.contactsButton);
}
