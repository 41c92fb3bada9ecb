package app.sms.status;

import android.net.ConnectivityManager;

import androidx.work.impl.WorkDatabase;

import app.autoreply.MessageRepository;
import app.autoreply.MessageTemplateEntity;
import app.messagetemplate2.RepositoryCoroutine;

import g4.e0;
import g4.v_2;

import g6.y_2;

import j.s_2;

import java.util.List;
import java.util.UUID;

import k0.c2_2;
import k0.g2_2;
import k0.y0_2;
import k0.z0_2;

import l0.j0_2;

/**
 * Holds three captured values and a kind that selects the work a() does. Each branch casts
 * captured1 to captured3 to its own types, so the values passed in must match the kind or a()
 * throws ClassCastException.
 */
public final class DispatchTask implements v5.a_2 {
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final int kind;

    public DispatchTask(Object captured1, Object captured2, Object captured3, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * The fourth argument is not stored. This constructor always yields kind 1.
     */
    public DispatchTask(k0.q_2 composer, l0.a_2 changes, c2_2 table, y0_2 ignored) {
        this.kind = 1;
        this.captured1 = composer;
        this.captured2 = changes;
        this.captured3 = table;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ((v5.c_2) this.captured1).h((String) this.captured2);
                ((z0_2) this.captured3).setValue(null);
                return h5.p_2.a;
            case 1:
                k0.q_2 composer2 = (k0.q_2) this.captured1;
                l0.a_2 newChanges = (l0.a_2) this.captured2;
                c2_2 newTable = (c2_2) this.captured3;
                l0.b_2 writer = composer2.M;
                l0.a_2 previousChanges = writer.b;
                // Each field swapped below is restored in a finally block, innermost first. Writer
                // and composer get their earlier values back even when the inner step throws.
                try {
                    writer.b = newChanges;
                    c2_2 previousTable = composer2.G;
                    int[] previousInts = composer2.o;
                    s_2 previousValue = composer2.v;
                    composer2.o = null;
                    composer2.v = null;
                    try {
                        composer2.G = newTable;
                        boolean previousFlag = writer.e;
                        try {
                            writer.e = false;
                            throw null;
                        } finally {
                            writer.e = previousFlag;
                        }
                    } finally {
                        composer2.G = previousTable;
                        composer2.o = previousInts;
                        composer2.v = previousValue;
                    }
                } finally {
                    writer.b = previousChanges;
                }
            case 2:
                w5.q_2 registered = (w5.q_2) this.captured1;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.captured2;
                k4.d_2 callback = (k4.d_2) this.captured3;
                // unregisterNetworkCallback throws for a callback that is not registered, so the
                // call is made only while d is set.
                if (registered.d) {
                    v_2.e().a(k4.k_2.a, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(callback);
                }
                return h5.p_2.a;
            case 3:
                k0.a_2 anchor = (k0.a_2) this.captured1;
                g2_2 reader = (g2_2) this.captured2;
                j0_2 tracker = (j0_2) this.captured3;
                // A null anchor leaves the reader where it is. Otherwise the reader moves by the
                // anchor's offset from the current group t.
                if (anchor != null) {
                    reader.a(reader.c(anchor) - reader.t);
                }
                int currentGroup = reader.t;
                List groupKeys = t.l_2.d(reader, null, currentGroup, null);
                v0.a_2 lastKey = (v0.a_2) i5.m_2.p0(groupKeys);
                Integer num = lastKey != null ? lastKey.a : null;
                List iterationKeys = tracker.e(num);
                // The list is rebuilt only when both a key number was found and the tracker
                // returned keys. Otherwise iterationKeys is appended unchanged.
                if (num != null && !iterationKeys.isEmpty()) {
                    v0.a_2 firstKey = (v0.a_2) i5.m_2.i0(iterationKeys);
                    List remainingKeys = i5.m_2.h0(iterationKeys);
                    firstKey.getClass();
                    iterationKeys = i5.m_2.r0(p3.v_2.G(new v0.a_2(null, num)), remainingKeys);
                }
                return i5.m_2.r0(groupKeys, iterationKeys);
            case 4:
                p4.p_2 progressUpdater = (p4.p_2) this.captured1;
                UUID id = (UUID) this.captured2;
                g4.h_2 data = (g4.h_2) this.captured3;
                progressUpdater.getClass();
                String uuid = id.toString();
                v_2 logger = v_2.e();
                String tag = p4.p_2.c;
                logger.a(tag, "Updating progress for " + id + " (" + data + ")");
                WorkDatabase workDatabase = progressUpdater.a;
                // Every path ends with workDatabase.f(). On failure the error is logged, f() runs,
                // and the throwable is rethrown.
                workDatabase.b();
                try {
                    o4.p_2 workSpec = workDatabase.w().b(uuid);
                    // An unknown id throws instead of writing progress for a spec that no longer
                    // exists.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only in the RUNNING state. Any other state is logged and
                    // the branch still returns normally.
                    if (workSpec.b == e0.RUNNING) {
                        o4.m_2 progress = new o4.m_2(uuid, data);
                        o4.n_2 progressDao = workDatabase.v();
                        progressDao.getClass();
                        t2.p_2.o(progressDao.a, false, true, new h6.d_2(8, progressDao, progress));
                    } else {
                        v_2.e().h(tag, "Ignoring setProgressAsync(...). WorkSpec (" + uuid + ") is not in a RUNNING state.");
                    }
                    workDatabase.p();
                } catch (Throwable th) {
                    try {
                        v_2.e().d(tag, "Error updating Worker progress", th);
                        throw th;
                    } finally {
                        workDatabase.f();
                    }
                }
                workDatabase.f();
                // This branch returns null, not the shared unit value the other branches return.
                return null;
            default:
                g6.v_2 coroutineScope = (g6.v_2) this.captured1;
                MessageRepository messageRepository = (MessageRepository) this.captured2;
                MessageTemplateEntity messageTemplateEntity = (MessageTemplateEntity) this.captured3;
                // Launches the repository work in the given scope and returns at once, without
                // waiting for it.
                y_2.t(coroutineScope, null, null, new RepositoryCoroutine(messageRepository, messageTemplateEntity, null, 1), 3);
                return h5.p_2.a;
        }
    }
}
