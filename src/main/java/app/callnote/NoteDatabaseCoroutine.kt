/*
 * Streams the history table from the wrapped database's history DAO into a ListUpdater bound to
 * the given state, choosing the updater's second argument from caseIndex.
 */
package app.callnote

import history.SendHistoryLog
import com.elrivia.data.CallbackNoteDatabase
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class NoteDatabaseCoroutine(val database: CallbackNoteDatabase, val historyState: MutableState<*>, val caseIndex: Int)

/**
 * Runs in the caller's coroutine; the scope argument goes unused here.
 */
suspend operator fun NoteDatabaseCoroutine.invoke(scope: CoroutineScope) {
	/**
	 * Only caseIndex 0 passes 0 to ListUpdater; every other value, negative included, passes 1.
	 */
	when (caseIndex) {
		0 -> {
			SendHistoryLog
				.sendHistoryTable(database.historyDao())
				.collect(ListUpdater(historyState, 0))
		}
		else -> {
			SendHistoryLog
				.sendHistoryTable(database.historyDao())
				.collect(ListUpdater(historyState, 1))
		}
	}
}
