package app.callnote

import app.layout.support.ExclusionLogWriter
import com.elrivia.data.CallbackNoteDatabase
import k0.NoteDao
import kotlinx.coroutines.CoroutineScope

class NoteDatabaseCoroutine(val database: CallbackNoteDatabase, val dao: NoteDao, val caseIndex: Int)

suspend operator fun NoteDatabaseCoroutine.invoke(scope: CoroutineScope) {
	/**
	 * Only caseIndex 0 passes 0 to DaoQueryAction; every other value, negative included, passes 1.
	 */
	when (caseIndex) {
		0 -> {
			ExclusionLogWriter
				.sendHistoryTable(database.historyDao())
				.collect(DaoQueryAction(dao, 0))
		}
		else -> {
			ExclusionLogWriter
				.sendHistoryTable(database.historyDao())
				.collect(DaoQueryAction(dao, 1))
		}
	}
}
