package app.drag;

import android.view.DragEvent;

import b1.h_2;

import g4.f0;

import u1.f_2;
import u1.m_2;
import u1.p1_2;

import app.autoreply.d_2;

import w0.n_2;

import w5.Intrinsics;
import w5.u_2;

/**
 * Node that forwards drag events to the child drop target that currently holds the drag.
 */
public final class DropTarget extends n_2 implements p1_2, m_2 {

    /**
     * Child target that currently holds the drag, or null when the drag is outside every child.
     */
    public DropTarget target;


    public final boolean onDragStarted(final d_2 event) {
        DropTarget child = this.target;
        return (child != null) && child.onDragStarted(event);
    }


    public final void onDragEntered(final d_2 event) {
        DropTarget child = this.target;
        if (child != null) child.onDragEntered(event);
    }


    /**
     * Cleared after forwarding, so the next location event starts from no target and sends a fresh
     * enter.
     */
    public final void onDragExited(final d_2 event) {
        DropTarget child = this.target;
        if (child != null) child.onDragExited(event);
        this.target = null;
    }


    /**
     * Keeps the current child if the pointer is still inside it, otherwise looks up a new one; the
     * order below sends enter and location to the new child before exit to the old one.
     */
    public final void onDragLocation(final d_2 event) {
        DropTarget old = this.target;
        DropTarget cur = null;
        if ((old != null) && t5.a_2.a(old, f0.f(((DragEvent) event.a).getX(), ((DragEvent) event.a).getY()))) {
            cur = old;
        } else {
            if (d.p_3) {
                // The lambda stores the newly resolved child target in ref.
                final u_2 ref = new u_2();
                f_2.z(this, new h_2(ref, this, event, 9));
                cur = (DropTarget) ref.d;
            }
        }

        // Entering from nothing sends enter and then location to the new child, so the child sees
        // the entry before any position.
        if ((cur != null) && (old == null)) {
            cur.onDragEntered(event);
            cur.onDragLocation(event);
        } else if ((cur == null) && (old != null)) {
            old.onDragExited(event);
        } else if (!Intrinsics.areEqual(cur, old)) {
            if (cur != null) {
                cur.onDragEntered(event);
                cur.onDragLocation(event);
            }
            if (old != null) old.onDragExited(event);
        } else if (cur != null) {
            cur.onDragLocation(event);
        }
        // Stored only after the callbacks, so a child that runs during them still sees the earlier
        // target here.
        this.target = cur;
    }


    public final void onDragEnded(final d_2 event) {
        DropTarget child = this.target;
        if (child != null) child.onDragEnded(event);
    }


    @Override
    public final Object o() {
        return DropTargetKey.value;
    }


    /**
     * Dropping the child reference on detach means a later drag never reaches a node that is gone.
     */
    @Override
    public final void u0() {
        this.target = null;
    }
}
