/*
 * Holds one ComposableLambdaImpl for each shared content lambda, each pairing a fixed integer key
 * with one of the singletons from ActionButtonLambda or DialogContentLambda. Each of the nine
 * singletons is wrapped exactly once, so callers can reuse these static instances across
 * compositions.
 */
package app.sms.status;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract and holding only static fields, so it cannot be instantiated directly and is used only
 * through its fields.
 */
public abstract class ComposableLambdaCache {
    /**
     * Initialised when the class loads. Reading ActionButtonLambda.REGISTER_BUTTON first
     * initialises that class, so the wrapped kind is already set.
     */
    public static final ComposableLambdaImpl registerButtonLambda = new ComposableLambdaImpl(-335775799, false, ActionButtonLambda.REGISTER_BUTTON);
    public static final ComposableLambdaImpl cancelButtonLambda = new ComposableLambdaImpl(212764423, false, ActionButtonLambda.CANCEL_BUTTON);
    public static final ComposableLambdaImpl registerExceptionLambda = new ComposableLambdaImpl(-1540386654, false, DialogContentLambda.REGISTER_EXCEPTION_TITLE);
    public static final ComposableLambdaImpl deleteButtonLambda = new ComposableLambdaImpl(372775098, false, ActionButtonLambda.DELETE_BUTTON);
    public static final ComposableLambdaImpl dismissButtonLambda = new ComposableLambdaImpl(502639676, false, ActionButtonLambda.DISMISS_BUTTON);
    public static final ComposableLambdaImpl deleteAllLambda = new ComposableLambdaImpl(-1687623295, false, DialogContentLambda.DELETE_ALL_TITLE);
    public static final ComposableLambdaImpl deleteAllTextLambda = new ComposableLambdaImpl(524792642, false, DialogContentLambda.DELETE_ALL_TEXT);
    public static final ComposableLambdaImpl deleteIconLambda = new ComposableLambdaImpl(2122121818, false, DialogContentLambda.DELETE_ICON);
    /**
     * The battery prompt's button: it wraps UNREGISTER_BUTTON, so it shows the unregister label.
     */
    public static final ComposableLambdaImpl unregisterButtonLambda = new ComposableLambdaImpl(1140628599, false, ActionButtonLambda.UNREGISTER_BUTTON);
}
