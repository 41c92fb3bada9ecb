/*
 * Keeps one ComposableLambdaImpl for each shared label or slot instance, each wrapping a
 * ButtonLabelContent or TemplateSlotContent under its own fixed integer key, with false as the
 * second argument. These are static finals, so every composition reuses the same wrapper objects
 * and no new lambdas are allocated. Fields are set up in declaration order when the class loads,
 * which reads the static instances of both content classes.
 */
package app.messagetemplate2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {

    /**
     * The first argument is the composable group key. Each field here uses a distinct value, so a
     * new or changed field needs a key not already used in this class.
     */
    public static final ComposableLambdaImpl deleteLabel =
            new ComposableLambdaImpl(-843320630, false, ButtonLabelContent.deleteLabel);
    public static final ComposableLambdaImpl cancelLabel =
            new ComposableLambdaImpl(-1979265076, false, ButtonLabelContent.cancelLabel);
    public static final ComposableLambdaImpl deleteTitle =
            new ComposableLambdaImpl(2028905681, false, TemplateSlotContent.deleteTitle);
    public static final ComposableLambdaImpl addTemplateLabel =
            new ComposableLambdaImpl(-866984749, false, ButtonLabelContent.addTemplateLabel);
    public static final ComposableLambdaImpl editTemplateIcon =
            new ComposableLambdaImpl(-842770370, false, TemplateSlotContent.editTemplateIcon);
    public static final ComposableLambdaImpl deleteTemplateIcon =
            new ComposableLambdaImpl(48815514, false, TemplateSlotContent.deleteTemplateIcon);
    public static final ComposableLambdaImpl closeLabel =
            new ComposableLambdaImpl(12390880, false, ButtonLabelContent.closeLabel);
    public static final ComposableLambdaImpl addTemplateTitle =
            new ComposableLambdaImpl(2117223929, false, TemplateSlotContent.addTemplateTitle);
    /**
     * Wraps variant 6, which ButtonLabelContent draws in its default branch.
     */
    public static final ComposableLambdaImpl editorCancelLabel =
            new ComposableLambdaImpl(-1572830110, false, ButtonLabelContent.editorCancelLabel);
    public static final ComposableLambdaImpl saveLabel =
            new ComposableLambdaImpl(957550361, false, ButtonLabelContent.saveLabel);
    public static final ComposableLambdaImpl titleLabel =
            new ComposableLambdaImpl(1218444443, false, TemplateSlotContent.titleLabel);
    public static final ComposableLambdaImpl titlePlaceholder =
            new ComposableLambdaImpl(981826618, false, TemplateSlotContent.titlePlaceholder);
    public static final ComposableLambdaImpl bodyLabel =
            new ComposableLambdaImpl(-1808753582, false, TemplateSlotContent.bodyLabel);
    public static final ComposableLambdaImpl testNumberLabel =
            new ComposableLambdaImpl(168545758, false, TemplateSlotContent.testNumberLabel);
    public static final ComposableLambdaImpl testNumberPlaceholder =
            new ComposableLambdaImpl(-1963119329, false, TemplateSlotContent.testNumberPlaceholder);
    public static final ComposableLambdaImpl pickImageLabel =
            new ComposableLambdaImpl(-1399503902, false, ButtonLabelContent.pickImageLabel);
    /**
     * Wraps variant 5, whose close icon vector is built and cached the first time it draws.
     */
    public static final ComposableLambdaImpl removeImageIcon =
            new ComposableLambdaImpl(-1385239202, false, TemplateSlotContent.removeImageIcon);
}
