package app.coroutines

import app.support.MultiWrapper
import common.LoadCallback
import continuation.Resumable
import functions.BinaryCall
import geometry.PackedOffset
import gestures.SelectionGestures
import input.PointerChange
import input.PointerChanges
import input.PointerEvent
import input.PointerIds
import input.PointerPass
import input.PointerScope
import intrinsics.SuspendState
import lang.UnitValue
import motion.DragState
import press.DownGestures
import selection.TextDragObserver
import suspending.SuspendBlock
import textfield.SelectionObserver

// Suspend block shared by three pointer-input handlers; [type] picks the body.
class CollectLambda : SuspendBlock, BinaryCall {
    @JvmField
    var label = 0

    @JvmField
    var receiver: Any? = null

    @JvmField
    val type: Int

    // Captured values for type 1, saved suspension state for the other types.
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    val captured: Any?

    constructor(
        wrapper: MultiWrapper,
        observer: SelectionObserver,
        dragObserver: TextDragObserver,
        completion: Resumable?
    ) : super(completion) {
        type = 1
        first = wrapper
        second = observer
        captured = dragObserver
    }

    constructor(
        captured: Any?,
        completion: Resumable?,
        type: Int
    ) : super(completion) {
        this.type = type
        this.captured = captured
    }

    /**
     * Each call builds a fresh instance through create, so one lambda can back several
     * pointer-input sessions without sharing label or saved locals.
     */
    override fun invoke(receiverArg: Any?, continuationArg: Any?): Any? {
        val scope = receiverArg as PointerScope
        val completion = continuationArg as Resumable
        when (type) {
            0 -> return (create(scope, completion) as CollectLambda).invokeSuspend(UnitValue.INSTANCE)
            1 -> return (create(scope, completion) as CollectLambda).invokeSuspend(UnitValue.INSTANCE)
            else -> return (create(scope, completion) as CollectLambda).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    /**
     * The new instance takes the same captured values as this one and stores the scope in
     * receiver, which invokeSuspend reads when label is 0.
     */
    override fun create(value: Any?, completion: Resumable): Resumable {
        when (type) {
            0 -> {
                val lambda = CollectLambda(this.captured as TapNode, completion, 0)
                lambda.receiver = value
                return lambda
            }
            1 -> {
                val lambda = CollectLambda(
                    this.first as MultiWrapper,
                    this.second as SelectionObserver,
                    this.captured as TextDragObserver,
                    completion
                )
                lambda.receiver = value
                return lambda
            }
            else -> {
                val lambda = CollectLambda(this.captured as DragState, completion, 2)
                lambda.receiver = value
                return lambda
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (type) {
            0 -> {
                val node = this.captured as TapNode
                // Label 1 resumes after the first down, label 2 after a move event and label 3
                // after a release event; first and second hold the down change and the pass across
                // suspensions.
                val state = this.label
                val initialPass = PointerPass.Initial
                val suspended = SuspendState.COROUTINE_SUSPENDED
                lateinit var down: PointerChange
                lateinit var scope: PointerScope
                var releaseResult: Any? = null
                consume@ do {
                    lateinit var pass: PointerPass
                    var moveResult: Any? = null
                    track@ do {
                        val downResult: Any?
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state != 3) {
                                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                                    down = this.first as PointerChange
                                    scope = this.receiver as PointerScope
                                    LoadCallback.throwOnFailure(result)
                                    releaseResult = result
                                    break@consume
                                }
                                pass = this.second as PointerPass
                                down = this.first as PointerChange
                                scope = this.receiver as PointerScope
                                LoadCallback.throwOnFailure(result)
                                moveResult = result
                                break@track
                            }
                            scope = this.receiver as PointerScope
                            LoadCallback.throwOnFailure(result)
                            downResult = result
                        } else {
                            LoadCallback.throwOnFailure(result)
                            scope = this.receiver as PointerScope
                            this.receiver = scope
                            this.label = 1
                            // Passing true asks awaitFirstDown to require an unconsumed down;
                            // label 1 is set first so a suspended call resumes into the down
                            // branch.
                            downResult = DownGestures.awaitFirstDown(scope, true, initialPass, this)
                            if (downResult === suspended) {
                                return suspended
                            }
                        }
                        down = downResult as PointerChange
                        val changeType = down.type
                        val position = down.position
                        // Only change types 3 and 4 continue to the tap check; any other down ends
                        // this handler at once.
                        if (changeType != 3 && changeType != 4) {
                            return UnitValue.INSTANCE
                        }
                        // The owner's size is packed as width in the high and height in the low 32 bits.
                        val inBounds = PackedOffset.x(position) >= 0.0f
                                && PackedOffset.x(position) < (scope.owner.size shr 32).toInt()
                                && PackedOffset.y(position) >= 0.0f
                                && PackedOffset.y(position) < (scope.owner.size and 0xffffffffL).toInt()
                        // A node with interceptAll unset, for a down outside the owner, listens on
                        // the Main pass; otherwise the Initial pass, so children see the events
                        // after this node.
                        pass = if (!node.interceptAll && !inBounds) PointerPass.Main else initialPass
                        this.receiver = scope
                        this.first = down
                        this.second = pass
                        this.label = 2
                        moveResult = scope.awaitEvent(pass, this)
                        if (moveResult === suspended) {
                            return suspended
                        }
                    } while (false)
                    // Matches the first unconsumed, still-pressed change of the original pointer;
                    // a consumed or lifted pointer ends the wait with no match.
                    var moved: PointerChange? = null
                    while (true) {
                        val changes = (moveResult as PointerEvent).changes as List<*>
                        val size = changes.size
                        var index = 0
                        var match: Any?
                        while (true) {
                            if (index >= size) {
                                match = null
                                break
                            }
                            match = changes[index]
                            val candidate = match as PointerChange
                            if (!candidate.isConsumed() && (PointerIds.same(candidate.id, down.id) && candidate.pressed)) {
                                break
                            }
                            index++
                        }
                        moved = match as PointerChange?
                        if (moved == null || moved.uptime - down.uptime >= scope.viewConfig().gestureTimeout()) {
                            moved = null
                            break
                        }
                        // Leaving the loop with moved set means the pointer moved beyond touch
                        // slop from the down position.
                        if (PackedOffset.distance(PackedOffset.minus(moved.position, down.position)) > scope.viewConfig().touchSlop()) {
                            break
                        }
                        this.receiver = scope
                        this.first = down
                        this.second = pass
                        this.label = 2
                        moveResult = scope.awaitEvent(pass, this)
                        if (moveResult === suspended) {
                            return suspended
                        }
                    }
                    // enabledCheck is read only after slop is passed, so a disabled node lets the
                    // whole gesture through unconsumed.
                    if (moved == null || !(node.enabledCheck.invoke() as Boolean)) {
                        return UnitValue.INSTANCE
                    }
                    // Consuming this change claims the gesture; label 3 then keeps consuming the
                    // same pointer on the Initial pass.
                    moved.consume()
                    this.receiver = scope
                    this.first = down
                    this.second = null
                    this.label = 3
                    releaseResult = scope.awaitEvent(initialPass, this)
                    if (releaseResult === suspended) {
                        return suspended
                    }
                } while (false)
                // Consume every further pressed change of the same pointer.
                while (true) {
                    val changes = (releaseResult as PointerEvent).changes as List<*>
                    val size = changes.size
                    var index = 0
                    var match: Any?
                    while (true) {
                        if (index >= size) {
                            match = null
                            break
                        }
                        match = changes[index]
                        val candidate = match as PointerChange
                        if (!candidate.isConsumed() && PointerIds.same(candidate.id, down.id) && candidate.pressed) {
                            break
                        }
                        index++
                    }
                    val pressedChange = match as PointerChange?
                    if (pressedChange == null) {
                        break
                    }
                    pressedChange.consume()
                    this.receiver = scope
                    this.first = down
                    this.second = null
                    this.label = 3
                    releaseResult = scope.awaitEvent(initialPass, this)
                    if (releaseResult === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                val state = this.label
                val suspended: Any = SuspendState.COROUTINE_SUSPENDED
                val scope: PointerScope
                val eventResult: Any?
                if (state != 0) {
                    if (state != 1) {
                        // Labels 2 and 3 resume after mouseSelection or touchSelection returned,
                        // so nothing is left to do beyond rethrowing a failure.
                        if (state != 2 && state != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        LoadCallback.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    scope = this.receiver as PointerScope
                    LoadCallback.throwOnFailure(result)
                    eventResult = result
                } else {
                    LoadCallback.throwOnFailure(result)
                    scope = this.receiver as PointerScope
                    this.receiver = scope
                    this.label = 1
                    eventResult = SelectionGestures.awaitPointerEvent(scope, this)
                    if (eventResult === suspended) {
                        return suspended
                    }
                }
                val event = eventResult as PointerEvent
                // Mask 0x21 picks the button bits that start mouse selection; it runs only if no
                // change in the event is consumed yet.
                if (SelectionGestures.isPrecisePointer(event) && (event.buttons and 0x21) != 0) {
                    val changes = event.changes as List<*>
                    val size = changes.size
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            val wrapper = this.first as MultiWrapper
                            val observer = this.second as SelectionObserver
                            // receiver is cleared before the selection call because the scope is
                            // not needed once this block resumes.
                            this.receiver = null
                            this.label = 2
                            if (SelectionGestures.mouseSelection(scope, wrapper, observer, event, this) === suspended) {
                                return suspended
                            }
                            return UnitValue.INSTANCE
                        }
                        // A consumed change stops the mouse path; the event may still reach touch
                        // selection below only if it is not precise.
                        if ((changes[index] as PointerChange).isConsumed()) {
                            break
                        }
                        index++
                    }
                }
                if (!SelectionGestures.isPrecisePointer(event)) {
                    val dragObserver = this.captured as TextDragObserver
                    this.receiver = null
                    this.label = 3
                    if (SelectionGestures.touchSelection(scope, dragObserver, event, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val dragOffset = (this.captured as DragState).offset
                val state = this.label
                val initialPass = PointerPass.Initial
                val suspended: Any = SuspendState.COROUTINE_SUSPENDED
                var up: PointerChange? = null
                lateinit var down: PointerChange
                settle@ do {
                    lateinit var scope: PointerScope
                    var eventResult: Any? = null
                    await@ do {
                        val downResult: Any?
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                up = this.second as PointerChange?
                                down = this.first as PointerChange
                                scope = this.receiver as PointerScope
                                LoadCallback.throwOnFailure(result)
                                eventResult = result
                                break@await
                            }
                            scope = this.receiver as PointerScope
                            LoadCallback.throwOnFailure(result)
                            downResult = result
                        } else {
                            LoadCallback.throwOnFailure(result)
                            scope = this.receiver as PointerScope
                            this.receiver = scope
                            this.label = 1
                            // Passing false lets awaitFirstDown accept a down that was already
                            // consumed.
                            downResult = DownGestures.awaitFirstDown(scope, false, initialPass, this)
                            if (downResult === suspended) {
                                return suspended
                            }
                        }
                        down = downResult as PointerChange
                        // The drag offset resets to zero on every new down, before any movement is
                        // seen.
                        dragOffset.setValue(PackedOffset(0L))
                        // up is always null here, so the check below never leaves early and at
                        // least one event is awaited.
                        up = null
                        if (up != null) {
                            break@settle
                        }
                        this.receiver = scope
                        this.first = down
                        this.second = up
                        this.label = 2
                        eventResult = scope.awaitEvent(initialPass, this)
                        if (eventResult === suspended) {
                            return suspended
                        }
                    } while (false)
                    // Wait until every change of an event is up; its first change ends the drag.
                    while (true) {
                        val event = eventResult as PointerEvent
                        val changes = event.changes as List<*>
                        val size = changes.size
                        var index = 0
                        // Only when every change reports up is the first change taken as the
                        // release; a non-up change keeps waiting.
                        while (true) {
                            if (index >= size) {
                                up = (event.changes as List<*>)[0] as PointerChange
                                break
                            }
                            if (!PointerChanges.isUp(changes[index] as PointerChange)) {
                                break
                            }
                            index++
                        }
                        if (up != null) {
                            break
                        }
                        this.receiver = scope
                        this.first = down
                        this.second = up
                        this.label = 2
                        eventResult = scope.awaitEvent(initialPass, this)
                        if (eventResult === suspended) {
                            return suspended
                        }
                    }
                } while (false)
                // The stored offset is the whole displacement from the down to the release
                // position, not the path taken.
                val delta = PackedOffset.minus(up!!.position, down.position)
                dragOffset.setValue(PackedOffset(delta))
                return UnitValue.INSTANCE
            }
        }
    }
}
