@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callflow.ui

import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Calls the settings screen's Java code makes to functions with mangled JVM names (value-class
// parameters), with plain names and the arguments in the order the calls give them, and the
// small pieces of that screen (the exception-number list, the contact picker action).

/** heightIn(min, max); bit 0 of [mask] leaves min, bit 1 max unset. */
fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

/**
 * The exception list's LazyColumn content: one ListItemRenderer row (number, label from
 * [phoneTypes], delete button that stages the number in [pendingDelete]) per exception number in
 * [state].
 */
fun exceptionNumberList(
    state: State<SettingsUiState>,
    phoneTypes: State<Map<String, String>>,
    pendingDelete: MutableState<String?>,
): LazyListScope.() -> Unit = {
    val numbers = state.value.exceptionNumbers
    @Suppress("UNCHECKED_CAST")
    val row = ListItemRenderer(numbers, phoneTypes, pendingDelete, state as MutableState<SettingsUiState>)
    items(numbers.size) { index -> row.invoke(this, index, currentComposer, 0) }
}

/** The "연락처" button: opens the contact picker on phone numbers (the result reads data1). */
class ContactPickerAction(val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, val kind: Int) : () -> Unit {
    /**
     * Each call starts a new pick. The launcher must already be registered, or launch throws
     * IllegalStateException. The Phone content URI limits the picker to entries with phone
     * numbers. kind is never read here.
     */
    override fun invoke() = launcher.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
}

/** StateObjectImpl.recordReadIn (internal, value-class parameter): marks [state] read by the reader [kind]. */
fun recordReadIn(state: Any, kind: Int) = (state as StateObjectImpl).recordReadIn(ReaderKind(kind))
