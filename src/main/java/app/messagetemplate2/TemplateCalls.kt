package app.messagetemplate2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Calls that this package's Java code makes to functions with mangled JVM names (value-class
// parameters), with plain names and the arguments in the order the calls give them.

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** padding(horizontal, vertical) with `$default` [mask]: bit 0 leaves horizontal at 0, bit 1 vertical. */
fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

@Composable fun primary(): Long = MaterialTheme.colorScheme.primary.value.toLong()

@Composable fun onSurface(): Long = MaterialTheme.colorScheme.onSurface.value.toLong()

@Composable fun error(): Long = MaterialTheme.colorScheme.error.value.toLong()
