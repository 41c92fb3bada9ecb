@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.support

import android.content.Context
import android.os.Build
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.collection.LongSparseArray
import androidx.collection.MutableLongList
import androidx.collection.internal.throwIndexOutOfBoundsException
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.core.os.HandlerCompat
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.NULL
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList

// Adapter whose role is picked by [type]; [captured] holds the wrapped object.
open class MultiWrapper : SQLiteDriver, VectorizedFiniteAnimationSpec<AnimationVector>, Animations, ProfileInstaller.DiagnosticsCallback {
    @JvmField
    val type: Int

    @JvmField
    var captured: Any? = null

    constructor(type: Int, marker: Char) {
        this.type = type
    }

    /**
     * The cast checks that captured holds a VectorizedFloatAnimationSpec; a spring spec reports itself as
     * finite.
     */
    override val isInfinite: Boolean get() {
        captured as VectorizedFloatAnimationSpec<AnimationVector>
        return false
    }

    override fun getDurationNanos(initial: AnimationVector, target: AnimationVector, initialVelocity: AnimationVector): Long {
        return (captured as VectorizedFloatAnimationSpec<AnimationVector>).getDurationNanos(initial, target, initialVelocity)
    }

    override fun open(fileName: String): SQLiteConnection {
        val helper = this.captured as SupportSQLiteOpenHelper
        val databaseName = helper.databaseName
        // A null database name means in-memory, so only the ":memory:" file name is accepted.
        if (databaseName == null) {
            if (fileName != ":memory:") {
                val message = listOf(
                    "This driver is configured to open an in-memory database but a file-based named '",
                    fileName, "' was requested."
                ).joinToString("")
                throw IllegalArgumentException(message.toString())
            }
        } else if (databaseName != fileName && databaseName.substringAfterLast('/') != fileName.substringAfterLast('/')) {
            val message = "This driver is configured to open a database named '" + helper.databaseName + "' but '" +
                    fileName + "' was requested."
            throw IllegalArgumentException(message.toString())
        }
        return SupportSQLiteConnection(helper.writableDatabase)
    }

    override fun getValueFromNanos(playTime: Long, initial: AnimationVector, target: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (captured as VectorizedFloatAnimationSpec<AnimationVector>).getValueFromNanos(playTime, initial, target, initialVelocity)
    }

    // load (emoji2's EmojiCompatInitializer.BackgroundDefaultLoader) runs the loader's
    // package-private doLoad on ConcurrencyHelpers' package-private background executor: no public
    // counterpart, so it is left out.

    override fun getVelocityFromNanos(playTime: Long, initial: AnimationVector, target: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (captured as VectorizedFloatAnimationSpec<AnimationVector>).getVelocityFromNanos(playTime, initial, target, initialVelocity)
    }

    // collect (Room's ObservedTableVersions) resumes through the library's own package-private
    // continuation class ObservedTableVersions$collect$1 and reads its private versions flow: no
    // public counterpart, so it is left out.

