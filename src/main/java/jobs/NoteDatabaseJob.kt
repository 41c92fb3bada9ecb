package jobs

import androidx.room.util.performSuspending
import app.db.query.QueryLambda
import com.elrivia.data.CallbackNoteDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block TaskRunnable 11 launches (the status tab's "delete all history"): deletes
 * every send_history row (QueryLambda 26) in a write transaction on [database], the way the other
 * DAO calls run their QueryLambda. The constructor takes the arguments just as TaskRunnable
 * calls it: no completion yet, and [kind] 10, which is never read by the block itself.
 */
class NoteDatabaseJob(
    private val database: CallbackNoteDatabase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        performSuspending(database, false, true, QueryLambda(26))
    }
}
