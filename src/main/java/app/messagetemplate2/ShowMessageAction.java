package app.messagetemplate2;

import app.autoreply.MessageRepository;
import app.jobs.SaveTemplateJob;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Called with title, body and image URI; inserts the message on the given scope without waiting
 * for the result.
 */
public final class ShowMessageAction implements Function3 {

    public final CoroutineScope scope;
    public final TemplateEvent sender;
    public final MessageRepository recipient;
    public final MutableState messageState;

    public ShowMessageAction(final CoroutineScope scope,
                             final TemplateEvent sender,
                             final MessageRepository recipient,
                             final MutableState messageState) {
        super();
        this.scope = scope;
        this.sender = sender;
        this.recipient = recipient;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        String title = (String) p1;
        String body = (String) p2;
        String imageUri = (String) p3;
        // Title and body must be non-null; the image URI may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        SaveTemplateJob job = new SaveTemplateJob(
                this.sender, this.recipient, title, body, imageUri, this.messageState, null);
        // Default context and start.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
