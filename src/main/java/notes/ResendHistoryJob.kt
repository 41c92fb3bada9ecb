package notes

import android.content.Context
import androidx.compose.runtime.MutableState
import app.callnote.sendAutoSms
import com.elrivia.data.CallbackNoteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The suspend block ContactLoaderLambda kind 4 launches for a history row's resend: sends the row
 * [id] again (sendAutoSms), then clears [selection], the id being resent. The constructor also takes
 * a completion, which the caller passes as null.
 */
class ResendHistoryJob(
    private val id: Long,
    private val context: Context,
    private val database: CallbackNoteDatabase,
    private val selection: MutableState<Long?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            sendAutoSms(id, context, database)
        } finally {
            selection.value = null
        }
    }
}
