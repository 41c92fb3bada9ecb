package app.support

import android.content.Context
import android.os.Build
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.b0_2
import androidx.lifecycle.s0_2
import androidx.profileinstaller.ProfileInstallReceiver
import animation.AnimationSet
import animation.FloatSpec
import animation.SpringFloatSpec
import animation.Vector
import animation.VectorSpec
import cache.Cache
import cache.Defaults
import collection.LongList
import collection.LongMap
import collection.Sentinels
import collections.ArrayCopies
import common.CollectFrame
import common.LoadCallback
import compat.CallbackRunner
import compat.EmojiLoader
import compat.LoadTask
import compat.MetadataLoader
import compat.NamedThreadFactory
import compat.VectorFloatSpec
import containers.ArrayHelpers
import driver.Connection
import driver.Driver
import emojistate.FixedBoolState
import emojistate.LoadListener
import errors.FlowEndedException
import flow.Collector
import flow.Markers
import format.Joiner
import geometry.PackedOffset
import geometry.PackedSize
import holders.Holder
import holders.ViewKeeper
import input.PointerChange
import input.PointerData
import input.PointerHistory
import layout.Coordinates
import platform.Strategy
import profile.DiagnosticsCallback
import resources.Source
import selection.HandleState
import springs.VectorSpring
import app.database.OpenHelper
import sqlitedriver.HelperConnection
import state.States
import state.Tracker
import state.ValueSource
import stateflow.MutableFlow
import stateflow.StateFlows
import strings.Substrings
import suspending.Frame
import textfield.SelectionAdjustment
import textfield.SelectionManager
import textlayout.LayoutResult
import textrange.Ranges
import threading.Handlers
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock

// Adapter whose role is picked by [type]; [captured] holds the wrapped object.
open class MultiWrapper : Driver, MetadataLoader, VectorSpec, AnimationSet, DiagnosticsCallback {
    @JvmField
    val type: Int

    @JvmField
    var captured: Any? = null

    constructor(type: Int, marker: Char) {
        this.type = type
    }

    /**
     * The cast checks that captured holds a VectorFloatSpec; a spring spec reports itself as
     * finite.
     */
    override fun isInfinite(): Boolean {
        captured as VectorFloatSpec
        return false
    }

    override fun durationNanos(initial: Vector, target: Vector, initialVelocity: Vector): Long {
        return (captured as VectorFloatSpec).durationNanos(initial, target, initialVelocity)
    }

    override fun open(fileName: String): Connection {
        val helper = this.captured as OpenHelper
        val databaseName = helper.databaseName
        // A null database name means in-memory, so only the ":memory:" file name is accepted.
        if (databaseName == null) {
            if (fileName != ":memory:") {
                val message = Joiner.join(
                    "This driver is configured to open an in-memory database but a file-based named '",
                    fileName, "' was requested."
                )
                throw IllegalArgumentException(message.toString())
            }
        } else if (databaseName != fileName && Substrings.afterLast(databaseName, '/') != Substrings.afterLast(fileName, '/')) {
            val message = "This driver is configured to open a database named '" + helper.databaseName + "' but '" +
                    fileName + "' was requested."
            throw IllegalArgumentException(message.toString())
        }
        return HelperConnection(helper.getWritable())
    }

    override fun valueAt(playTime: Long, initial: Vector, target: Vector, initialVelocity: Vector): Vector {
        return (captured as VectorFloatSpec).valueAt(playTime, initial, target, initialVelocity)
    }

