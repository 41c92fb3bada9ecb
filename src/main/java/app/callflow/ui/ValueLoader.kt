/*
 * Runs a ContactLoadCoroutine, built from the stored context and mode, on the IO dispatcher and
 * publishes its list of string pairs into a Compose state.
 */
package app.callflow.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValueLoader(
    private val context: Context,
    private val mode: Int
) {
    suspend operator fun invoke(target: MutableState<List<Pair<String, String>>>) {
        @Suppress("UNCHECKED_CAST")
        val loaded = withContext(Dispatchers.IO, ContactLoadCoroutine(context, null, mode) as suspend CoroutineScope.() -> List<Pair<String, String>>)
        // This assignment runs after withContext returns, back on the caller's dispatcher; if
        // loading throws, the state keeps its old value.
        target.value = loaded
    }
}
