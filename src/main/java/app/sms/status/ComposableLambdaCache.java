package app.sms.status;

/**
 * Each lambda is wrapped once with a fixed integer key. Changing a key or swapping which instance
 * it wraps changes how the composer matches that slot.
 */
public abstract class ComposableLambdaCache {
    public static final s0.d_2 registerButtonLambda = new s0.d_2(-335775799, ActionButtonLambda.REGISTER_BUTTON, false);
    public static final s0.d_2 cancelButtonLambda = new s0.d_2(212764423, ActionButtonLambda.CANCEL_BUTTON, false);
    public static final s0.d_2 registerExceptionLambda = new s0.d_2(-1540386654, DialogContentLambda.REGISTER_EXCEPTION_DIALOG, false);
    public static final s0.d_2 deleteButtonLambda = new s0.d_2(372775098, ActionButtonLambda.DELETE_BUTTON, false);
    public static final s0.d_2 dismissButtonLambda = new s0.d_2(502639676, ActionButtonLambda.DISMISS_BUTTON, false);
    public static final s0.d_2 deleteAllLambda = new s0.d_2(-1687623295, DialogContentLambda.DELETE_ALL_DIALOG, false);
    public static final s0.d_2 deletePendingLambda = new s0.d_2(524792642, DialogContentLambda.DELETE_PENDING_DIALOG, false);
    public static final s0.d_2 deleteRecordLambda = new s0.d_2(2122121818, DialogContentLambda.DELETE_RECORD_DIALOG, false);
    /**
     * The field name says retry, but it wraps UNREGISTER_BUTTON, so it shows the unregister label.
     */
    public static final s0.d_2 retryButtonLambda = new s0.d_2(1140628599, ActionButtonLambda.UNREGISTER_BUTTON, false);
}