    override fun load(callback: LoadCallback) {
        val factory = NamedThreadFactory("EmojiCompatInitializer")
        // At most one worker thread, which times out after 15 seconds idle because core threads
        // may time out too.
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), factory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(LoadTask(this, callback, executor, 0))
    }

    override fun velocityAt(playTime: Long, initial: Vector, target: Vector, initialVelocity: Vector): Vector {
        return (captured as VectorFloatSpec).velocityAt(playTime, initial, target, initialVelocity)
    }

    // Collects the wrapped flow; resuming after the collection ends throws.
    fun collectInto(collector: Collector, continuation: Frame) {
        val frame: CollectFrame
        // The high bit of label marks a frame resumed by its own call; clearing it reuses the
        // frame instead of wrapping it again.
        if (continuation is CollectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = CollectFrame(this, continuation)
        }
        val pending = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            LoadCallback.throwOnFailure(pending)
            // The collect call is not expected to return normally; reaching label 1 means the flow
            // stopped, reported as FlowEndedException.
            throw FlowEndedException()
        }
        LoadCallback.throwOnFailure(pending)
        val flow = this.captured as MutableFlow
        frame.label = 1
        flow.collect(collector, frame)
    }

    override fun get(index: Int): FloatSpec {
        when (type) {
            19 -> return captured as SpringFloatSpec
            else -> return captured as FloatSpec
        }
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResult(code: Int, data: Any?) {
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

    override fun hasConnectionPool(): Boolean {
        return true
    }

    fun requireTracker() {
        captured as Tracker
    }

    fun emojiLoadState(): ValueSource {
        val loader = EmojiLoader.get()
        if (loader.loadState() == 1) {
            return FixedBoolState(true)
        }
        val loaded = States.mutableOf(false)
        val listener = LoadListener(loaded, this)
        (loader.lock as ReadWriteLock).writeLock().lock()
        try {
            // States 1 and 2 are final: the listener is posted to the loader's handler with that
            // state instead of being registered.
            if (loader.state != 1 && loader.state != 2) {
                loader.callbacks.add(listener)
            } else {
                val handler = loader.handler
                val state = loader.state
                val list = Arrays.asList(*arrayOf(listener))
                handler.post(CallbackRunner(list, state, null))
            }
        } finally {
            (loader.lock as ReadWriteLock).writeLock().unlock()
        }
        return loaded
    }

    fun hideKeyboard() {
        val view = this.captured as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun endVelocity(initial: Vector, target: Vector, initialVelocity: Vector): Vector {
        return (captured as VectorFloatSpec).endVelocity(initial, target, initialVelocity)
    }

    // Bumps the counter of every listed table, retrying until the swap succeeds.
    fun incrementTables(tableIds: Set<Int>) {
        // An empty set leaves the flow value untouched, so collectors see no emission.
        if (!tableIds.isEmpty()) {
            val flow = this.captured as MutableFlow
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
                val nullMarker = Markers.NULL
                if (value == null) {
                    value = nullMarker
                }
            } while (!flow.compareAndSet(value, updated))
        }
    }

    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val scope = this.captured as s0_2
        val transform = scope.p()
        // Example: a 100x50 size inset by left 10, top 5, right 10, bottom 5 leaves 80x40, with
        // the origin moved by 10,5.
        val size = LoadCallback.packSize(
            PackedSize.width(scope.q()) - (right + left),
            PackedSize.height(scope.q()) - (bottom + top)
        )
        // The negated comparisons also reject NaN sizes, not only negative ones.
        if (!(PackedSize.width(size) >= 0.0f) || !(PackedSize.height(size) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        scope.C(size)
        transform.translate(left, top)
    }

    fun ignore() {}

    // Turns raw pointer data into changes, tracking the last state of each pointer that is down.
    fun convert(input: Holder, coordinates: Coordinates): Holder {
        val deleted = Sentinels.DELETED
        val history = this.captured as LongMap
        val pointers = input.value as List<*>
        val changes = LongMap(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as PointerData
            val id = data.id
            // history keys stay sorted, which the binary search depends on; a DELETED value counts
            // as absent.
            val index = ArrayHelpers.binarySearch(history.keys, history.size, id)
            var previous: Any? = null
            if (index >= 0) {
                previous = history.values[index]
                if (previous === deleted) {
                    previous = null
                }
            }
            val last = previous as PointerHistory?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer seen for the first time reports its current uptime and position as the
            // previous ones and was not down before.
            if (last == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = last.uptime
                previousDown = last.down
                // Stored positions are in screen space and are mapped back to local coordinates
                // here, so they stay correct if the layout moved.
                previousPosition = coordinates.screenToLocal(last.position)
            }
            val pointerId = data.id
            changes.put(
                pointerId,
                PointerChange(
                    pointerId, data.uptime, data.position, data.down, data.pressure, previousUptime,
                    previousPosition, previousDown, data.type, data.historical, data.scrollDelta, data.originalPosition
                )
            )
            val down = data.down
            // Only pointers still down are remembered; a lifted pointer's entry is marked DELETED
            // and garbage set so the map can compact later.
            if (down) {
                history.put(id, PointerHistory(data.uptime, data.screenPosition, down))
            } else {
                val removeIndex = ArrayHelpers.binarySearch(history.keys, history.size, id)
                if (removeIndex >= 0) {
                    val values = history.values
                    if (values[removeIndex] !== deleted) {
                        values[removeIndex] = deleted
                        history.garbage = true
                    }
                }
            }
        }
        return Holder(13, changes, input)
    }

    fun scaleAround(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (captured as s0_2).p()
        // Translating to the pivot, scaling, then translating back scales about the pivot instead
        // of the origin.
        transform.translate(PackedOffset.x(pivot), PackedOffset.y(pivot))
        transform.scale(scaleX, scaleY)
        transform.translate(-PackedOffset.x(pivot), -PackedOffset.y(pivot))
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
                target.post(b0_2(4, target))
            }
        }
    }

    fun translate(dx: Float, dy: Float) {
        (captured as s0_2).p().translate(dx, dy)
    }

    fun updateSelection(layout: LayoutResult, position: Long, isStartHandle: Boolean, adjustment: SelectionAdjustment) {
        val manager = this.captured as SelectionManager
        manager.setHandleState(
            if (Ranges.collapsed(SelectionManager.updateSelection(manager, layout, position, isStartHandle, false, adjustment, false)))
                HandleState.Cursor
            else
                HandleState.Selection
        )
    }

    constructor(type: Int, captured: Any?) {
        this.type = type
        this.captured = captured
    }

    constructor(source: Source) {
        type = 17
        captured = Cache(Defaults.INSTANCE, source)
    }

    constructor(openHelper: OpenHelper) {
        type = 4
        this.captured = openHelper
    }

    constructor(view: View) {
        type = 8
        // On API 30 and above the view is held by ViewKeeper; older versions fall back to a nested
        // wrapper of type 7.
        if (Build.VERSION.SDK_INT >= 30) {
            val keeper = ViewKeeper(7, view)
            keeper.view = view
            captured = keeper
        } else {
            captured = MultiWrapper(7, view)
        }
    }

    constructor(values: LongArray?) {
        type = 29
        val list: LongList
        if (values != null) {
            // The input array is copied, so later changes by the caller do not reach the list.
            val copy = Arrays.copyOf(values, values.size)
            list = LongList(copy.size)
            val size = list.size
            if (size < 0) {
                ArrayHelpers.throwIndexError("")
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
                    ArrayCopies.copyInto(target, target, copy.size + size, size, currentSize)
                }
                ArrayCopies.copyInto(copy, target, size, 0, copy.size)
                list.size += copy.size
            }
        } else {
            list = LongList(16)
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
            12 -> captured = Handlers.createAsync(Looper.getMainLooper())
            // API 28 and above selects strategy 20, older versions strategy 21.
            13 -> captured = if (Build.VERSION.SDK_INT >= 28) Strategy(20) else Strategy(21)
            22 -> captured = LongMap(10)
            else -> captured = null
        }
    }

    constructor(size: Int) {
        type = 24
        captured = StateFlows.create(IntArray(size))
    }

    constructor(dampingRatio: Float, stiffness: Float, threshold: Vector?) {
        type = 21
        // Without a threshold vector the spring falls back to a float spring wrapper.
        val spec: Any = if (threshold != null) VectorSpring(dampingRatio, stiffness, threshold) else MultiWrapper(dampingRatio, stiffness)
        captured = VectorFloatSpec(spec)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        type = 19
        captured = SpringFloatSpec(dampingRatio, stiffness, 0.01f)
    }
}
