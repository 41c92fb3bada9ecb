/*
 * Runs many unrelated suspending blocks in one class: caseId picks the block, and label records
 * where that block resumes. f is the entry point. It calls n to build a fresh instance with the
 * same caseId and the same captured values, usually storing f's argument in receiver, and then
 * runs q with h5.p_2.a as the first result. In q, label is set before each call that may return
 * COROUTINE_SUSPENDED, and a later resume re-enters q at that label with the call's result. Values
 * needed after a suspension are saved back into receiver or first. Case 13 builds a case 12
 * instance as a template, so those two work on the same p.m_2 state.
 */
package app.work

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import app.work.g0_2
import app.work.j0_2
import app.work.l_2
import app.work.u0_2
import app.work.x_2
import g6.f1_2
import g6.m1_2
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import k0.i1_2
import k0.o2_2
import k0.p1_2
import k0.p2_2
import k0.r2
import k0.w1
import p.e1_2
import p.g1_2
import v1.l2_2
import v1.n1_2

/**
 * Coroutine body shared by several suspending blocks. [caseId] selects the block that runs,
 * [label] holds the point at which the block resumes.
 */
class BodyCoroutine : n5.i_2, v5.e_2 {

  /**
   * Picks the branch in f, n and q. Constructors that take no id fix it at 4, 15, 16, 19, 21 or
   * 23, and any id above 22 runs the last branch of each method.
   */
  @JvmField val caseId: Int
  /**
   * Resume point inside q. It is 0 on the first run and is set to 1 (or to 2 in cases 5, 7 and 17)
   * right before a call that may suspend. Any other value makes q throw IllegalStateException.
   */
  @JvmField var label: Int = 0

  /**
   * Captured value for the block. Some cases overwrite it in q to keep state across a suspension,
   * such as the lock in case 17 or the iterator in case 20.
   */
  @JvmField var first: Any? = null

  /**
   * Captured value that is never reassigned after construction, unlike first and receiver.
   */
  @JvmField val second: Any?
  @JvmField var receiver: Any? = null

  /**
   * Builds case 19, where the deferred is completed with the result or the failure of block.
   */
  constructor(deferred: g6.n_2, block: v5.e_2, completion: l5.c_2?) : super(2, completion) {
    caseId = 19
    first = deferred
    second = block
  }

  /**
   * Three-value form that n uses when the captured receiver is carried over; here receiver comes
   * from the caller, not from f's argument.
   */
  constructor(
    receiver: Any?,
    first: Any?,
    second: Any?,
    completion: l5.c_2?,
    caseId: Int,
  ) : super(2, completion) {
    this.caseId = caseId
    this.receiver = receiver
    this.first = first
    this.second = second
  }

  /**
   * Two-value form. receiver stays null until n sets it from the argument passed to f.
   */
  constructor(first: Any?, second: Any?, completion: l5.c_2?, caseId: Int) : super(2, completion) {
    this.caseId = caseId
    this.first = first
    this.second = second
  }

  /**
   * One-value form, which n uses for cases 17 and 20; both need only second.
   */
  constructor(second: Any?, completion: l5.c_2?, caseId: Int) : super(2, completion) {
    this.caseId = caseId
    this.second = second
  }

  /**
   * Builds case 15, where block runs against owner after the current scope has been stored on
   * owner.
   */
  constructor(owner: g1_2, block: v5.e_2, completion: l5.c_2?) : super(2, completion) {
    caseId = 15
    first = owner
    second = block
  }

  /**
   * Builds case 4, where the outcome of block completes completer.
   */
  constructor(block: v5.e_2, completer: t2.j_2, completion: l5.c_2?) : super(2, completion) {
    caseId = 4
    first = block
    second = completer
  }

  /**
   * Builds case 16, where block is called with scope and a position derived from offset.
   */
  constructor(
    block: v5.f_2,
    scope: p.m0_2,
    offset: o1.t_2,
    completion: l5.c_2?,
  ) : super(2, completion) {
    caseId = 16
    receiver = block
    first = scope
    second = offset
  }

  /**
   * Builds case 21, where a request built from node, coordinates and boundsProvider may be queued
   * and awaited.
   */
  constructor(
    node: w.g_2,
    coordinates: u1.z0_2,
    boundsProvider: v5.a_2,
    completion: l5.c_2?,
  ) : super(2, completion) {
    caseId = 21
    receiver = node
    first = coordinates
    second = boundsProvider
  }

  /**
   * Builds case 23. state goes into second and owner into first, the same slots that n reads them
   * back from.
   */
  constructor(state: z.s0_2, owner: u0_2, completion: l5.c_2?) : super(2, completion) {
    caseId = 23
    second = state
    first = owner
  }

