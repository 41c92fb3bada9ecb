package app.sms.status;

import android.net.ConnectivityManager;

import androidx.compose.runtime.MutableState;
import androidx.work.Logger;

import app.autoreply.MessageRepository;
import app.autoreply.MessageTemplateEntity;
import app.messagetemplate2.RepositoryCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds three captured values and a kind that selects the work invoke() does. Each branch casts
 * captured1 to captured3 to its own types, so the values passed in must match the kind or invoke()
 * throws ClassCastException.
 */
public final class DispatchTask implements Function0 {
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final int kind;

    public DispatchTask(Object captured1, Object captured2, Object captured3, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.captured1).invoke((String) this.captured2);
                ((MutableState) this.captured3).setValue(null);
                return Unit.INSTANCE;
            // Kinds 1, 3 and 4 have no case of their own and run the default branch, as the
            // templates tab's star (kind 5) does. Kind 2 unregisters the network callback of
            // WorkManager's network constraint.
            case 2:
                Ref.BooleanRef registered = (Ref.BooleanRef) this.captured1;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.captured2;
                ConnectivityManager.NetworkCallback callback = (ConnectivityManager.NetworkCallback) this.captured3;
                // unregisterNetworkCallback throws for a callback that is not registered, so the
                // call is made only while element is set.
                if (registered.element) {
                    Logger.get().debug(Logger.tagWithPrefix("WorkConstraintsTracker"), "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(callback);
                }
                return Unit.INSTANCE;
            // The default makes the template the default one (RepositoryCoroutine kind 1).
            default:
                CoroutineScope coroutineScope = (CoroutineScope) this.captured1;
                MessageRepository messageRepository = (MessageRepository) this.captured2;
                MessageTemplateEntity messageTemplateEntity = (MessageTemplateEntity) this.captured3;
                // Launches the repository work in the given scope and returns at once, without
                // waiting for it.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepositoryCoroutine(messageRepository, messageTemplateEntity, null, 1));
                return Unit.INSTANCE;
        }
    }
}
