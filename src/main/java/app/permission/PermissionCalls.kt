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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Calls the package's Java code makes to functions with mangled JVM names (value-class
// parameters), with plain names and the arguments in the order the calls give them.

/** ColumnScope's weight(1f): the column's remaining height. */
fun weight(modifier: Modifier): Modifier = with(ColumnScopeInstance) { modifier.weight(1f) }

/**
 * The radius is in dp. For example, 22f gives corners of 22.dp.
 */
fun roundedCornerShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

/**
 * These return Color's raw ULong bits as a Long. surface turns them back with toULong, so the
 * color passes through unchanged.
 */
@Composable fun primary(): Long = MaterialTheme.colorScheme.primary.value.toLong()
@Composable fun onPrimary(): Long = MaterialTheme.colorScheme.onPrimary.value.toLong()
@Composable fun primaryContainer(): Long = MaterialTheme.colorScheme.primaryContainer.value.toLong()
@Composable fun onPrimaryContainer(): Long = MaterialTheme.colorScheme.onPrimaryContainer.value.toLong()
@Composable fun backgroundColor(): Long = MaterialTheme.colorScheme.background.value.toLong()
@Composable fun surfaceColor(): Long = MaterialTheme.colorScheme.surface.value.toLong()
@Composable fun onErrorContainer(): Long = MaterialTheme.colorScheme.onErrorContainer.value.toLong()
@Composable fun onSurface(): Long = MaterialTheme.colorScheme.onSurface.value.toLong()

/**
 * material3 Surface with the 7 arguments given here (the fifth is tonalElevation); [changed] and
 * [default] are Surface's masks: bit 1 of [default] leaves the shape, bits 3-6 the rest.
 */
@Composable
fun surface(modifier: Modifier, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, border: BorderStroke?, content: @Composable () -> Unit, changed: Int, default: Int) {
    val surfaceColor = Color(color.toULong())
    // Each set bit in default drops the argument passed for that slot. A null shape also falls
    // back to RectangleShape, even when bit 2 is clear.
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

// ---- The screen's small pieces. ----

/** The permission request's result: whatever was granted, the onboarding ends. */
class PermissionResultCallback(val kind: Int, val onFinished: () -> Unit) : (Map<String, Boolean>) -> Unit {
    /**
     * The result map is ignored. onFinished runs whether every permission was denied, some were
     * granted, or the map is empty.
     */
    override fun invoke(result: Map<String, Boolean>) = onFinished()
}

/**
 * The primary button: asks for the runtime permissions the list names; the phone-state item
 * includes the device number, which the licence check reads.
 */
class LauncherAction(val launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>, val kind: Int) : () -> Unit {
    override fun invoke() {
        // All four permissions are requested in one dialog sequence. The result callback sees them
        // together.
        val permissions = mutableListOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_CALL_LOG, Manifest.permission.SEND_SMS)
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that it is
        // left out of the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) permissions += Manifest.permission.POST_NOTIFICATIONS
        launcher.launch(permissions.toTypedArray())
    }
}

/** Recomposes OnboardingScreen with the arguments of the call it restarts. */
class OnboardingScreenRestart(val changed: Int, val kind: Int, val onFinished: () -> Unit, val modifier: Modifier) : (Composer, Int) -> Unit {
    /**
     * Setting bit 0 before updateChangedFlags forces the restarted call to recompose rather than
     * skip.
     */
    override fun invoke(composer: Composer, force: Int) = PermissionScreen.OnboardingScreen(onFinished, modifier, composer, updateChangedFlags(changed or 1))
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
        // The rows sit 16 dp apart inside 18 dp of padding on every side.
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
