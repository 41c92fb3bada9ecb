/*
 * Modifier node that passes drag-and-drop callbacks on to one child drop target, held in target.
 * Start, enter and end events go straight to that child. Exit is passed on and then clears it.
 * Location events resolve the child again: the held child is kept while the pointer is still
 * inside it, and otherwise an attached node searches its descendants. A change fires enter and
 * location on the new child and exit on the old one, and only then is the field updated. Detaching
 * also clears it.
 */
package app.drag;

import android.view.DragEvent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Node that forwards drag events to the child drop target that currently holds the drag.
 */
public final class DropTarget extends Modifier.Node implements TraversableNode, DelegatableNode {

    /**
     * The child that now receives events, or null for none; only onDragLocation sets it, and exit
     * and detach clear it.
     */
    public DropTarget target;


    public final boolean onDragStarted(final DragAndDropEvent event) {
        DropTarget child = this.target;
        // With no child held this reports false.
        return (child != null) && child.onDragStarted(event);
    }


    public final void onDragEntered(final DragAndDropEvent event) {
        DropTarget child = this.target;
        if (child != null) child.onDragEntered(event);
    }


    public final void onDragExited(final DragAndDropEvent event) {
        DropTarget child = this.target;
        if (child != null) child.onDragExited(event);
        // Cleared after forwarding, so the next location event treats any child it finds as newly
        // entered.
        this.target = null;
    }


    public final void onDragLocation(final DragAndDropEvent event) {
        DropTarget old = this.target;
        DropTarget cur = null;
        // The pointer position is the x and y of the underlying Android DragEvent; if the held
        // child still contains it, no search runs.
        if ((old != null) && DropTargetCalls.contains(old, OffsetKt.Offset(((DragEvent) DragAndDrop_androidKt.toAndroidDragEvent(event)).getX(), ((DragEvent) DragAndDrop_androidKt.toAndroidDragEvent(event)).getY()))) {
            cur = old;
        } else {
            // A detached node skips the search, so cur stays null and the old child gets an exit.
            if (getNode().isAttached()) {
                // The lambda stores the newly resolved child target in ref.
                final Ref.ObjectRef ref = new Ref.ObjectRef();
                TraversableNodeKt.traverseDescendants(this, DropTargetCalls.childAt(ref, this, event));
                cur = (DropTarget) ref.element;
            }
        }

        // Four cases. None to A fires enter and location on A. A to none fires exit on A. A to B
        // fires enter and location on B before exit on A. A to A fires only location.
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
        this.target = cur;
    }


    public final void onDragEnded(final DragAndDropEvent event) {
        DropTarget child = this.target;
        if (child != null) child.onDragEnded(event);
    }


    /**
     * traverseDescendants matches nodes by this key, so only nodes that return the same key are
     * visited as candidate children.
     */
    @Override
    public final Object getTraverseKey() {
        return DropTargetKey.value;
    }


    /**
     * Drops the child reference so a detached node keeps no stale target.
     */
    @Override
    public final void onDetach() {
        this.target = null;
    }
}
