@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.permission

import android.Manifest
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Calls the package's Java code makes to functions with mangled JVM names (value-class
// parameters), with plain names and the arguments in the order the calls give them.

/** Updater.set: writes [value] into the node being emitted through [setter]. */
fun <T, V> set(value: V, composer: Composer, setter: T.(V) -> Unit) = Updater<T>(composer).set(value, setter)

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** ColumnScope's weight(1f): the column's remaining height. */
fun weight(modifier: Modifier): Modifier = with(ColumnScopeInstance) { modifier.weight(1f) }

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun roundedCornerShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

fun iconBuilder(name: String): ImageVector.Builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)

/** materialPath: the path filled with [fill]. */
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: SolidColor): ImageVector.Builder = builder.addPath(nodes, fill = fill)

fun blackFill(): SolidColor = SolidColor(Color.Black)

@Composable fun primary(): Long = MaterialTheme.colorScheme.primary.value.toLong()
@Composable fun onPrimary(): Long = MaterialTheme.colorScheme.onPrimary.value.toLong()
@Composable fun primaryContainer(): Long = MaterialTheme.colorScheme.primaryContainer.value.toLong()
@Composable fun onPrimaryContainer(): Long = MaterialTheme.colorScheme.onPrimaryContainer.value.toLong()
@Composable fun backgroundColor(): Long = MaterialTheme.colorScheme.background.value.toLong()
@Composable fun onBackground(): Long = MaterialTheme.colorScheme.onBackground.value.toLong()
@Composable fun surfaceColor(): Long = MaterialTheme.colorScheme.surface.value.toLong()
@Composable fun onSurface(): Long = MaterialTheme.colorScheme.onSurface.value.toLong()
@Composable fun onSurfaceVariant(): Long = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong()

/** A boxed TextAlign from its value (3 = Center). */
fun textAlign(value: Int): Any = TextAlign(value)

/**
 * material3 Surface with the 7 arguments R8 kept (the fifth is tonalElevation); [changed] and
 * [default] are Surface's masks: bit 1 of [default] leaves the shape, bits 3-6 the rest.
 */
@Composable
fun surface(modifier: Modifier, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, border: BorderStroke?, content: @Composable () -> Unit, changed: Int, default: Int) {
    val surfaceColor = Color(color.toULong())
    Surface(
        modifier = modifier,
        shape = if (default and 2 == 0 && shape != null) shape else androidx.compose.ui.graphics.RectangleShape,
        color = surfaceColor,
        contentColor = if (default and 8 == 0) Color(contentColor.toULong()) else androidx.compose.material3.contentColorFor(surfaceColor),
        tonalElevation = if (default and 16 == 0) tonalElevation.dp else 0.dp,
        border = if (default and 64 == 0) border else null,
        content = content,
    )
}

/** material3 Icon; `$default` bit 3 leaves the tint to LocalContentColor. */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
    Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}

/**
 * material3 Text with the 13 arguments R8 kept; [changed], [changed1] and [default] are the masks
 * of the 17-parameter Text, so bit i of [default] stands for that function's parameter i.
 */
@Composable
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: TextStyle?, changed: Int, changed1: Int, default: Int,
) {
    fun given(i: Int) = default and (1 shl i) == 0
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

// ---- The screen's small pieces. ----

/** The permission request's result: whatever was granted, the onboarding ends. */
class PermissionResultCallback(val kind: Int, val onFinished: () -> Unit) : (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) = onFinished()
}

/** The primary button: asks for the runtime permissions the list names. */
class LauncherAction(val launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>, val kind: Int) : () -> Unit {
    override fun invoke() {
        val permissions = mutableListOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.SEND_SMS)
        if (Build.VERSION.SDK_INT >= 33) permissions += Manifest.permission.POST_NOTIFICATIONS
        launcher.launch(permissions.toTypedArray())
    }
}

/** Recomposes FinishDialog with the arguments of the call it restarts. */
class FinishDialogRestart(val changed: Int, val kind: Int, val onFinished: () -> Unit, val modifier: Modifier) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = PermissionScreen.FinishDialog(onFinished, modifier, composer, updateChangedFlags(changed or 1))
}

/** Recomposes PermissionItemRow with the item of the call it restarts. */
class PermissionItemRowRestart(val changed: Int, val kind: Int, val item: PermissionItem) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = PermissionScreen.PermissionItemRow(item, composer, updateChangedFlags(changed or 1))
}

/** The onboarding screen's fixed composable pieces. */
object ComposableLambdas {
    /** The permission list inside the Surface. */
    @JvmField
    val surfaceContent: @Composable () -> Unit = @Composable {
        Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            @Suppress("UNCHECKED_CAST")
            for (item in PermissionScreen.PERMISSION_ITEMS as List<PermissionItem>) PermissionScreen.PermissionItemRow(item, androidx.compose.runtime.currentComposer, 0)
        }
    }

    @JvmField
    val primaryButtonContent: @Composable RowScope.() -> Unit = @Composable { Text("권한 허용하기") }

    @JvmField
    val secondaryButtonContent: @Composable RowScope.() -> Unit = @Composable { Text("시작하기") }
}