  /**
   * n makes a fresh instance carrying this one's captured values, and q starts it at label 0 with
   * h5.p_2.a as its result. Each case casts value to the type its block reads, so an argument of
   * another type fails with ClassCastException before any block code runs, even in cases where n
   * then ignores the argument.
   */
  override fun f(value: Any?, completion: Any?): Any? {
    when (caseId) {
      0 -> return (n(value as o1.a0_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      1 -> return (n(value as g6.v_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      2 -> return (n(value as g6.v_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      3 -> return (n(value as g6.v_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      4 -> return (n(value as g6.v_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      5 -> return (n(value as g6.v_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      6 -> return (n(value as g6.v_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      7 -> return (n(value as p1_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      8 -> return (n(value as i6.t_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      9 -> return (n(value as g6.v_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      10 -> return (n(value as g6.v_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      11 -> return (n(value as g6.v_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      12 -> return (n(value as p.n0_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      13 -> return (n(value as g6.v_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      14 -> return (n(value as e1_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      15 -> return (n(value as p.n0_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      16 -> return (n(value as g6.v_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      17 -> return (n(value as p3.b0_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      18 -> return (n(value as g6.v_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      19 -> return (n(value as g6.v_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      20 -> return (n(value as g6.v_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      21 -> return (n(value as g6.v_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      22 -> return (n(value as g6.v_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
      else -> return (n(value as o1.a0_2, completion as l5.c_2) as BodyCoroutine).q(h5.p_2.a)
    }
  }

  /**
   * Returns a new instance with the same caseId and captured values, so each call of f gets its
   * own label starting at 0. Most cases put value into receiver. Cases 2, 5, 9, 11, 13, 16, 21 and
   * 22 copy receiver from this instance instead, and 18 and 20 take no receiver at all, so for all
   * of these value is dropped.
   */
  override fun n(value: Any?, completion: l5.c_2): l5.c_2 {
    when (caseId) {
      0 -> {
        val coroutine = BodyCoroutine(first as a1.h_2, second as z.s0_2, completion, 0)
        coroutine.receiver = value
        return coroutine
      }
      1 -> {
        val coroutine = BodyCoroutine(first as r2, second as m.d_2, completion, 1)
        coroutine.receiver = value
        return coroutine
      }
      2 -> return BodyCoroutine(receiver as g0.j_2, first as g0.c_2, second as r.l_2, completion, 2)
      3 -> {
        val coroutine = BodyCoroutine(first as r.i_2, second as g0.a_2, completion, 3)
        coroutine.receiver = value
        return coroutine
      }
      4 -> {
        // Constructors without an id set their case number themselves, which is why cases 4, 15,
        // 16, 19, 21 and the default branch pass none.
        val coroutine = BodyCoroutine(first as v5.e_2, second as t2.j_2, completion)
        coroutine.receiver = value
        return coroutine
      }
      5 -> return BodyCoroutine(receiver as h4.j0_2, first as g4.u_2, second as p4.o_2, completion, 5)
      6 -> {
        val coroutine = BodyCoroutine(first as w1, second as k0.w0_2, completion, 6)
        coroutine.receiver = value
        return coroutine
      }
      7 -> {
        val coroutine = BodyCoroutine(first as l5.h_2, second as r3.j_2, completion, 7)
        coroutine.receiver = value
        return coroutine
      }
      8 -> {
        val coroutine = BodyCoroutine(first as g4.e_2, second as k4.f_2, completion, 8)
        coroutine.receiver = value
        return coroutine
      }
      9 -> return BodyCoroutine(receiver as j1.f_2, first as o4.p_2, second as k4.h_2, completion, 9)
      10 -> {
        val coroutine = BodyCoroutine(first as j6.h_2, second as k6.e_2, completion, 10)
        coroutine.receiver = value
        return coroutine
      }
      11 -> return BodyCoroutine(receiver as r.j_2, first as r.h_2, second as g6.h0_2?, completion, 11)
      12 -> {
        val coroutine = BodyCoroutine(first as p.m_2, second as v5.e_2, completion, 12)
        coroutine.receiver = value
        return coroutine
      }
      13 -> return BodyCoroutine(receiver as p.m_2, first as n.q0_2, second as v5.e_2, completion, 13)
      14 -> {
        val coroutine = BodyCoroutine(first as p.f0, second as g1_2, completion, 14)
        coroutine.receiver = value
        return coroutine
      }
      15 -> {
        val coroutine = BodyCoroutine(first as g1_2, second as v5.e_2, completion)
        coroutine.receiver = value
        return coroutine
      }
      16 -> return BodyCoroutine(receiver as v5.f_2, first as p.m0_2, second as o1.t_2, completion)
      17 -> {
        val coroutine = BodyCoroutine(second as p3.k0_2, completion, 17)
        coroutine.receiver = value
        return coroutine
      }
      18 -> return BodyCoroutine(first as w5.u_2, second as r3.u_2, completion, 18)
      19 -> {
        val coroutine = BodyCoroutine(first as g6.n_2, second as v5.e_2, completion)
        coroutine.receiver = value
        return coroutine
      }
      20 -> return BodyCoroutine(second as i6.e_2, completion, 20)
      21 -> return BodyCoroutine(receiver as w.g_2, first as u1.z0_2, second as v5.a_2, completion)
      22 -> return BodyCoroutine(receiver as v.d_2, first as o5.a_2, second as x4.n_2, completion, 22)
      else -> {
        val coroutine = BodyCoroutine(second as z.s0_2, first as u0_2, completion)
        coroutine.receiver = value
        return coroutine
      }
    }
  }

  /**
   * Runs one step of the selected block. At label 0 it reads the captured fields and starts the
   * work. If a call returns COROUTINE_SUSPENDED, that value is returned, and the later resume
   * calls q again with the call's result at the label set just before. Most cases end by returning
   * h5.p_2.a.
   */
  override fun q(result: Any?): Any? {
    when (caseId) {
      0 -> {
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val scope = receiver as o1.a0_2
            // The value from u1.f_2.v(scope).v is stored as b of a new l_2(0) holder. a0.a_2
            // receives that holder along with first and second.
            val coordinates: l2_2 = u1.f_2.v(scope).v
            val holder = l_2(0)
            holder.b = coordinates
            val request = a0.a_2(first as a1.h_2, holder, second as z.s0_2, null)
            label = 1
            // label is already 1 here, so a resume lands in the branch below, which only passes
            // the result to p3.v_2.T before finishing.
            if (a.a_2.k(scope, request, this) === suspended) {
              return suspended
            }
          }
          1 -> p3.v_2.T(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return h5.p_2.a
      }
      1 -> {
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val scope = receiver as g6.v_2
            val source = g0_2(first as r2, 1)
            val flow = j6.y_2(p2_2(source, null))
            val collector = j0_2(0, second as m.d_2, scope)
            label = 1
            if (flow.b(collector, this) === suspended) {
              return suspended
            }
          }
          1 -> p3.v_2.T(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return h5.p_2.a
      }
      // Awaits job.a. Then interaction is handed to interactions.i and u1.f_2.n is called on
      // owner, whether job.a returns normally, throws at once or fails on resume. Nothing is
      // released while the block is suspended; the cleanup waits for the resume.
      2 -> {
        val interaction = second as r.l_2
        val owner = first as g0.c_2
        val interactions = owner.A
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            try {
              val job = receiver as g0.j_2
              label = 1
              if (job.a(this) === suspended) {
                return suspended
              }
            } catch (e: Throwable) {
              interactions.i(interaction)
              u1.f_2.n(owner)
              throw e
            }
          }
          1 -> {
            try {
              p3.v_2.T(result)
            } catch (e: Throwable) {
              interactions.i(interaction)
              u1.f_2.n(owner)
              throw e
            }
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        interactions.i(interaction)
        u1.f_2.n(owner)
        return h5.p_2.a
      }
      3 -> {
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val scope = receiver as g6.v_2
            // The flow comes from first through r.i_2.a, and the collector receives second
            // together with the scope this block was invoked with.
            val flow = (first as r.i_2).a()
            val collector = j0_2(1, second as g0.a_2, scope)
            label = 1
            if (flow.b(collector, this) === suspended) {
              return suspended
            }
          }
          1 -> p3.v_2.T(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return h5.p_2.a
      }
      // Unlike most cases, label is checked up front, because the try block below spans both the
      // first run and the resume so that every outcome reaches completer.
      4 -> {
        val completer = second as t2.j_2
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0 && state != 1) {
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // scope stays null on resume, where it is no longer read.
        var scope: g6.v_2? = null
        if (state == 0) {
          p3.v_2.T(result)
          scope = receiver as g6.v_2
        }
        try {
          val value: Any?
          if (state == 0) {
            val block = first as v5.e_2
            label = 1
            value = block.f(scope, this)
            if (value === suspended) {
              return suspended
            }
          } else {
            p3.v_2.T(result)
            value = result
          }
          // Reached both for a value returned at once and for one delivered on resume. A throwable
          // other than CancellationException goes to completer.b instead.
          completer.a(value)
        } catch (e: CancellationException) {
          // Cancellation of the block cancels the future it completes.
          completer.d = true
          // The references a, b and c are cleared only when cancel(true) on future.e returns true.
          // When b is null, or when the cancel returns false, they are kept, while d is set in
          // every cancellation.
          val future = completer.b
          if (future != null && future.e.cancel(true)) {
            completer.a = null
            completer.b = null
            completer.c = null
          }
        } catch (e: Throwable) {
          completer.b(e)
        }
        return h5.p_2.a
      }
      // Optionally dispatches a step to the main thread executor, then starts the worker and hands
      // its future to h4.l0_2.a. workSpec and worker are read from the captured fields on every
      // entry, so both labels 1 and 2 can use them.
      5 -> {
        val worker = first as g4.u_2
        val wrapper = receiver as h4.j0_2
        val workSpec = wrapper.a_3
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val appContext: Context = wrapper.b
            val foregroundUpdater = second as p4.o_2
            val taskExecutor = wrapper.e
            // label becomes 1 before the optional dispatch, so if the dispatch suspends, the
            // resume skips straight to the log line and starts the work.
            label = 1
            p4.m_2.a
            var outcome: Any = h5.p_2.a
            // Before API 31 expedited work first runs on the main thread executor.
            if (workSpec.q && Build.VERSION.SDK_INT < 31) {
              val mainThreadExecutor: q4.b_2 = taskExecutor.g as q4.b_2
              val dispatched = g6.y_2.A(
                g6.y_2.j(mainThreadExecutor),
                a2.c_2(worker, workSpec, foregroundUpdater, appContext, null, 9),
                this,
              )
              // When the dispatch finishes without suspending, or is skipped because workSpec.q is
              // false or the SDK is 31 or higher, control falls through to start the work in this
              // same call.
              if (dispatched === suspended) {
                outcome = dispatched
              }
            }
            if (outcome === suspended) {
              return suspended
            }
          }
          1 -> p3.v_2.T(result)
          2 -> {
            p3.v_2.T(result)
            return result
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val tag = h4.l0_2.a
        g4.v_2.e().a(tag, "Starting work for " + workSpec.c)
        val future: g5.a_2 = worker.startWork()
        // Whatever h4.l0_2.a returns is returned as is. If it suspends, the resume at label 2
        // returns the delivered result as the result of the whole block, instead of h5.p_2.a.
        label = 2
        return h4.l0_2.a(future, worker, this)
      }
      // outcome starts as COROUTINE_SUSPENDED, so the first run returns that value after calling
      // runner.e, whatever runner.e returned. Only a resume at label 1 yields h5.p_2.a.
      6 -> {
        var outcome: Any = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val scope = receiver as g6.v_2
            val runner = first as w1
            val argument = second as k0.w0_2
            label = 1
            runner.e(scope, argument, this)
          }
          1 -> {
            p3.v_2.T(result)
            outcome = h5.p_2.a
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
      }
      7 -> {
        val channel = second as r3.j_2
        val context = first as l5.h_2
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val scope = receiver as p1_2
            // When context equals l5.i_2.d, the channel is collected here through o2_2 under label
            // 1. Any other context runs the a0.b_2 block inside it through g6.y_2.A under label 2.
            // Both labels resume the same way.
            if (context == l5.i_2.d) {
              val collector = o2_2(scope, 0)
              label = 1
              if (channel.b(collector, this) === suspended) {
                return suspended
              }
            } else {
              val block = a0.b_2(channel, scope, null, 8)
              label = 2
              if (g6.y_2.A(context, block, this) === suspended) {
                return suspended
              }
            }
          }
          1, 2 -> p3.v_2.T(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return h5.p_2.a
      }
      8 -> {
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val producer = receiver as i6.t_2
            val request: NetworkRequest? = (first as g4.e_2).a()
            // Without a NetworkRequest no callback is registered: the producer's g.i is called
            // with null and false, and the block ends at once.
            if (request == null) {
              (producer as i6.s_2).g.i(null, false)
              return h5.p_2.a
            }
            val controller = second as k4.f_2
            // This job is launched from the producer with controller before any callback exists.
            // It is passed to h6.d_2 along with the producer, and the resulting object receives
            // every constraint state.
            val timeoutJob: m1_2 = g6.y_2.t(producer, null, null, a0.b_2(controller, producer, null, 9), 3)
            val onConstraintState = h6.d_2(3, timeoutJob, producer)
            val unregister: v5.a_2
            // From API 30, all requests share one default-network callback tracked in a static
            // map. Below API 30, each request registers its own callback for its NetworkRequest.
            if (Build.VERSION.SDK_INT >= 30) {
              val sharedCallback = k4.i_2.a
              val connectivityManager: ConnectivityManager = (second as k4.f_2).a
              // The lock on k4.i_2.b guards the request map c and the cached capabilities d with
              // their flag e. For example, the first request finds c empty, registers the shared
              // callback, queries the active network and caches the result. A second request finds
              // c non-empty and reuses d without asking ConnectivityManager again.
              synchronized(k4.i_2.b) {
                val requests = k4.i_2.c
                val wasEmpty = requests.isEmpty()
                // The map is keyed by onConstraintState, so each run of this block adds its own
                // entry even when two runs share the same request.
                requests.put(onConstraintState, request)
                if (wasEmpty) {
                  g4.v_2.e().a(k4.k_2.a, "NetworkRequestConstraintController register shared callback")
                  connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                }
                g4.v_2.e().a(k4.k_2.a, "NetworkRequestConstraintController send initial capabilities")
                val capabilities: NetworkCapabilities?
                if (k4.i_2.e) {
                  capabilities = k4.i_2.d
                } else {
                  capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                  k4.i_2.d = capabilities
                  k4.i_2.e = true
                }
                // The initial state is k4.a_2.a only when flag f is false and the request can be
                // satisfied by the cached capabilities. A null or unsuitable capability set, or a
                // set flag f, reports k4.b_2(7) instead.
                onConstraintState.h(
                  if (!k4.i_2.f && request.canBeSatisfiedBy(capabilities)) k4.a_2.a else k4.b_2(7),
                )
              }
              unregister = c5.h_2(5, onConstraintState, connectivityManager)
            } else {
              k4.d_2.c
              val connectivityManager: ConnectivityManager = (second as k4.f_2).a
              val networkCallback = k4.d_2(onConstraintState)
              // registered.d turns true only after registerNetworkCallback returns. The closing
              // action built below receives the flag together with the callback.
              val registered = w5.q_2()
              try {
                g4.v_2.e().a(k4.k_2.a, "NetworkRequestConstraintController register callback")
                connectivityManager.registerNetworkCallback(request, networkCallback)
                registered.d = true
              } catch (e: RuntimeException) {
                // Only a RuntimeException whose class name passes e6.k_2.S against
                // "TooManyRequestsException" is absorbed. It is logged and k4.b_2(7) is reported,
                // so the producer still gets a state. Every other exception is rethrown.
                if (!e6.k_2.S(e.javaClass.name, "TooManyRequestsException")) {
                  throw e
                }
                g4.v_2.e().b(k4.k_2.a, "NetworkRequestConstraintController couldn't register callback", e)
                onConstraintState.h(k4.b_2(7))
              }
              unregister = e5.o_2(registered, connectivityManager, networkCallback, 2)
            }
            // On both API paths, the closing action is wrapped by k4.e_2 and handed to h4.x_2.m
            // with the producer. This case finishes only when that call returns.
            val awaitClose = k4.e_2(0, unregister)
            label = 1
            if (h4.x_2.m(producer, awaitClose, this) === suspended) {
              return suspended
            }
          }
          1 -> p3.v_2.T(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return h5.p_2.a
      }
      9 -> {
        val workSpec = first as o4.p_2
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            // The flow for workSpec comes from the captured j1.f_2. Its collector is built from id
            // 7, the k4.h_2 and the same workSpec.
            val flow = (receiver as j1.f_2).k(workSpec)
            val collector = j0_2(7, second as k4.h_2, workSpec)
            label = 1
            if (flow.b(collector, this) === suspended) {
              return suspended
            }
          }
          1 -> p3.v_2.T(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return h5.p_2.a
      }
      10 -> {
        var outcome: Any = h5.p_2.a
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val scope = receiver as g6.v_2
            val collector = first as j6.h_2
            val channelFlow = second as k6.e_2
            val flowContext = channelFlow.d
            val requestedCapacity = channelFlow.e
            // A requested capacity of -3 becomes -2. Every other value, for example 64, is passed
            // to g4.f0.a unchanged, along with 4 and onOverflow.
            val capacity = if (requestedCapacity == -3) -2 else requestedCapacity
            val onOverflow = channelFlow.f
            val start = g6.w_2.ATOMIC
            val block = a0.b_2(channelFlow, null, 10)
            val channel = g4.f0.a(capacity, 4, onOverflow)
            val combined = g6.y_2.i(scope.h(), flowContext, true)
            val defaultDispatcher = g6.f0.a
            // The default dispatcher g6.f0.a is added with P only when the combined context is not
            // that dispatcher and has no element for key l5.d_2.d. Otherwise the combined context
            // is used as is.
            val producerContext =
              if (combined !== defaultDispatcher && combined.z(l5.d_2.d) == null) {
                combined.P(defaultDispatcher)
              } else {
                combined
              }
            val producer = i6.s_2(producerContext, channel)
            // The producer is started with ATOMIC before collection begins. It is then given to
            // j6.c0_2.g together with the collector and true.
            producer.j0(start, producer, block)
            label = 1
            if (j6.c0_2.g(collector, producer, true, this) === suspended) {
              outcome = suspended
            }
          }
          1 -> p3.v_2.T(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
      }
      11 -> {
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val source = receiver as r.j_2
            val argument = first as r.h_2
            label = 1
            if (source.b(argument, this) === suspended) {
              return suspended
            }
          }
          1 -> p3.v_2.T(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // handle.a runs only after source.b completes normally. A throw from source.b, or from T
        // on resume, skips it, and a null handle skips it too.
        val handle = second as g6.h0_2?
        handle?.a()
        return h5.p_2.a
      }
      12 -> {
        val isRefreshing: i1_2 = (first as p.m_2).d
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val scope = receiver as p.n0_2
            // isRefreshing is set to true before the block and back to false on every exit: a
            // normal return, a throw on the first run, or a failed resume. It stays true while the
            // block is suspended.
            isRefreshing.setValue(true)
            try {
              val block = second as v5.e_2
              label = 1
              if (block.f(scope, this) === suspended) {
                return suspended
              }
            } catch (e: Throwable) {
              isRefreshing.setValue(false)
              throw e
            }
          }
          1 -> {
            try {
              p3.v_2.T(result)
            } catch (e: Throwable) {
              isRefreshing.setValue(false)
              throw e
            }
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        isRefreshing.setValue(false)
        return h5.p_2.a
      }
      13 -> {
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val state = receiver as p.m_2
            val mutex = state.c
            val stateScope = state.b
            val priority = first as n.q0_2
            val block = second as v5.e_2
            // Builds a case 12 instance with no completion as a template. It shares this p.m_2, so
            // when it runs it toggles flag d of the same state whose mutex c and scope b are
            // passed to n.s0_2 beside it.
            val body = BodyCoroutine(state, block, null, 12)
            label = 1
            if (g6.y_2.f(n.s0_2(priority, mutex, body, stateScope, null), this) === suspended) {
              return suspended
            }
          }
          1 -> p3.v_2.T(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return h5.p_2.a
      }
      14 -> {
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val scope = receiver as e1_2
            val detector = first as p.f0
            val owner = second as g1_2
            // The handler gets id 15 with the scope and owner. This case only waits for detector.f
            // to return.
            val handler = x_2(15, scope, owner)
            label = 1
            if (detector.f(handler, this) === suspended) {
              return suspended
            }
          }
          1 -> p3.v_2.T(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return h5.p_2.a
      }
      15 -> {
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val scope = receiver as p.n0_2
            val owner = first as g1_2
            // owner.h is set before block starts, so code reached through owner during the block
            // sees the current scope. It is not reset when the block ends.
            owner.h = scope
            val block = second as v5.e_2
            val target = owner.i
            label = 1
            if (block.f(target, this) === suspended) {
              return suspended
            }
          }
          1 -> p3.v_2.T(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return h5.p_2.a
      }
      16 -> {
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val block = receiver as v5.f_2
            val scope = first as p.m0_2
            // Only field c of the offset is passed on, converted through c1.c_2, and block.e
            // receives it with the scope.
            val offset = (second as o1.t_2).c
            val position = c1.c_2(offset)
            label = 1
            if (block.e(scope, position, this) === suspended) {
              return suspended
            }
          }
          1 -> p3.v_2.T(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return h5.p_2.a
      }
      // Computes which entries of a tracker changed state and, if any did, passes them to the
      // connection while holding the tracker's lock. Labels 0 and 1 share the first half; label 2
      // only finishes and unlocks.
      17 -> {
        val done = h5.p_2.a
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        val tracker: p3.k_2
        val lock: ReentrantLock
        if (label != 0 && label != 1) {
          if (label != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          lock = first as ReentrantLock
          tracker = receiver as p3.k_2
          try {
            p3.v_2.T(result)
          } catch (e: Throwable) {
            try {
              tracker.f = false
            } finally {
              lock.unlock()
            }
            throw e
          }
        } else {
          val connection: p3.b0_2
          val ready: Any?
          if (label == 0) {
            p3.v_2.T(result)
            connection = receiver as p3.b0_2
            receiver = connection
            label = 1
            // connection.d decides whether to skip the work. A true result ends the block at once,
            // before any lock is taken.
            ready = connection.d(this)
            if (ready === suspended) {
              return suspended
            }
          } else {
            connection = receiver as p3.b0_2
            p3.v_2.T(result)
            ready = result
          }
          if (ready as Boolean) {
            return done
          }
          val observer = second as p3.k0_2
          tracker = observer.h
          lock = tracker.e
          // Lock e stays held from here to the end, including while suspended at label 2. Every
          // exit path sets tracker.f back to false before unlocking it.
          lock.lock()
          var changes: Array<p3.j_2?>? = null
          try {
            tracker.f = true
            val stateLock = tracker.a
            stateLock.lock()
            try {
              // Changes are computed only when tracker.d is set, and d is cleared at once so the
              // same counts are not reported twice. For example, counts b = [2, 0, 0] with states
              // c = [false, false, true] give [ADD, NO_OP, REMOVE], and c becomes [true, false,
              // false]. If every entry is NO_OP, changes stays null.
              if (tracker.d) {
                tracker.d = false
                val length = tracker.b.size
                val computed = arrayOfNulls<p3.j_2>(length)
                var changed = false
                for (index in 0 until length) {
                  val observed = tracker.b[index] > 0L
                  val states = tracker.c
                  val change: p3.j_2
                  if (observed != states[index]) {
                    states[index] = observed
                    change = if (observed) p3.j_2.ADD else p3.j_2.REMOVE
                    changed = true
                  } else {
                    change = p3.j_2.NO_OP
                  }
                  computed[index] = change
                }
                changes = if (changed) computed else null
              } else {
                changes = null
              }
            } finally {
              stateLock.unlock()
            }
          } catch (e: Throwable) {
            lock.unlock()
            throw e
          }
          try {
            if (changes != null && changes.isNotEmpty()) {
              val notify = p3.j0_2(changes, observer, connection, null)
              // tracker and lock are saved into receiver and first, because after the resume at
              // label 2 only these fields are available.
              receiver = tracker
              first = lock
              label = 2
              // A resume lands in the label 2 branch at the top. After the result check, it falls
              // through to the shared unlock at the end.
              if (connection.c(p3.a0_2.IMMEDIATE, notify, this) === suspended) {
                return suspended
              }
            }
          } catch (e: Throwable) {
            try {
              tracker.f = false
            } finally {
              lock.unlock()
            }
            throw e
          }
        }
        try {
          tracker.f = false
        } finally {
          lock.unlock()
        }
        return done
      }
      18 -> {
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        val value: Any?
        val target: w5.u_2
        when (label) {
          0 -> {
            p3.v_2.T(result)
            target = first as w5.u_2
            val loader = second as r3.u_2
            // target is kept in receiver so that the resume at label 1 can still write the loaded
            // value into target.d.
            receiver = target
            label = 1
            value = loader.a(this)
            if (value === suspended) {
              return suspended
            }
          }
          1 -> {
            target = receiver as w5.u_2
            p3.v_2.T(result)
            value = result
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        target.d = value
        return h5.p_2.a
      }
      19 -> {
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        var outcome: Any?
        val deferred: g6.m_2
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val scope = receiver as g6.v_2
            deferred = first as g6.n_2
            val block = second as v5.e_2
            // A failure, whether thrown at once or delivered on resume, is turned into a value by
            // p3.v_2.t instead of escaping, so the deferred is completed on both paths.
            try {
              // receiver switches from the scope to the deferred here, because the resume needs
              // the deferred, not the scope.
              receiver = deferred
              label = 1
              outcome = block.f(scope, this)
              if (outcome === suspended) {
                return suspended
              }
            } catch (e: Throwable) {
              outcome = p3.v_2.t(e)
            }
          }
          1 -> {
            deferred = receiver as g6.m_2
            try {
              p3.v_2.T(result)
              outcome = result
            } catch (e: Throwable) {
              outcome = p3.v_2.t(e)
            }
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val failure = h5.k_2.a(outcome)
        val completion: f1_2 = deferred as g6.n_2
        // When h5.k_2.a finds no failure in outcome, the value goes to U as is. Otherwise the
        // failure is first wrapped in g6.p_2 with false.
        if (failure == null) {
          completion.U(outcome)
        } else {
          completion.U(g6.p_2(failure, false))
        }
        return h5.p_2.a
      }
      20 -> {
        val suspended = m5.a_2.COROUTINE_SUSPENDED

        // Cancels the consumed channel with the failure and rethrows it.
        fun consumeFailed(channel: i6.v_2, cause: Throwable): Nothing {
          // A CancellationException is passed to the channel as it is. Any other cause is wrapped,
          // keeping the original as its cause. The original cause, not the wrapper, is what gets
          // rethrown.
          val cancellation = if (cause is CancellationException) {
            cause
          } else {
            CancellationException("Channel was consumed, consumer had failed").apply { initCause(cause) }
          }
          channel.f(cancellation)
          throw cause
        }

        val channel: i6.v_2
        var iterator: i6.b_2
        var hasNext: Any?
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val source = second as i6.e_2
            channel = source
            try {
              iterator = i6.b_2(source)
              // channel and iterator are stored before every call to iterator.b, so the resume at
              // label 1 can rebuild the loop from the fields.
              receiver = channel
              first = iterator
              label = 1
              hasNext = iterator.b(this)
              if (hasNext === suspended) {
                return suspended
              }
            } catch (e: Throwable) {
              consumeFailed(channel, e)
            }
          }
          1 -> {
            iterator = first as i6.b_2
            channel = receiver as i6.v_2
            try {
              p3.v_2.T(result)
              hasNext = result
            } catch (e: Throwable) {
              consumeFailed(channel, e)
            }
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
          // The element taken by iterator.c is not used. Each received element leads to one pass:
          // n1_2.b is cleared, the observers' h is checked under the lock u0.l_2.c, and when that
          // check is true, u0.l_2.a runs after the lock is released.
          while (hasNext as Boolean) {
            iterator.c()
            n1_2.b.set(false)
            val applyPending = synchronized(u0.l_2.c) {
              val observers = u0.l_2.j.h
              observers != null && observers.h()
            }
            if (applyPending) {
              u0.l_2.a()
            }
            receiver = channel
            first = iterator
            label = 1
            hasNext = iterator.b(this)
            if (hasNext === suspended) {
              return suspended
            }
          }
        } catch (e: Throwable) {
          consumeFailed(channel, e)
        }
        // Reached only when hasNext is false. The channel gets f(null) on normal completion, while
        // every failure goes through consumeFailed instead.
        channel.f(null)
        return h5.p_2.a
      }
      // Queues a request whose bounds are not yet accepted and waits on a cancellable continuation
      // until the request is resumed or cancelled. Requests that need no waiting finish in the
      // same call.
      21 -> {
        var outcome: Any = h5.p_2.a
        val node = receiver as w.g_2
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val queueOwner = node.q
            val coordinates = first as u1.z0_2
            val boundsProvider = second as v5.a_2
            val request = w.e_2(node, coordinates, boundsProvider)
            // label is set to 1 before anything may suspend, so the resume at label 1 only checks
            // the result.
            label = 1
            val bounds = request.a() as c1.d_2?
            var requestResult: Any?
            if (bounds != null && !queueOwner.D0(bounds, queueOwner.y)) {
              g6.h_2.i
              val intercepted = g4.f0.L(this)
              val continuation = g6.h_2(1, intercepted)
              continuation.v()
              val pending = p.h_2(request, continuation)
              val queue = queueOwner.u
              val requests = queue.a
              val requestBounds = request.a() as c1.d_2?
              if (requestBounds == null) {
                continuation.i(h5.p_2.a)
              } else {
                // The handler x_2(13, queue, pending) is attached to the continuation before the
                // request is inserted into the queue.
                continuation.x(x_2(13, queue, pending))
                b6.d_2.g
                val lastIndex = requests.f - 1
                var index = b6.d_2(0, lastIndex, 1).e
                // Keeps the queue ordered from the outermost to the innermost bounds.
                run insert@{
                  // The scan walks from the last entry toward index 0. If
                  // requestBounds.d(existing) equals the new bounds, the new entry goes right
                  // after that existing one. If it equals the existing bounds at every index down
                  // to 0, the new entry goes to index 0. Any other result takes the cancellation
                  // branch with cause.
                  if (index >= 0) {
                    while (true) {
                      val existing = (requests.d[index] as p.h_2).a.a() as c1.d_2?
                      if (existing != null) {
                        val intersection = requestBounds.d(existing)
                        if (intersection == requestBounds) {
                          requests.a(index + 1, pending)
                          return@insert
                        }
                        if (intersection != existing) {
                          val cause = CancellationException(
                            "bringIntoView call interrupted by a newer, non-overlapping call",
                          )
                          var cancelIndex = requests.f - 1
                          if (cancelIndex <= index) {
                            while (true) {
                              (requests.d[index] as p.h_2).b.k(cause)
                              if (cancelIndex == index) {
                                break
                              }
                              cancelIndex++
                            }
                          }
                        }
                      }
                      if (index == 0) {
                        break
                      }
                      index--
                    }
                  }
                  requests.a(0, pending)
                }
                if (!queueOwner.z) {
                  queueOwner.E0()
                }
              }
              // continuation.u gives COROUTINE_SUSPENDED while the request waits. Any other value
              // is replaced by h5.p_2.a, so the caller never sees the continuation's own result.
              requestResult = continuation.u()
              if (requestResult !== suspended) {
                requestResult = outcome
              }
            } else {
              requestResult = outcome
            }
            if (requestResult === suspended) {
              outcome = suspended
            }
          }
          1 -> p3.v_2.T(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
      }
      22 -> {
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val state = receiver as v.d_2
            val items = first as o5.a_2
            val item = second as x4.n_2
            // The position of item in items is looked up on every run and passed with the state to
            // v.a0_2.s.
            val index = (items as o5.b_2).indexOf(item)
            label = 1
            if (v.a0_2.s(state, index, this) === suspended) {
              return suspended
            }
          }
          1 -> p3.v_2.T(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return h5.p_2.a
      }
      else -> {
        // Handles caseId 23 and any other id not listed above. x4.m_2 is built from the scope,
        // state and owner and run through g6.y_2.f.
        val suspended = m5.a_2.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            p3.v_2.T(result)
            val scope = receiver as o1.a0_2
            val state = second as z.s0_2
            val owner = first as u0_2
            val block = x4.m_2(scope, state, owner, null)
            label = 1
            if (g6.y_2.f(block, this) === suspended) {
              return suspended
            }
          }
          1 -> p3.v_2.T(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return h5.p_2.a
      }
    }
  }
}
