@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Calls that the Java code of the lock, onboarding and tab screens makes to functions with
// mangled JVM names (value-class parameters), with plain names and the arguments in the order the
// calls give them.

/** Updater.set: writes [value] into the node being emitted through [setter]. */
fun <T, V> set(value: V, composer: Composer, setter: T.(V) -> Unit) = Updater<T>(composer).set(value, setter)

/**
 * Sizes are taken in dp, so a Float of 22 gives a 22.dp square.
 */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/**
 * The phone-number fields' keyboard options: the keyboard type and the IME action are given, the
 * rest left at their defaults: a phone keypad with a Done key.
 */
fun phoneKeyboardOptions(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** The colour with its alpha replaced (Color.copy(alpha = ...)). */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** material3 HorizontalDivider with the default modifier and thickness. */
@Composable fun horizontalDivider(color: Long) = HorizontalDivider(color = Color(color.toULong()))

/**
 * The colour arrives as the packed Long of Color.value. toULong restores the same bits.
 */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/**
 * A 24 by 24 dp icon with a 24 by 24 viewport, so path coordinates map one to one onto dp.
 */
fun iconBuilder(name: String): ImageVector.Builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)

/** materialPath: the path filled with [fill]. */
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: SolidColor): ImageVector.Builder = builder.addPath(nodes, fill = fill)

fun blackFill(): SolidColor = SolidColor(Color.Black)

/**
 * Theme colours are returned as the packed Long of Color.value, the form the other helpers here
 * take back.
 */
@Composable fun onBackground(): Long = MaterialTheme.colorScheme.onBackground.value.toLong()

@Composable fun onSurfaceVariant(): Long = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong()

@Composable fun outline(): Long = MaterialTheme.colorScheme.outline.value.toLong()

/** A boxed TextAlign from its value (3 = Center). */
fun textAlign(value: Int): Any = TextAlign(value)

/** material3 Icon; `$default` bit 3 leaves the tint to LocalContentColor. */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
    // A null modifier falls back to the plain Modifier. The tint Long is unpacked back into a
    // Color.
    Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}

/**
 * material3 Text with the 13 arguments given here; [changed], [changed1] and [default] are the masks
 * of the 17-parameter Text, so bit i of [default] stands for that function's parameter i.
 */
@Composable
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: TextStyle?, changed: Int, changed1: Int, default: Int,
) {
    // A set bit i means parameter i was not given. For example, 131070 sets bits 1 to 16, leaving
    // only the text given.
    fun given(i: Int) = default and (1 shl i) == 0
    // A modifier or style that is marked given but is null still falls back to the default. Any
    // textAlign that is not a TextAlign, null included, becomes Unspecified.
    Text(
        text = text,
        modifier = if (given(1) && modifier != null) modifier else Modifier,
        color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(3)) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(5)) fontWeight else null,
        letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (given(9) && textAlign is TextAlign) textAlign else TextAlign.Unspecified,
        lineHeight = if (given(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
        overflow = if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
        softWrap = if (given(12)) softWrap else true,
        maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
        minLines = if (given(14)) minLines else 1,
        style = if (given(16) && style != null) style else LocalTextStyle.current,
    )
}

/**
 * The gap in dp between children, usable for both rows and columns.
 */
fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)

/** padding(all) on a new Modifier. */
fun padding(all: Float): Modifier = Modifier.padding(all.dp)

/**
 * Horizontal applies to start and end, and vertical to top and bottom.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

/**
 * padding(start, top, end, bottom) with the `$default` mask: bit i set leaves side i (start, top,
 * end, bottom) at 0.
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier {
    // For example, a mask of 0b0101 leaves start and end at 0 and keeps top and bottom.
    fun side(i: Int, v: Float) = if (default and (1 shl i) == 0) v.dp else 0.dp
    return modifier.padding(side(0, start), side(1, top), side(2, end), side(3, bottom))
}

/** padding(horizontal, vertical) with the `$default` mask: bit 0 leaves horizontal, bit 1 vertical at 0. */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
    modifier.padding(if (default and 1 == 0) horizontal.dp else 0.dp, if (default and 2 == 0) vertical.dp else 0.dp)

@Composable fun primary(): Long = MaterialTheme.colorScheme.primary.value.toLong()
@Composable fun error(): Long = MaterialTheme.colorScheme.error.value.toLong()
@Composable fun onSurface(): Long = MaterialTheme.colorScheme.onSurface.value.toLong()
@Composable fun onTertiaryContainer(): Long = MaterialTheme.colorScheme.onTertiaryContainer.value.toLong()

/** foundation LazyColumn with the modifier and content given here (the rest at their defaults). */
@Composable
fun lazyColumn(modifier: Modifier, content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit) =
    androidx.compose.foundation.lazy.LazyColumn(modifier, content = content)

/** material3 HorizontalDivider with the arguments given: modifier, thickness and colour. */
@Composable
fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long) =
    HorizontalDivider(modifier ?: Modifier, if (thickness == 0f) androidx.compose.material3.DividerDefaults.Thickness else thickness.dp, Color(color.toULong()))

/** foundation clickable with the arguments given here (enabled, onClick; no label, no role). */
fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClick = onClick)

/** BitmapPainter(image, srcSize = [size] as a packed IntSize), srcOffset left at its default. */
fun bitmapPainter(image: androidx.compose.ui.graphics.ImageBitmap, size: Long): androidx.compose.ui.graphics.painter.BitmapPainter =
    androidx.compose.ui.graphics.painter.BitmapPainter(image, srcSize = androidx.compose.ui.unit.IntSize(size))
