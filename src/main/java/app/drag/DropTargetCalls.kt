@file:JvmName("DropTargetCalls")

package app.drag

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlin.jvm.internal.Ref

// The parts of the library's DragAndDropNode that DropTarget (a copy of it) reads and that the
// library keeps private: its traverse key, contains(position) and the child-lookup lambda.

object DropTargetKey {
    @JvmField val value = Any()
}

/** Whether [position] (root coordinates) lies inside the attached node's bounds. */
@JvmName("contains")
fun contains(node: DropTarget, position: Offset): Boolean {
    if (!node.node.isAttached) return false
    val coordinates = node.requireLayoutCoordinates()
    if (!coordinates.isAttached) return false
    val topLeft = coordinates.positionInRoot()
    return position.x in topLeft.x..topLeft.x + coordinates.size.width &&
        position.y in topLeft.y..topLeft.y + coordinates.size.height
}

/** Stores in [ref] the first descendant target holding the event's position and stops there. */
fun childAt(ref: Ref.ObjectRef<Any?>, node: DropTarget, event: DragAndDropEvent): (DropTarget) -> TraverseDescendantsAction = { child ->
    val dragEvent = event.toAndroidDragEvent()
    if (contains(child, Offset(dragEvent.x, dragEvent.y))) {
        ref.element = child
        TraverseDescendantsAction.CancelTraversal
    } else {
        TraverseDescendantsAction.ContinueTraversal
    }
}
