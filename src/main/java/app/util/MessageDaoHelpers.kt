/*
 * Top-level helpers with no shared state: a hit test of a drag-and-drop node against a packed
 * window offset, byte writers for a ByteArrayOutputStream, a close routine that attaches close
 * failures to an earlier error, Room DAO operations on message templates, a lazy-layout index
 * lookup, a saved-state owner search up the view tree, and pager page measurement. Each DAO helper
 * runs its steps as separate performSuspending calls, in the order written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("MessageDaoHelpers")

package app.util

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import androidx.room.util.performSuspending
import androidx.savedstate.SavedStateRegistryOwner
import app.autoreply.MessageTemplateDao
import app.autoreply.MessageTemplateEntity
import app.autoreply.StatementBinder
import app.db.core.RowIdLambda
import app.db.query.QueryLambda
import com.elrivia.R
import java.io.ByteArrayOutputStream
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

/**
 * Edges count as inside; with the window position (10, 20) and a 100x50 size, x must be in 10..110
 * and y in 20..70. A detached node, or a detached coordinator tail, always gives false.
 */
internal fun DragAndDropNode.containsOffset(offset: Long): Boolean {
    if ((this as Modifier.Node).node.isAttached) {
        val coordinator = requireLayoutNode().nodes.outerCoordinator as NodeCoordinator
        if (coordinator.tail.isAttached) {
            // The packed size holds the width in its high 32 bits and the height in its low 32
            // bits.
            val size = coordinator.size.packedValue
            val position = coordinator.localToWindow(Offset.Zero)
            val left = position.x
            val top = position.y
            val bottom = (size and 0xffffffffL).toInt() + top
            val x = Offset(offset).x
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = Offset(offset).y
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

fun ByteArrayOutputStream.writeCString(text: String) {
    val bytes = text.toByteArray(StandardCharsets.UTF_8)
    // A leading 0x7F is written when the first byte has its high bit set.
    if (bytes.size != 0 && (bytes[0].toInt() and 0x80) != 0) {
        write(127)
    }

    // The terminating zero byte is always written, so an empty string produces just that single
    // byte; "é" (C3 A9) becomes 7F C3 A9 00.
    write(bytes)
    write(0)
}

fun Any?.closeSafely(cause: Throwable?) {
    if (this == null) {
        return
    }
    // With a pending cause, a failure while closing is added to the cause as suppressed and not
    // rethrown; with no cause it propagates.
    if (cause != null) {
        try {
            this.closeSafely(null)
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
        return
    }

    // An ExecutorService that is also AutoCloseable takes this branch, not the shutdown loop
    // below.
    if (this is AutoCloseable) {
        this.close()
    } else if (this is ExecutorService) {
        // The common pool is never shut down.
        if (this !== ForkJoinPool.commonPool()) {
            var terminated = this.isTerminated
            if (!terminated) {
                this.shutdown()
                var interrupted = false
                while (!terminated) {
                    try {
                        // The wait repeats until termination; the first interrupt switches to
                        // shutdownNow, and later interrupts are swallowed until the loop ends.
                        terminated = this.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        if (!interrupted) {
                            this.shutdownNow()
                            interrupted = true
                        }
                    }
                }

                if (interrupted) {
                    // The interrupt flag is restored for the caller after waiting.
                    Thread.currentThread().interrupt()
                }
            }
        }
    } else if (this is TypedArray) {
        this.recycle()
    } else if (this is MediaMetadataRetriever) {
        this.release()
    } else {
        val target: Any = this
        if (target !is MediaDrm) {
            // Any type not matched above is rejected.
            throw IllegalArgumentException()
        }

        target.release()
    }
}

suspend fun deleteTemplate(dao: MessageTemplateDao, template: MessageTemplateEntity) {
    // Room's flags here are read-only false and in-transaction true; statement 2 runs first. Only
    // when read query 20 returns null is the first row of query 24 passed to the row-id step.
    performSuspending(dao.database, false, true, StatementBinder(dao, template, 2))
    if (performSuspending(dao.database, true, false, QueryLambda(20)) != null) {
        return
    }
    val entries = performSuspending(dao.database, true, false, QueryLambda(24)) as List<*>
    val first = entries.firstOrNull() as MessageTemplateEntity? ?: return
    performSuspending(dao.database, false, true, RowIdLambda(first.id, 1))
}

fun findIndexHinted(index: Int, key: Any?, itemProvider: LazyLayoutItemProvider): Int {
    // The hinted index is kept when the key is null, there are no items, or the key already sits at
    // that index. For example, index 5 with 3 items forces a lookup.
    if (key != null && itemProvider.itemCount != 0 && (index >= itemProvider.itemCount || key != itemProvider.getKey(index))) {
        // A key the provider can't find falls back to the hinted index.
        val keyIndex = itemProvider.getIndex(key)
        if (keyIndex != -1) {
            return keyIndex
        }
    }

    return index
}

fun View.findSavedStateOwner(): SavedStateRegistryOwner? {
    var current: View? = this
    while (current != null) {
        // The nearest view carrying the tag wins; the walk follows disjoint parents too and stops
        // at the first parent that is not a View.
        val owner = current.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
        if (owner != null) {
            return owner
        }

        current = current.getParentOrViewTreeDisjointParent() as? View
    }

    return null
}

@OptIn(ExperimentalFoundationApi::class)
internal fun createItem(measureScope: LazyLayoutMeasureScope, index: Int, childConstraints: Long, itemProvider: PagerLazyLayoutItemProvider, visualPageOffset: Long, orientation: Orientation, horizontalAlignment: Alignment.Horizontal?, verticalAlignment: Alignment.Vertical?, layoutDirection: LayoutDirection, reverseLayout: Boolean, pageAvailableSize: Int): MeasuredPage {
    val key = itemProvider.getKey(index)
    // Packed Long constraints and offset are unpacked into Constraints and IntOffset before
    // building the page.
    val placeables = measureScope.measure(index, Constraints(childConstraints))
    return MeasuredPage(index, pageAvailableSize, placeables, IntOffset(visualPageOffset), key, orientation, horizontalAlignment, verticalAlignment, layoutDirection, reverseLayout)
}

suspend fun insertIfEmpty(dao: MessageTemplateDao, template: MessageTemplateEntity) {
    val count = performSuspending(dao.database, true, false, QueryLambda(21)) as Number
    // The insert only happens when read query 21 reports zero.
    if (count.toInt() == 0) {
        performSuspending(dao.database, false, true, StatementBinder(dao, template, 0))
    }
}

suspend fun setDefaultTemplate(dao: MessageTemplateDao, id: Long) {
    // Query 23 runs before the row-id step for the given id.
    performSuspending(dao.database, false, true, QueryLambda(23))
    performSuspending(dao.database, false, true, RowIdLambda(id, 1))
}

fun ByteArrayOutputStream.writeVarInt(value: Int) {
    // 7-bit groups, most significant first; leading zero groups are skipped and
    // every group but the last carries the 0x80 continuation bit.
    var started = false
    // For example, 300 writes 0x82 then 0x2C, and 0 writes a single 0x00. Any negative value
    // always writes five bytes, since the arithmetic shift keeps its top group non-zero.
    for (shift in 28 downTo 0 step 7) {
        var chunk = value shr shift and 0x7f
        if (chunk != 0 || started || shift == 0) {
            if (shift != 0) {
                chunk = chunk or 0x80
            }

            write(chunk)
            started = true
        }
    }
}