    override fun get(index: Int): FloatAnimationSpec {
        when (type) {
            19 -> return captured as FloatSpringSpec
            else -> return captured as FloatAnimationSpec
        }
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResultReceived(code: Int, data: Any?) {
        val message: String
        when (code) {
            1 -> message = "RESULT_INSTALL_SUCCESS"
            2 -> message = "RESULT_ALREADY_INSTALLED"
            3 -> message = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> message = "RESULT_NOT_WRITABLE"
            5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> message = "RESULT_IO_EXCEPTION"
            8 -> message = "RESULT_PARSE_EXCEPTION"
            10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> message = ""
        }
        // Codes 6, 7 and 8 are failures and log at error level with data as the cause; all others
        // log at debug level.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (this.captured as ProfileInstallReceiver).setResultCode(code)
    }

    // SQLiteDriver 2.5 has no hasConnectionPool to override.
    fun hasConnectionPool(): Boolean {
        return true
    }

    // requireTracker (a cast of captured to a class not identified here) and emojiLoadState
    // (compose ui-text's private DefaultImpl.getFontLoadState: its package-private ImmutableBool
    // and init-callback classes and EmojiCompat's private lock, state and callback list) have no
    // public counterpart, so they are left out.

    fun hideKeyboard() {
        val view = this.captured as View?
        if (view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun getEndVelocity(initial: AnimationVector, target: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (captured as VectorizedFloatAnimationSpec<AnimationVector>).getEndVelocity(initial, target, initialVelocity)
    }

    // Bumps the counter of every listed table, retrying until the swap succeeds.
    fun incrementTables(tableIds: Set<Int>) {
        // An empty set leaves the flow value untouched, so collectors see no emission.
        if (!tableIds.isEmpty()) {
            val flow = this.captured as MutableStateFlow<Any?>
            var value: Any?
            var updated: IntArray
            do {
                value = flow.value
                val counts = value as IntArray
                val length = counts.size
                updated = IntArray(length)
                for (i in 0 until length) {
                    // Counter index equals the table id; ids at or beyond the array length are
                    // ignored.
                    updated[i] = if (tableIds.contains(i)) counts[i] + 1 else counts[i]
                }
                val nullMarker = NULL
                if (value == null) {
                    value = nullMarker
                }
            } while (!flow.compareAndSet(value, updated))
        }
    }

    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = this.captured as DrawContext
        val canvas = drawContext.canvas
        // Example: a 100x50 size inset by left 10, top 5, right 10, bottom 5 leaves 80x40, with
        // the origin moved by 10,5.
        val size = Size(
            drawContext.size.width - (right + left),
            drawContext.size.height - (bottom + top)
        )
        // The negated comparisons also reject NaN sizes, not only negative ones.
        if (!(size.width >= 0.0f) || !(size.height >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        drawContext.size = size
        canvas.translate(left, top)
    }

    fun ignore() {}

    // convert (ui's PointerInputChangeEventProducer.produce) keeps each pointer's last state in
    // the library's private PointerInputData class: no public counterpart, so it is left out.

    fun scaleAround(scaleX: Float, scaleY: Float, pivot: Offset) {
        val canvas = (captured as DrawContext).canvas
        // Translating to the pivot, scaling, then translating back scales about the pivot instead
        // of the origin.
        canvas.translate(pivot.x, pivot.y)
        canvas.scale(scaleX, scaleY)
        canvas.translate(-pivot.x, -pivot.y)
    }

    fun showKeyboard() {
        val view = this.captured as View?
        if (view != null) {
            var target: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                target = view.rootView.findFocus()
            } else {
                view.requestFocus()
                target = view
            }
            if (target == null) {
                target = view.rootView.findViewById<View>(android.R.id.content)
            }
            // The keyboard is requested only through a posted runnable and only while the target
            // has window focus.
            if (target != null && target.hasWindowFocus()) {
                // The posted showSoftInput runnable is core's private Impl20 lambda: no public
                // counterpart, so the post is left out.
            }
        }
    }

    fun translate(dx: Float, dy: Float) {
        (captured as DrawContext).canvas.translate(dx, dy)
    }

    // updateSelection (foundation's TextFieldSelectionManager mouse observer) calls the manager's
    // private updateSelection and setHandleState: no public counterpart, so it is left out.

    constructor(type: Int, captured: Any?) {
        this.type = type
        this.captured = captured
    }

    // The type 17 constructor (a Cache of a Defaults object and a Source) stands for a library
    // class not identified here, so it is left out.

    constructor(openHelper: SupportSQLiteOpenHelper) {
        type = 4
        this.captured = openHelper
    }

    constructor(view: View) {
        type = 8
        // On API 30 and above the view is held by SoftwareKeyboardControllerCompat; older versions fall back to a nested
        // wrapper of type 7.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The API 30 holder is core's package-private Impl30; the public compat class picks it.
            captured = SoftwareKeyboardControllerCompat(view)
        } else {
            captured = MultiWrapper(7, view)
        }
    }

    constructor(values: LongArray?) {
        type = 29
        val list: MutableLongList
        if (values != null) {
            // The input array is copied, so later changes by the caller do not reach the list.
            val copy = Arrays.copyOf(values, values.size)
            list = MutableLongList(copy.size)
            val size = list.size
            if (size < 0) {
                throwIndexOutOfBoundsException("")
            }
            if (copy.size != 0) {
                val required = copy.size + size
                val content = list.content
                if (content.size < required) {
                    // Capacity grows to at least the required size, or by half again when that is
                    // larger.
                    val grown = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                    list.content = grown
                }
                val target = list.content
                val currentSize = list.size
                if (size != currentSize) {
                    target.copyInto(target, copy.size + size, size, currentSize)
                }
                copy.copyInto(target, size, 0, copy.size)
                list._size += copy.size
            }
        } else {
            list = MutableLongList(16)
        }
        captured = list
    }

    constructor(context: Context) {
        type = 11
        captured = context.applicationContext
    }

    constructor(type: Int, marker: Byte) {
        this.type = type
        when (type) {
            6 -> {
                captured = CopyOnWriteArrayList<Any?>()
                HashMap<Any?, Any?>()
            }
            12 -> captured = HandlerCompat.createAsync(Looper.getMainLooper())
            // API 28 and above selects the API 28 helper, older versions the API 19 one.
            13 -> captured = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28() else DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19()
            22 -> captured = LongSparseArray<Any?>(10)
            else -> captured = null
        }
    }

    constructor(size: Int) {
        type = 24
        captured = MutableStateFlow(IntArray(size))
    }

    constructor(dampingRatio: Float, stiffness: Float, threshold: AnimationVector?) {
        type = 21
        // Without a threshold vector the spring falls back to a float spring wrapper. The
        // per-dimension springs for a threshold are animation-core's private createSpringAnimations
        // object: no public counterpart, so that branch is left out.
        val spec: Any = MultiWrapper(dampingRatio, stiffness)
        captured = VectorizedFloatAnimationSpec<AnimationVector>(spec as Animations)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        type = 19
        captured = FloatSpringSpec(dampingRatio, stiffness, 0.01f)
    }
}
