/*
 * Runs pointer-input gestures inside an AwaitPointerEventScope as a hand-written suspend state
 * machine. Type 0 watches for a stylus or eraser down on a StylusHandwritingNode that moves past
 * touch slop, and then consumes that pointer's changes. Type 2 writes the offset between a down
 * and the following all-up event into PagerState.upDownDifference, and type 1 throws. invoke asks
 * create for a fresh instance bound to the scope and then runs its first step. Each suspending
 * call goes through pointerCall, and when it returns COROUTINE_SUSPENDED the body first saves
 * label, receiver, first and second, so the resumed invokeSuspend can jump back to that point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.handwriting.StylusHandwritingNode
import androidx.compose.ui.focus.getFocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

// Suspend block shared by three pointer-input handlers; [type] picks the body.
internal class PointerInputLambda : RestrictedSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 means not started, 1 means waiting for the first down, 2 means waiting for
     * an event after the down, and 3 (type 0 only) means consuming changes after slop; any other
     * value throws on resume.
     */
    @JvmField
    var label = 0

    /**
     * The AwaitPointerEventScope, set by create and written back before every suspension so the
     * matching resume branch can restore it.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Selects the body: 0 for handwriting, 1 throws, and any other value runs the pager body.
     */
    @JvmField
    val type: Int

    // Captured values for type 1, saved suspension state for the other types.
    @JvmField
    var first: Any? = null

    /**
     * Type 0 keeps the PointerEventPass chosen after the down, or null at label 3; the pager body
     * keeps the up change, which is still null while it waits.
     */
    @JvmField
    var second: Any? = null

    /**
     * StylusHandwritingNode for type 0 and PagerState otherwise; it is cast at each use, so a
     * holder of the wrong class throws ClassCastException there.
     */
    @JvmField
    val captured: Any?

    // The type 1 constructor took foundation's MouseSelectionObserver, its package-private
    // ClicksCounter and the TextDragObserver of selectionGestureInput; its body is left out below.

    constructor(
        captured: Any?,
        completion: Continuation<*>?,
        type: Int
    ) : super(2, completion as Continuation<Any?>?) {
        // Arity 2 passed to super matches the Function2 invoke; type and captured are copied into
        // each instance that create makes.
        this.type = type
        this.captured = captured
    }

    /**
     * All branches do the same thing: the instance invoked on serves as a template, and a new
     * instance bound to scope and completion runs its first step with a Unit result.
     */
    override fun invoke(receiverArg: Any?, continuationArg: Any?): Any? {
        val scope = receiverArg as AwaitPointerEventScope
        val completion = continuationArg as Continuation<*>
        when (type) {
            0 -> return (create(scope, completion) as PointerInputLambda).invokeSuspend(Result.success(Unit))
            1 -> return (create(scope, completion) as PointerInputLambda).invokeSuspend(Result.success(Unit))
            else -> return (create(scope, completion) as PointerInputLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Type 0 copies the node; any other type, 1 included, takes the else branch, casts captured to
     * PagerState and builds an instance of type 2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (type) {
            0 -> {
                val lambda = PointerInputLambda(this.captured as StylusHandwritingNode, completion, 0)
                // The label 0 branch of invokeSuspend reads the scope from receiver, so it must be
                // set before the instance is returned.
                lambda.receiver = value
                return lambda
            }
            // Type 1 (selectionGestureInput) is left out: see invokeSuspend.
            else -> {
                val lambda = PointerInputLambda(this.captured as PagerState, completion, 2)
                lambda.receiver = value
                return lambda
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (type) {
            0 -> {
                val node = this.captured as StylusHandwritingNode
                // The label is read once; the labelled do-while(false) blocks let a resume skip
                // ahead, with break@consume going to the release loop and break@track going to the
                // slop loop.
                val state = this.label
                val initialPass = PointerEventPass.Initial
                val suspended = COROUTINE_SUSPENDED
                lateinit var down: PointerInputChange
                lateinit var scope: AwaitPointerEventScope
                var releaseResult: Any? = null
                consume@ do {
                    lateinit var pass: PointerEventPass
                    var moveResult: Any? = null
                    track@ do {
                        val downResult: Any?
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state != 3) {
                                        // Only labels 0 to 3 are ever saved, so any other value
                                        // means the body was resumed without being started.
                                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                                    // Resuming at label 3 restores down and scope and treats the
                                    // delivered event as the next release event.
                                    down = this.first as PointerInputChange
                                    scope = this.receiver as AwaitPointerEventScope
                                    throwOnFailure(result)
                                    releaseResult = result.getOrNull()
                                    break@consume
                                }
                                // Resuming at label 2 restores pass as well, since the slop loop
                                // keeps waiting on that same pass.
                                pass = this.second as PointerEventPass
                                down = this.first as PointerInputChange
                                scope = this.receiver as AwaitPointerEventScope
                                throwOnFailure(result)
                                moveResult = result.getOrNull()
                                break@track
                            }
                            // Resuming at label 1 delivers the awaited first down.
                            scope = this.receiver as AwaitPointerEventScope
                            throwOnFailure(result)
                            downResult = result.getOrNull()
                        } else {
                            throwOnFailure(result)
                            scope = this.receiver as AwaitPointerEventScope
                            // Receiver is written back before label 1 is set so that the label 1
                            // branch can restore the scope if this call suspends.
                            this.receiver = scope
                            this.label = 1
                            // With requireUnconsumed true, only a down that no other handler has
                            // consumed starts the gesture, and it is observed on the Initial pass.
                            downResult = pointerCall(scope, this) { awaitFirstDown(true, initialPass) }
                            if (downResult === suspended) {
                                return suspended
                            }
                        }
                        down = downResult as PointerInputChange
                        val changeType = down.type
                        val position = down.position
                        // Only stylus and eraser downs continue to the slop check; any other down
                        // ends this handler at once.
                        if (changeType != PointerType.Stylus && changeType != PointerType.Eraser) {
                            // Ending here returns Unit without consuming anything, so a finger or
                            // mouse down reaches the other handlers untouched.
                            return Unit
                        }
                        // The owner's size is packed as width in the high and height in the low 32 bits.
                        val inBounds = position.x >= 0.0f
                                && position.x < (scope.size.packedValue shr 32).toInt()
                                && position.y >= 0.0f
                                && position.y < (scope.size.packedValue and 0xffffffffL).toInt()
                        // A node not focused (the library's private focused flag, read here through
                        // the public getFocusState), for a down outside the owner, listens on
                        // the Main pass; otherwise the Initial pass, so children see the events
                        // after this node.
                        pass = if (!node.getFocusState().isFocused && !inBounds) PointerEventPass.Main else initialPass
                        // Down and pass are saved together with label 2 so the resumed slop loop
                        // can compare positions and ask for the next event on the same pass.
                        this.receiver = scope
                        this.first = down
                        this.second = pass
                        this.label = 2
                        moveResult = pointerCall(scope, this) { awaitPointerEvent(pass) }
                        if (moveResult === suspended) {
                            return suspended
                        }
                    } while (false)
                    // Stays null when the gesture ends without passing slop; otherwise it holds
                    // the change that crossed slop.
                    var moved: PointerInputChange? = null
                    while (true) {
                        // Finds the first change that has the down's id, is still pressed and is
                        // not consumed; if there is none, the pointer was lifted or someone else
                        // took it.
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
                            val candidate = match as PointerInputChange
                            if (!candidate.isConsumed && (candidate.id == down.id && candidate.pressed)) {
                                break
                            }
                            index++
                        }
                        // A missing match, or one reached at or after the long-press timeout, ends
                        // the search with moved set to null; for example, with a 400 ms timeout, a
                        // down at 1000 and a change at 1400 give 400 >= 400, which stops it.
                        moved = match as PointerInputChange?
                        if (moved == null || moved.uptimeMillis - down.uptimeMillis >= scope.viewConfiguration.longPressTimeoutMillis) {
                            moved = null
                            break
                        }
                        // The check is strictly greater: with slop 8, a move of (6, 8) has
                        // distance 10 and leaves the loop with moved kept, while a distance of
                        // exactly 8 keeps waiting.
                        if ((moved.position - down.position).getDistance() > scope.viewConfiguration.touchSlop) {
                            break
                        }
                        // Label stays 2, so a resume re-enters this loop through break@track with
                        // the new event.
                        this.receiver = scope
                        this.first = down
                        this.second = pass
                        this.label = 2
                        moveResult = pointerCall(scope, this) { awaitPointerEvent(pass) }
                        if (moveResult === suspended) {
                            return suspended
                        }
                    }
                    // onHandwritingSlopExceeded is read only after slop is passed, so a disabled node lets the
                    // whole gesture through unconsumed.
                    if (moved == null || !(node.onHandwritingSlopExceeded.invoke() as Boolean)) {
                        return Unit
                    }
                    // Marks the change that crossed slop as consumed, so handlers that check
                    // isConsumed, as this file's own searches do, skip it.
                    moved.consume()
                    this.receiver = scope
                    this.first = down
                    // Pass is no longer needed, because every remaining wait uses the Initial
                    // pass.
                    this.second = null
                    this.label = 3
                    releaseResult = pointerCall(scope, this) { awaitPointerEvent(initialPass) }
                    if (releaseResult === suspended) {
                        return suspended
                    }
                } while (false)
                // Consume every further pressed change of the same pointer.
                while (true) {
                    // Ends once no unconsumed, pressed change with the down's id remains; each
                    // match is consumed and the next event is awaited.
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
                        val candidate = match as PointerInputChange
                        if (!candidate.isConsumed && candidate.id == down.id && candidate.pressed) {
                            break
                        }
                        index++
                    }
                    val pressedChange = match as PointerInputChange?
                    if (pressedChange == null) {
                        break
                    }
                    pressedChange.consume()
                    this.receiver = scope
                    this.first = down
                    this.second = null
                    this.label = 3
                    releaseResult = pointerCall(scope, this) { awaitPointerEvent(initialPass) }
                    if (releaseResult === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Type 1 (foundation's selectionGestureInput) awaits the private awaitDown and runs the
            // private mouseSelection and touchSelection: no public counterpart, so it is left out.
            1 -> throw IllegalStateException("no body 1 in this build")
            else -> {
                val pagerState = this.captured as PagerState
                val state = this.label
                val initialPass = PointerEventPass.Initial
                val suspended: Any = COROUTINE_SUSPENDED
                // Null until an event arrives in which every change has gone up.
                var up: PointerInputChange? = null
                lateinit var down: PointerInputChange
                settle@ do {
                    lateinit var scope: AwaitPointerEventScope
                    var eventResult: Any? = null
                    await@ do {
                        val downResult: Any?
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                // Resuming at label 2 restores up, which is still null at that
                                // point, along with down and scope.
                                up = this.second as PointerInputChange?
                                down = this.first as PointerInputChange
                                scope = this.receiver as AwaitPointerEventScope
                                throwOnFailure(result)
                                eventResult = result.getOrNull()
                                break@await
                            }
                            scope = this.receiver as AwaitPointerEventScope
                            throwOnFailure(result)
                            downResult = result.getOrNull()
                        } else {
                            throwOnFailure(result)
                            scope = this.receiver as AwaitPointerEventScope
                            this.receiver = scope
                            this.label = 1
                            // With requireUnconsumed false, a down that another handler has
                            // already consumed still starts tracking.
                            downResult = pointerCall(scope, this) { awaitFirstDown(false, initialPass) }
                            if (downResult === suspended) {
                                return suspended
                            }
                        }
                        down = downResult as PointerInputChange
                        // Offset(0L) packs 0f for both x and y, so the stored difference reads as
                        // zero while a pointer is down.
                        pagerState.upDownDifference = Offset(0L)
                        up = null
                        if (up != null) {
                            break@settle
                        }
                        this.receiver = scope
                        this.first = down
                        this.second = up
                        this.label = 2
                        // Every event after the down is awaited on the Initial pass under label 2,
                        // and a resume goes to the up loop through break@await.
                        eventResult = pointerCall(scope, this) { awaitPointerEvent(initialPass) }
                        if (eventResult === suspended) {
                            return suspended
                        }
                    } while (false)
                    // Wait until every change of an event is up; its first change ends the drag.
                    while (true) {
                        // up is set only when every change of the event has changedToUp, and then
                        // it is the event's first change, whatever its pointer; with two pointers
                        // where only one lifts, the scan stops at the pressed one and the loop
                        // waits again. An event with no changes reaches changes[0] and throws.
                        val event = eventResult as PointerEvent
                        val changes = event.changes as List<*>
                        val size = changes.size
                        var index = 0
                        while (true) {
                            if (index >= size) {
                                up = (event.changes as List<*>)[0] as PointerInputChange
                                break
                            }
                            if (!(changes[index] as PointerInputChange).changedToUp()) {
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
                        eventResult = pointerCall(scope, this) { awaitPointerEvent(initialPass) }
                        if (eventResult === suspended) {
                            return suspended
                        }
                    }
                } while (false)
                // up is non-null here because the up loop is left only after it is set; for
                // example, a down at (100, 50) and an up at (40, 55) store (-60, 5).
                val delta = up!!.position - down.position
                pagerState.upDownDifference = delta
                return Unit
            }
        }
    }
}

/** Runs [block] on [scope] with [continuation] as its completion: its result, or COROUTINE_SUSPENDED. */
private fun pointerCall(scope: AwaitPointerEventScope, continuation: Continuation<*>, block: suspend AwaitPointerEventScope.() -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(scope, continuation as Continuation<Any?>)

/** Rethrows the failure a resumed body receives; any other result passes. */
private fun throwOnFailure(result: Result<Any?>) {
    // On success the value is discarded; a failure's exception leaves invokeSuspend before any
    // saved state is read, so it reaches the completion.
    result.getOrThrow()
}
