/*
 * Holds the bodies of several two-argument suspend lambdas in one SuspendLambda subclass, picking
 * the body by caseId in both create and invokeSuspend. A caller builds an instance with the
 * captured values. invoke(receiver, completion) then calls create to get a fresh copy bound to
 * that completion and starts the copy with invokeSuspend(Result.success(Unit)). Each body is a
 * two-state machine on label: at 0 it sets label to 1 and starts one suspending call, returning
 * COROUTINE_SUSPENDED if that call suspends; at 1 it rethrows a failed resume and finishes. Bodies
 * 22 to 24 return what their function produced, and the rest return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.NetworkRequestConstraintController
import com.elrivia.MainActivity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import status.ActivityStateLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Suspend lambda body shared by many call sites; [caseId] selects which body runs. Body 26 is the
 * app's (the licence load at start); the others are bodies of library lambdas. The library
 * bodies 0-7, 10, 13, 16-21, 25, 27, 28 and the last one would run other library lambdas that
 * are not in this code (gesture, drag, tap and text-input loops, ripple and cursor animations,
 * popup positioning, Room's invalidation refresh and transactions, WorkManager's tracker listener)
 * or read library members that are private, so this class has no case for them.
 */
internal class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume state. It is 0 before the first run, and a body sets it to 1 just before its one
     * suspending call so that a later resume lands in the finishing branch; any other value makes
     * the body throw.
     */
    var label: Int = 0
    /**
     * Chooses which body create and invokeSuspend run. It is fixed at construction, and create
     * passes the same value to the copy it builds.
     */
    val caseId: Int
    /**
     * The first captured value, or, in bodies built by the single-value constructor, the receiver
     * that create receives.
     */
    var firstArg: Any? = null
    /**
     * The second captured value, set once by every constructor and copied unchanged by create.
     */
    val secondArg: Any?

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        this.firstArg = first
        this.secondArg = second
    }

    /**
     * Leaves firstArg null; for bodies 11 and 12, create fills it with the receiver right after
     * construction.
     */
    constructor(second: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        this.secondArg = second
    }

    /**
     * Fixed to body 24. The function is stored as SuspendLambda, so body 24 and create both
     * cast it back before invoking it.
     */
    constructor(function: Function2<Any?, Any?, Any?>, step: Any?, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.caseId = 24
        this.firstArg = function as SuspendLambda
        this.secondArg = step
    }

    /**
     * Because each call goes through create, the instance invoked keeps label 0 and can be invoked
     * again; the copy runs from label 0 and this returns its result or COROUTINE_SUSPENDED. A
     * completion that is not a Continuation fails the cast.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return (create(receiver, completion as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies the captured values into a new instance with the same caseId. Bodies that take a
     * receiver put it into firstArg; the others ignore it.
     */
    override fun create(receiver: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Only bodies 11 and 12 keep the receiver: for caseId 11 and invoke(c, k), the copy has
        // the captured flow in secondArg and c in firstArg. Unlisted ids throw here just as
        // invokeSuspend does.
        when (this.caseId) {
            8 -> return CoroutineTask(this.firstArg as Flow<Any?>, this.secondArg as ProduceStateScope<Any?>, continuation, 8)
            9 -> return CoroutineTask(this.firstArg as NetworkRequestConstraintController, this.secondArg as ProducerScope<ConstraintsState>, continuation, 9)
            11 -> {
                val task = CoroutineTask(this.secondArg as Flow<Any?>, continuation, 11)
                task.firstArg = receiver
                return task
            }
            12 -> {
                val task = CoroutineTask(this.secondArg as FlowCollector<Any?>, continuation, 12)
                task.firstArg = receiver
                return task
            }
            14 -> return CoroutineTask(this.firstArg as MutableInteractionSource, this.secondArg as Interaction, continuation, 14)
            15 -> return CoroutineTask(this.firstArg as MutableInteractionSource, this.secondArg as Interaction, continuation, 15)
            // Body 22 copies secondArg without a cast, unlike 23, which requires a Ref.ObjectRef.
            22 -> return CoroutineTask(this.firstArg as Function2<Any?, Any?, Any?>, this.secondArg, continuation, 22)
            23 -> return CoroutineTask(this.firstArg as Function2<Any?, Any?, Any?>, this.secondArg as Ref.ObjectRef<*>, continuation, 23)
            // The three-argument constructor sets caseId to 24 itself, so no id is passed.
            24 -> return CoroutineTask((this.firstArg as SuspendLambda) as Function2<Any?, Any?, Any?>, this.secondArg, continuation)
            26 -> return CoroutineTask(this.firstArg as MainActivity, this.secondArg as MutableState<Any?>, continuation, 26)
            else -> throw IllegalStateException("no body $caseId in this build")
        }
    }

    /**
     * The first call comes from invoke with label 0, and a later call comes from the inner
     * coroutine resuming this task as its completion with label 1, so label is read once up front
     * to pick the branch.
     */
    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val resumeLabel = this.label
        when (this.caseId) {
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(resumeResult)
                } else {
                    throwOnFailure(resumeResult)
                    val valueFlow = this.firstArg as Flow<Any?>
                    val producer = this.secondArg as ProduceStateScope<Any?>
                    // Each value the flow emits is written to producer.value, so the state always
                    // holds the latest emitted value.
                    val stateCollector = FlowCollector<Any?> { producer.value = it }
                    this.label = 1
                    // This task is the completion of the collect block, so if collection suspends,
                    // its end re-enters invokeSuspend with label 1, which then returns Unit.
                    if (suspending(this) { valueFlow.collect(stateCollector) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(resumeResult)
                } else {
                    throwOnFailure(resumeResult)
                    this.label = 1
                    // If the coroutine is cancelled during the delay, the resume carries a failure
                    // and throwOnFailure rethrows it, so neither the log line nor the send below
                    // is reached.
                    if (suspending(this) { delay(1000L) } === suspended) {
                        return suspended
                    }
                }
                Logger.get().debug(Logger.tagWithPrefix("NetworkRequestConstraintController"), "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
                val eventProducer = this.secondArg as ProducerScope<ConstraintsState>
                // ConstraintsNotMet with the connectivity stop reason is the result offered after the
                // timeout, as named in the log line above.
                val constraintResult = ConstraintsState.ConstraintsNotMet(WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY)
                // trySend never suspends and its result is ignored, so the state is dropped
                // without error if the channel is closed or cannot accept it.
                eventProducer.trySend(constraintResult)
                return Unit
            }
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(resumeResult)
                } else {
                    throwOnFailure(resumeResult)
                    val emitter = this.firstArg as FlowCollector<Any?>
                    val streamSource = this.secondArg as Flow<Any?>
                    this.label = 1
                    // Forwards every value of the captured flow into the collector received as the
                    // invoke receiver, ending when that flow completes.
                    if (suspending(this) { streamSource.collect(emitter) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(resumeResult)
                } else {
                    throwOnFailure(resumeResult)
                    val value = this.firstArg
                    val emitter = this.secondArg as FlowCollector<Any?>
                    this.label = 1
                    // Emits the receiver into the captured collector, so invoke(42, k) emits 42
                    // once.
                    if (suspending(this) { emitter.emit(value) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(resumeResult)
                } else {
                    throwOnFailure(resumeResult)
                    val interactionSink = this.firstArg as MutableInteractionSource
                    val interactionStart = this.secondArg as Interaction
                    this.label = 1
                    // Bodies 14 and 15 run the same steps and differ only in caseId; each emits
                    // its captured interaction into the source once.
                    if (suspending(this) { interactionSink.emit(interactionStart) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(resumeResult)
                } else {
                    throwOnFailure(resumeResult)
                    val interactionSink = this.firstArg as MutableInteractionSource
                    val interactionEnd = this.secondArg as Interaction
                    this.label = 1
                    if (suspending(this) { interactionSink.emit(interactionEnd) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            22 -> {
                var result: Any? = COROUTINE_SUSPENDED
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(resumeResult)
                    // On resume, the value the function completed with becomes this body's result;
                    // getOrNull is reached only after throwOnFailure has passed.
                    result = resumeResult.getOrNull()
                } else {
                    throwOnFailure(resumeResult)
                    val function = this.firstArg as Function2<Any?, Any?, Any?>
                    val pipelineInput = this.secondArg
                    this.label = 1
                    // This task is passed as the function's completion, so if the function
                    // suspends, its final value comes back through the label 1 branch above.
                    val invokeResult = function.invoke(pipelineInput, this)
                    // result ends up equal to invokeResult either way: it is the function's direct
                    // value (for example 5 is returned at once) or it stays COROUTINE_SUSPENDED.
                    if (invokeResult !== result) {
                        result = invokeResult
                    }
                }
                return result
            }
            23 -> {
                var result: Any? = COROUTINE_SUSPENDED
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(resumeResult)
                    result = resumeResult.getOrNull()
                } else {
                    throwOnFailure(resumeResult)
                    val function = this.firstArg as Function2<Any?, Any?, Any?>
                    // The value is read once here; a later change to the Ref does not affect
                    // this call.
                    val value = (this.secondArg as Ref.ObjectRef<*>).element
                    this.label = 1
                    // Unlike body 22, which passes secondArg itself, this passes the element held
                    // in the Ref at the time of the first run.
                    val invokeResult = function.invoke(value, this)
                    if (invokeResult !== result) {
                        result = invokeResult
                    }
                }
                return result
            }
            24 -> {
                var result: Any? = COROUTINE_SUSPENDED
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(resumeResult)
                    result = resumeResult.getOrNull()
                } else {
                    throwOnFailure(resumeResult)
                    val suspendLambda = this.firstArg as SuspendLambda
                    val pipelineStep = this.secondArg
                    this.label = 1
                    // The result is handled the same way as in body 22.
                    val invokeResult = (suspendLambda as Function2<Any?, Any?, Any?>).invoke(pipelineStep, this)
                    if (invokeResult !== result) {
                        result = invokeResult
                    }
                }
                return result
            }
            26 -> {
                // The activity and the loader are read before the label check, so the first run
                // and the resumed run use the same objects.
                val mainActivity = this.firstArg as MainActivity
                val stateLoader = ActivityStateLoader.INSTANCE
                val suspended = COROUTINE_SUSPENDED
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(resumeResult)
                } else {
                    throwOnFailure(resumeResult)
                    this.label = 1
                    // The value load yields, whether returned directly or delivered on resume, is
                    // not used.
                    if (stateLoader.load(mainActivity, this as Continuation<sms.automation.LicenseState>) === suspended) {
                        return suspended
                    }
                }
                (this.secondArg as MutableState<Any?>).value = ActivityStateLoader.current(mainActivity)
                // After load completes, the value read back through current is stored into the
                // captured MutableState, and the body returns Unit.
                return Unit
            }
            else -> throw IllegalStateException("no body $caseId in this build")
        }
    }
}

/** Runs [block] with [continuation] as its completion: its result, or COROUTINE_SUSPENDED. */
private fun suspending(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Rethrows the failure a resumed body receives; any other result passes. */
private fun throwOnFailure(result: Result<Any?>) {
    // The success value is discarded; a failure's exception propagates out of invokeSuspend and
    // ends the body with it.
    result.getOrThrow()
}
