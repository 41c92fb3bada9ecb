package app.coroutines

import animation.MotionSpec
import animation.ValueAnimatable
import callbacks.CapturedAction
import channels.ChannelHelpers
import checks.NullChecks
import checks.ValueRef
import clickable.ClickNode
import clickable.PressGestureNode
import clickable.PressHandler
import com.elrivia.MainActivity
import concurrency.CoroutineHelpers
import concurrency.TaskJob
import concurrency.TaskScope
import constraints.ConstraintResult
import constraints.NetworkConstraintTags
import constraints.NetworkRequestController
import database.ConnectionPool
import database.ResultChecks
import database.TableTracker
import drag.DragStopAction
import draggable.DragDefaults
import draggable.DragGestureTask
import draggable.DragNodeAction
import draggable.DragStartAction
import draggable.DraggableNode
import draggable.PointerScopeAdapter
import errors.UnreachableException
import flows.Emitter
import flows.SharedEventFlow
import functions.Function2Type
import functions.ResultCallback
import functions.RunnableAction
import gestures.GestureLoops
import handlers.DragAction
import handlers.PointerBlock
import handlers.ValueCollector
import handling.DragHost
import handling.DragHostTask
import input.GestureScope
import interaction.InteractionEnd
import interaction.InteractionHub
import interaction.InteractionSink
import interaction.InteractionStart
import lambdas.SuspendLambdaBase
import logging.WorkLogger
import nodes.SelectionNode
import pipeline.PipelineInput
import pipeline.PipelineStep
import pipeline.ValueFlow
import platform.AnimationPolicy
import platform.TextInputSessions
import popup.FrameNoOp
import popup.PopupLayout
import producers.EventProducer
import producers.FrameCallbackAdapter
import producers.ProducerChannel
import ripple.RippleNode
import ripple.StateLayer
import runtime.FrameClocks
import runtime.MutableValue
import runtime.StateCollector
import runtime.StateProducer
import status.ActivityStateLoader
import streams.ChannelSource
import streams.StreamSource
import swipe.SwipeState
import swipe.SwipeTarget
import targets.GestureTarget
import text.CursorBlinkState
import text.FrameTick
import text.InputNode
import text.InputSession
import text.SessionCollector
import text.TapGestureTask
import text.TextFieldState
import tracking.TrackerController
import tracking.TrackerListener
import trackers.TrackerTags
import transactions.TransactionBlock
import velocity.VelocityRecorder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda body shared by many call sites; [caseId] selects which body runs.
 */
class CoroutineTask : SuspendLambdaBase, Function2Type {
    /**
     * Resume point within the selected body: 0 before the first suspension; a body sets it to the
     * next value just before each suspending call. Any value its body never sets makes a resume
     * throw IllegalStateException.
     */
    var label: Int = 0
    /**
     * Chooses which body create and invokeSuspend run. It is fixed at construction, and create
     * passes the same value to the copy it builds. Values above 28 run the last body.
     */
    val caseId: Int
    /**
     * The first captured value, or, in bodies built by the single-value constructor, the receiver
     * that create receives. Body 25 writes its scope back here before each suspension, so a resume
     * can read it again.
     */
    var firstArg: Any? = null
    /**
     * The second captured value. Its type depends on caseId, and each body casts it to that type.
     */
    val secondArg: Any?

    constructor(obj: Any?, obj2: Any?, completion: Continuation<*>?, i: Int) : super(2, completion) {
        this.caseId = i
        this.firstArg = obj
        this.secondArg = obj2
    }

    /**
     * Holds only the second value. firstArg stays null until create assigns the receiver to it.
     */
    constructor(obj: Any?, completion: Continuation<*>?, i: Int) : super(2, completion) {
        this.caseId = i
        this.secondArg = obj
    }

    /**
     * Fixed to body 27, which runs a database block on the pool through useConnection.
     */
    constructor(completion: Continuation<*>?, connectionPool: ConnectionPool, resultCallback: ResultCallback) : super(2, completion) {
        this.caseId = 27
        this.firstArg = connectionPool
        this.secondArg = resultCallback
    }

