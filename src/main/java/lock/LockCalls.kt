@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lock

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

// Calls the package's Java code makes to functions with mangled JVM names (value-class
// parameters), with plain names and the arguments in the order the calls give them.

@Composable fun surfaceVariant(): Long = MaterialTheme.colorScheme.surfaceVariant.value.toLong()

