@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lock

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Calls the package's Java code makes to functions with mangled JVM names (value-class
// parameters), with plain names and the arguments in the order the calls give them.

/** padding(horizontal, vertical); bit 0 of [mask] leaves horizontal at 0, bit 1 vertical. */
fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)

/** padding(start, top, end, bottom); bits 0-3 of [mask] leave that side at 0. */
fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp, top = if (mask and 2 != 0) 0.dp else top.dp,
        end = if (mask and 4 != 0) 0.dp else end.dp, bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
    )

@Composable fun surfaceVariant(): Long = MaterialTheme.colorScheme.surfaceVariant.value.toLong()