    /**
     * Fixed to body 24. The function is stored as SuspendLambdaBase, so body 24 and create both
     * cast it back before invoking it.
     */
    constructor(function: Function2Type, step: PipelineStep, completion: Continuation<*>?) : super(2, completion) {
        this.caseId = 24
        this.firstArg = function as SuspendLambdaBase
        this.secondArg = step
    }

    /**
     * Builds a fresh instance for each call and runs it at once. This instance is never stepped
     * itself, so its label and firstArg are never changed.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // The second argument must be the caller's Continuation; anything else fails the cast
        // here.
        return (create(obj, obj2 as Continuation<*>) as CoroutineTask).invokeSuspend(Unit)
    }

    /**
     * Copies the captured values into a new instance with the same caseId. Bodies that take a
     * receiver put obj into firstArg; the others ignore obj.
     */
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<*> {
        when (this.caseId) {
            0 -> {
                // Casting to the expected type here means a wrong captured type fails at creation,
                // not partway through the body.
                val coroutineTask = CoroutineTask(this.secondArg as GestureState, continuation, 0)
                coroutineTask.firstArg = obj
                return coroutineTask
            }
            1 -> return CoroutineTask(this.firstArg as SwipeState, this.secondArg as Runnable, continuation, 1)
            2 -> return CoroutineTask(this.firstArg as TextFieldState, this.secondArg as InputSession, continuation, 2)
            3 -> return CoroutineTask(this.firstArg as TaskJob?, this.secondArg as CursorBlinkState, continuation, 3)
            4 -> return CoroutineTask(this.firstArg as InputNode, this.secondArg as SwipeTarget, continuation, 4)
            5 -> {
                val coroutineTask2 = CoroutineTask(this.secondArg as DragHost, continuation, 5)
                coroutineTask2.firstArg = obj
                return coroutineTask2
            }
            6 -> {
                val coroutineTask3 = CoroutineTask(this.secondArg as RippleNode, continuation, 6)
                coroutineTask3.firstArg = obj
                return coroutineTask3
            }
            7 -> return CoroutineTask(this.firstArg as StateLayer, this.secondArg as MotionSpec, continuation, 7)
            8 -> return CoroutineTask(this.firstArg as ValueFlow, this.secondArg as StateProducer, continuation, 8)
            9 -> return CoroutineTask(this.firstArg as NetworkRequestController, this.secondArg as EventProducer, continuation, 9)
            10 -> {
                val coroutineTask4 = CoroutineTask(this.secondArg as ChannelSource, continuation, 10)
                coroutineTask4.firstArg = obj
                return coroutineTask4
            }
            11 -> {
                val coroutineTask5 = CoroutineTask(this.secondArg as StreamSource, continuation, 11)
                coroutineTask5.firstArg = obj
                return coroutineTask5
            }
            12 -> {
                val coroutineTask6 = CoroutineTask(this.secondArg as Emitter, continuation, 12)
                coroutineTask6.firstArg = obj
                return coroutineTask6
            }
            13 -> {
                val coroutineTask7 = CoroutineTask(this.secondArg as TrackerController, continuation, 13)
                coroutineTask7.firstArg = obj
                return coroutineTask7
            }
            14 -> return CoroutineTask(this.firstArg as InteractionSink, this.secondArg as InteractionStart, continuation, 14)
            15 -> return CoroutineTask(this.firstArg as InteractionSink, this.secondArg as InteractionEnd, continuation, 15)
            16 -> {
                val coroutineTask8 = CoroutineTask(this.secondArg as ClickNode, continuation, 16)
                coroutineTask8.firstArg = obj
                return coroutineTask8
            }
            17 -> {
                val coroutineTask9 = CoroutineTask(this.secondArg as PressGestureNode, continuation, 17)
                coroutineTask9.firstArg = obj
                return coroutineTask9
            }
            18 -> {
                val coroutineTask10 = CoroutineTask(this.secondArg as SelectionNode, continuation, 18)
                coroutineTask10.firstArg = obj
                return coroutineTask10
            }
            19 -> {
                val coroutineTask11 = CoroutineTask(this.secondArg as DraggableNode, continuation, 19)
                coroutineTask11.firstArg = obj
                return coroutineTask11
            }
            20 -> return CoroutineTask(this.firstArg as TableTracker, this.secondArg as RunnableAction, continuation, 20)
            21 -> return CoroutineTask(this.firstArg as InteractionHub, this.secondArg as MutableValue, continuation, 21)
            22 -> return CoroutineTask(this.firstArg as Function2Type, this.secondArg as PipelineInput, continuation, 22)
            23 -> return CoroutineTask(this.firstArg as Function2Type, this.secondArg as ValueRef, continuation, 23)
            // This constructor sets caseId 24 itself, so no id is passed.
            24 -> return CoroutineTask((this.firstArg as SuspendLambdaBase) as Function2Type, this.secondArg as PipelineStep, continuation)
            25 -> {
                val coroutineTask12 = CoroutineTask(this.secondArg as PopupLayout, continuation, 25)
                coroutineTask12.firstArg = obj
                return coroutineTask12
            }
            26 -> return CoroutineTask(this.firstArg as MainActivity, this.secondArg as MutableValue, continuation, 26)
            // This constructor sets caseId 27 itself, so no id is passed.
            27 -> return CoroutineTask(continuation, this.firstArg as ConnectionPool, this.secondArg as ResultCallback)
            28 -> return CoroutineTask(this.firstArg as GestureScope, this.secondArg as GestureTarget, continuation, 28)
            else -> {
                val coroutineTask13 = CoroutineTask(this.secondArg as GestureTarget, continuation, 29)
                coroutineTask13.firstArg = obj
                return coroutineTask13
            }
        }
    }

