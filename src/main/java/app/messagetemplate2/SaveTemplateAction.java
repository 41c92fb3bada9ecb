/*
 * Holds the coroutine scope, the current template event, the repository and the editor's
 * MutableState, all set once. Each call combines them with new title, body and image URI values
 * into a SaveTemplateJob.
 */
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
 * Called with title, body and image URI; saves the template on the given scope without waiting
 * for the result.
 */
public final class SaveTemplateAction implements Function3 {

    public final CoroutineScope scope;
    public final TemplateEvent event;
    public final MessageRepository repository;
    public final MutableState editorState;

    public SaveTemplateAction(final CoroutineScope scope,
                              final TemplateEvent event,
                              final MessageRepository repository,
                              final MutableState editorState) {
        super();
        this.scope = scope;
        this.event = event;
        this.repository = repository;
        this.editorState = editorState;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        // Unchecked casts: a caller passing non-String arguments gets a ClassCastException here.
        String title = (String) p1;
        String body = (String) p2;
        String imageUri = (String) p3;
        // Title and body must be non-null, but the image URI is passed on unchecked and may be
        // null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        // The captured state goes in first and the per-call text after it, with null as the final
        // constructor argument.
        SaveTemplateJob job = new SaveTemplateJob(
                this.event, this.repository, title, body, imageUri, this.editorState, null);
        // Default context and start.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        // Returns before the job runs to completion, so failures inside it reach the scope rather
        // than this caller.
        return Unit.INSTANCE;
    }
}