    override fun invokeSuspend(obj: Any?): Any? {
        // Read once at entry. The checks below run against this snapshot, while label is updated
        // before each suspension.
        val i = this.label
        when (this.caseId) {
            0 -> {
                // Every body returns this marker when a call suspended. The caller then waits for
                // resumeWith, which re-enters this method.
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        // A label the body never sets means resumeWith came without a matching
                        // suspension.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, obj carries the result of the suspended call. Rethrowing a
                    // failure here makes the body end with that exception.
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val gestureScope = this.firstArg as GestureScope
                    val gestureTask = GestureTask(this.secondArg as GestureState, null, 0)
                    // The label must be set before the call: if it suspends, the resume re-enters
                    // at this step.
                    this.label = 1
                    if (GestureLoops.forEachGesture(gestureScope, gestureTask, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val unitValue = Unit
                val swipeState = this.firstArg as SwipeState
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val offset = swipeState.offset
                    this.label = 1
                    // Animates by the negative of the current value, so the offset ends at 0. For
                    // example, a value of 120f animates by -120f.
                    val animationResult = offset.animateBy(0.0f - offset.value, this)
                    // Any result other than the marker counts as Unit; only a real suspension
                    // makes the body return early.
                    if ((if (animationResult !== suspended) unitValue else animationResult) === suspended) {
                        return suspended
                    }
                }
                // Runs only after the animation completes. If the animation fails or is cancelled,
                // its exception propagates and neither the visibility change nor the Runnable
                // runs.
                swipeState.visibility.visibleState.setValue(false)
                (this.secondArg as Runnable).run()
                return unitValue
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultChecks.throwOnFailure(obj)
                        // Collect returns only with an exception, so a normal resume at label 2
                        // means the state machine is broken.
                        throw UnreachableException()
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    // Waits one frame before collecting events; the callback does nothing and only
                    // supplies the frame wait.
                    val frameTick = FrameTick.NOOP
                    this.label = 1
                    val coroutineContext = this.context
                    NullChecks.checkNotNull(coroutineContext)
                    if (FrameClocks.frameClockOf(coroutineContext).withFrameNanos(FrameCallbackAdapter(frameTick), this) === suspended) {
                        return suspended
                    }
                }
                val events = (this.firstArg as TextFieldState).events()
                // When the state has no event flow, the body finishes straight away without
                // collecting.
                if (events != null) {
                    val sessionCollector = SessionCollector(0, this.secondArg as InputSession)
                    this.label = 2
                    // Collecting never completes normally, so the marker is returned regardless of
                    // what collect returns.
                    SharedEventFlow.collect(events as SharedEventFlow, sessionCollector, this)
                    return suspended
                }
                return Unit
            }
            3 -> {
                val blinkState = this.secondArg as CursorBlinkState
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            try {
                                // Resume after the off-phase delay. On failure the cursor is
                                // forced invisible, and the loop below continues otherwise.
                                ResultChecks.throwOnFailure(obj)
                            } catch (th: Throwable) {
                                blinkState.alpha.setFloat(0.0f)
                                throw th
                            }
                        } else {
                            try {
                                ResultChecks.throwOnFailure(obj)
                                // Resume after the on-phase delay: the cursor turns off for the
                                // next 500 ms.
                                blinkState.alpha.setFloat(0.0f)
                                this.label = 3
                                if (CoroutineHelpers.delay(500L, this) === suspended) {
                                    return suspended
                                }
                            } catch (th: Throwable) {
                                blinkState.alpha.setFloat(0.0f)
                                throw th
                            }
                        }
                    } else {
                        ResultChecks.throwOnFailure(obj)
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    // A prior blink job, if present, is cancelled and joined first, so two loops
                    // never write alpha at the same time.
                    val previousJob = this.firstArg as TaskJob?
                    if (previousJob != null) {
                        this.label = 1
                        // Cancel must come before join; joining an uncancelled loop would wait
                        // forever.
                        previousJob.cancel(null)
                        val joinResult = previousJob.join(this)
                        if ((if (joinResult !== suspended) Unit else joinResult) === suspended) {
                            return suspended
                        }
                    }
                }
                // Blinks until cancelled; the alpha is reset to 0 when the loop ends with an exception.
                try {
                    // Each cycle lasts 1000 ms: 500 ms on, then 500 ms off.
                    do {
                        blinkState.alpha.setFloat(1.0f)
                        this.label = 2
                        if (CoroutineHelpers.delay(500L, this) === suspended) {
                            return suspended
                        }
                        blinkState.alpha.setFloat(0.0f)
                        this.label = 3
                    } while (CoroutineHelpers.delay(500L, this) !== suspended)
                    // Reached only when the off-phase delay suspends; the loop has no normal exit.
                    return suspended
                } catch (th: Throwable) {
                    // Ensures a cancelled or failed blink leaves the cursor hidden, not stuck
                    // visible.
                    blinkState.alpha.setFloat(0.0f)
                    throw th
                }
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                    // Establishing the session never returns normally, so resuming at label 1 with
                    // success cannot happen.
                    throw UnreachableException()
                }
                ResultChecks.throwOnFailure(obj)
                val inputNode = this.firstArg as InputNode
                val swipeTarget = this.secondArg as SwipeTarget
                this.label = 1
                TextInputSessions.establishSession(inputNode, swipeTarget, this)
                // Establishing the session is treated as always suspending, so its return value is
                // not checked.
                return suspended
            }
            5 -> {
                var unitValue: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val gestureScope = this.firstArg as GestureScope
                    val dragHost = this.secondArg as DragHost
                    this.label = 1
                    val scopeResult = CoroutineHelpers.scoped(DragHostTask(gestureScope, dragHost, null), this)
                    // The marker is returned only when the scope suspended; otherwise the result
                    // is Unit.
                    if ((if (scopeResult !== suspended) unitValue else scopeResult) === suspended) {
                        unitValue = suspended
                    }
                }
                return unitValue
            }
            6 -> {
                val rippleNode = this.secondArg as RippleNode
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val taskScope = this.firstArg as TaskScope
                    val interactions = rippleNode.interactionSource.interactions()
                    // The collector gets both the node and the scope, so the node's reaction to
                    // each interaction can be launched in the scope.
                    val valueCollector = ValueCollector(2, rippleNode, taskScope)
                    this.label = 1
                    if (interactions.collect(valueCollector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val animatedAlpha = (this.firstArg as StateLayer).animatedAlpha as ValueAnimatable
                    val target: Float = 0.0f
                    val motionSpec = this.secondArg as MotionSpec
                    this.label = 1
                    // Fades the alpha to 0 with the supplied spec. The trailing 12 is passed
                    // through to animateTo unchanged, along with the null argument.
                    if (ValueAnimatable.animateTo(animatedAlpha, target, motionSpec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val valueFlow = this.firstArg as ValueFlow
                    val stateCollector = StateCollector(this.secondArg as StateProducer, 1)
                    this.label = 1
                    if (valueFlow.collect(stateCollector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    this.label = 1
                    // Waits 1000 ms. If no network callback cancels this job first, the constraint
                    // is reported as not met.
                    if (CoroutineHelpers.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                WorkLogger.get().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
                val eventProducer = this.secondArg as EventProducer
                // ConstraintResult(7) is the result offered after the timeout, as named in the log
                // line above.
                val constraintResult = ConstraintResult(7)
                (eventProducer as ProducerChannel).offer(constraintResult)
                return Unit
            }
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val eventProducer = this.firstArg as EventProducer
                    val channelSource = this.secondArg as ChannelSource
                    this.label = 1
                    if (channelSource.collectTo(eventProducer, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val emitter = this.firstArg as Emitter
                    val streamSource = this.secondArg as StreamSource
                    this.label = 1
                    if (streamSource.collect(emitter, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    // Emits the receiver that create stored, which may be null.
                    val value = this.firstArg
                    val emitter = this.secondArg as Emitter
                    this.label = 1
                    if (emitter.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val eventProducer = this.firstArg as EventProducer
                    val trackerController = this.secondArg as TrackerController
                    val trackerListener = TrackerListener(trackerController, eventProducer)
                    val tracker = trackerController.tracker
                    // Adding the listener and starting tracking happen under the same lock, so
                    // only the first listener starts tracking.
                    synchronized(tracker.lock) {
                        // A listener already present is not added twice and gets no initial
                        // callback.
                        if (tracker.listeners.add(trackerListener)) {
                            // Only the first listener triggers the initial read and startTracking.
                            // Later listeners get the cached currentState.
                            if (tracker.listeners.size == 1) {
                                tracker.currentState = tracker.readInitialState()
                                WorkLogger.get().debug(TrackerTags.TAG, tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
                                tracker.startTracking()
                            }
                            // Each new listener receives the current state at once, while the lock
                            // is still held.
                            trackerListener.onChanged(tracker.currentState)
                        }
                    }
                    val controller = this.secondArg as TrackerController
                    // Run when the channel closes, to remove the listener this body added.
                    val removalAction = RemovalAction(6, controller, trackerListener)
                    this.label = 1
                    // Suspends until the producer closes; removalAction runs then, so the listener
                    // is never left registered.
                    if (ChannelHelpers.awaitClose(eventProducer, removalAction, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val interactionSink = this.firstArg as InteractionSink
                    val interactionStart = this.secondArg as InteractionStart
                    this.label = 1
                    if (interactionSink.emit(interactionStart, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val interactionSink = this.firstArg as InteractionSink
                    val interactionEnd = this.secondArg as InteractionEnd
                    this.label = 1
                    if (interactionSink.emit(interactionEnd, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            16 -> {
                var unitValue: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val gestureScope = this.firstArg as GestureScope
                    val clickNode = this.secondArg as ClickNode
                    this.label = 1
                    val pressHandler = PressHandler(clickNode, null)
                    val tapAction = CapturedAction(15, clickNode)
                    val noOpDragHandle = DragDefaults.NO_OP
                    val scopeAdapter = PointerScopeAdapter(gestureScope)
                    // Starts the tap handling inside a child scope. noOpDragHandle is not passed
                    // to it.
                    var scopeResult = CoroutineHelpers.scoped(TapGestureTask(gestureScope, pressHandler, tapAction, scopeAdapter, null), this)
                    // Any non-marker result is turned into Unit; only a suspension makes the body
                    // return the marker.
                    if (scopeResult !== suspended) {
                        scopeResult = unitValue
                    }
                    if ((if (scopeResult !== suspended) unitValue else scopeResult) === suspended) {
                        unitValue = suspended
                    }
                }
                return unitValue
            }
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val gestureScope = this.firstArg as GestureScope
                    val pointerBlock = PointerBlock(this.secondArg as PressGestureNode, null, 1)
                    this.label = 1
                    if (GestureLoops.forEachGesture(gestureScope, pointerBlock, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            18 -> {
                var unitValue: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val gestureScope = this.firstArg as GestureScope
                    val capturedAction = CapturedAction(17, this.secondArg as SelectionNode)
                    this.label = 1
                    val loopResult = GestureLoops.forEachGesture(gestureScope, PointerBlock(capturedAction, null, 2), this)
                    if ((if (loopResult !== suspended) unitValue else loopResult) === suspended) {
                        unitValue = suspended
                    }
                }
                return unitValue
            }
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val gestureScope = this.firstArg as GestureScope
                    // The velocity recorder is shared by the drag and stop actions, so the
                    // velocity used on stop comes from the same drag's samples.
                    val velocityRecorder = VelocityRecorder()
                    val draggableNode = this.secondArg as DraggableNode
                    val startAction = DragStartAction(draggableNode, 0)
                    val dragAction = DragAction(14, velocityRecorder, draggableNode)
                    val firstNodeAction = DragNodeAction(draggableNode, 0)
                    val secondNodeAction = DragNodeAction(draggableNode, 1)
                    val stopAction = DragStopAction(10, velocityRecorder, draggableNode)
                    // The final null is the task's completion; the scope supplies one when it runs
                    // the task.
                    val dragGestureTask = DragGestureTask(draggableNode, gestureScope, startAction, dragAction, firstNodeAction, secondNodeAction, stopAction, null)
                    this.label = 1
                    if (CoroutineHelpers.scoped(dragGestureTask, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            20 -> {
                val runnableAction = this.secondArg as RunnableAction
                val suspended = COROUTINE_SUSPENDED
                // Holds the refreshed table set so that the cast below sees a value on both the
                // fresh and the resumed path.
                var tables: Any? = null
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultChecks.throwOnFailure(obj)
                        tables = obj
                    } catch (th: Throwable) {
                        // runnableAction runs on every exit: on each failure path and on normal
                        // completion.
                        runnableAction.run()
                        throw th
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    try {
                        val tableTracker = this.firstArg as TableTracker
                        this.label = 1
                        tables = TableTracker.refresh(tableTracker, this)
                        if (tables === suspended) {
                            return suspended
                        }
                    } catch (th: Throwable) {
                        runnableAction.run()
                        throw th
                    }
                }
                try {
                    val invalidated = tables as Set<*>?
                } catch (th: Throwable) {
                    runnableAction.run()
                    throw th
                }
                runnableAction.run()
                return Unit
            }
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    // Passed to the collector together with the MutableValue.
                    val arrayList = ArrayList<Any?>()
                    val interactions = (this.firstArg as InteractionHub).interactions()
                    val valueCollector = ValueCollector(8, arrayList, this.secondArg as MutableValue)
                    this.label = 1
                    if (interactions.collect(valueCollector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            22 -> {
                // Body 22 returns whatever the invoked function returns, or the marker when it
                // suspends.
                var result: Any? = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                    result = obj
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val function2Type = this.firstArg as Function2Type
                    val pipelineInput = this.secondArg as PipelineInput
                    this.label = 1
                    // The function gets this task as its continuation, so its result resumes this
                    // task at label 1.
                    val invokeResult = function2Type.invoke(pipelineInput, this)
                    if (invokeResult !== result) {
                        result = invokeResult
                    }
                }
                return result
            }
            23 -> {
                var result: Any? = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                    result = obj
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val function2Type = this.firstArg as Function2Type
                    // The value is read once here; a later change to the ValueRef does not affect
                    // this call.
                    val value = (this.secondArg as ValueRef).value
                    this.label = 1
                    val invokeResult = function2Type.invoke(value, this)
                    if (invokeResult !== result) {
                        result = invokeResult
                    }
                }
                return result
            }
            24 -> {
                var result: Any? = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                    result = obj
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val suspendLambda = this.firstArg as SuspendLambdaBase
                    val pipelineStep = this.secondArg as PipelineStep
                    this.label = 1
                    val invokeResult = (suspendLambda as Function2Type).invoke(pipelineStep, this)
                    if (invokeResult !== result) {
                        result = invokeResult
                    }
                }
                return result
            }
            25 -> {
                val coroutineContext = this.context
                val suspended = COROUTINE_SUSPENDED
                val taskScope: TaskScope
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, firstArg holds the scope saved before the suspension.
                    taskScope = this.firstArg as TaskScope
                    ResultChecks.throwOnFailure(obj)
                    val popupLayout = this.secondArg as PopupLayout
                    val location = popupLayout.locationOnScreen
                    // Copies the old coordinates before getLocationOnScreen overwrites the same
                    // array.
                    val previousX = location[0]
                    val previousY = location[1]
                    popupLayout.composeView.getLocationOnScreen(location)
                    // The popup is repositioned only when its view actually moved on screen.
                    if (previousX != location[0] || previousY != location[1]) {
                        popupLayout.updatePosition()
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    taskScope = this.firstArg as TaskScope
                }
                // Re-checks the popup's screen position on every frame while the scope is active.
                while (CoroutineHelpers.isActive(taskScope)) {
                    val frameNoOp = FrameNoOp.NOOP
                    // Saves the scope so that the resume path can read it again from firstArg.
                    this.firstArg = taskScope
                    this.label = 1
                    NullChecks.checkNotNull(coroutineContext)
                    // A context carrying AnimationPolicy.KEY makes this body throw
                    // ClassCastException instead of waiting for a frame.
                    if (coroutineContext.get(AnimationPolicy.KEY) != null) {
                        throw ClassCastException()
                    }
                    NullChecks.checkNotNull(coroutineContext)
                    if (FrameClocks.frameClockOf(coroutineContext).withFrameNanos(frameNoOp, this) === suspended) {
                        return suspended
                    }
                    val popupLayout = this.secondArg as PopupLayout
                    val location = popupLayout.locationOnScreen
                    val previousX = location[0]
                    val previousY = location[1]
                    popupLayout.composeView.getLocationOnScreen(location)
                    if (previousX == location[0] && previousY == location[1]) {
                        continue
                    }
                    popupLayout.updatePosition()
                }
                return Unit
            }
            26 -> {
                val mainActivity = this.firstArg as MainActivity
                val stateLoader = ActivityStateLoader.INSTANCE
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    this.label = 1
                    if (stateLoader.load(mainActivity, this) === suspended) {
                        return suspended
                    }
                }
                (this.secondArg as MutableValue).setValue(ActivityStateLoader.current(mainActivity))
                return Unit
            }
            27 -> {
                var result: Any? = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                    result = obj
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val connectionPool = this.firstArg as ConnectionPool
                    val transactionBlock = TransactionBlock(connectionPool, null, this.secondArg as ResultCallback, 1)
                    this.label = 1
                    // false is passed as the first argument to useConnection, and the block gets
                    // the pool and the callback. The result of the block becomes this body's
                    // result.
                    val connectionResult = connectionPool.useConnection(false, transactionBlock, this)
                    if (connectionResult !== result) {
                        result = connectionResult
                    }
                }
                return result
            }
            28 -> {
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val gestureScope = this.firstArg as GestureScope
                    val gestureTask = GestureTask(this.secondArg as GestureTarget, null, 2)
                    this.label = 1
                    if (GestureLoops.forEachGesture(gestureScope, gestureTask, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val gestureScope = this.firstArg as GestureScope
                    // Runs body 28 inside a child scope. That instance gets a null completion,
                    // which the scope replaces when it starts the task.
                    val coroutineTask = CoroutineTask(gestureScope, this.secondArg as GestureTarget, null, 28)
                    this.label = 1
                    if (CoroutineHelpers.scoped(coroutineTask, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
