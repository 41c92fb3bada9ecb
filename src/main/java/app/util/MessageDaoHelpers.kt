package app.util

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.View
import app.autoreply.MessageTemplateDao
import app.autoreply.MessageTemplateEntity
import app.autoreply.StatementBinder
import app.collections.Preconditions
import app.db.core.RowIdLambda
import app.db.query.InsertLambda
import app.drag.DropTarget
import app.geometry.Offset
import app.io.Closeable
import app.io.Closeables
import app.layout.Alignment
import app.layout.Arrangement
import app.layout.Node
import app.layout.NodeCoordinator
import app.layout.Placement
import app.layout.requireLayoutNode
import app.lazy.KeyIndexMap
import app.lazy.LazyLayoutItems
import app.messagetemplate.runTransactionOrPerform
import app.mms.GatewayOwner
import app.pager.Item
import app.pager.ItemProvider
import app.ui.Modifier
import com.elrivia.R
import java.io.ByteArrayOutputStream
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

fun DropTarget.containsOffset(offset: Long): Boolean {
    // A detached node or tail always yields false.
    if ((this as Node).node.isAttached) {
        val n = requireLayoutNode(this).nodes.outerCoordinator as NodeCoordinator
        if (n.tail.isAttached) {
            val size = n.size
            val position = n.localToWindow(0L)
            val left = Offset.x(position)
            val top = Offset.y(position)
            // Size packs width into the high 32 bits and height into the low 32. For example,
            // 0x0000006400000032 is 100 by 50.
            val bottom = (size and 0xffffffffL).toInt() + top
            val x = Offset.x(offset)
            // Both edges are inclusive, so a point on the border counts as inside.
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = Offset.y(offset)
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

    write(bytes)
    // A zero byte ends the string, so "é" is written as 7F C3 A9 00.
    write(0)
}

fun Closeable?.closeSafely(cause: Throwable?) {
    if (this == null) {
        return
    }
    // With a pending cause, a failure while closing is added to that cause as suppressed instead
    // of being thrown.
    if (cause != null) {
        try {
            Closeables.close(this)
        } catch (closeException: Throwable) {
            Preconditions.addSuppressed(cause, closeException)
        }
        return
    }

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
                        // This waits in one-day slices until termination. Only the first interrupt
                        // triggers shutdownNow.
                        terminated = this.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        if (!interrupted) {
                            this.shutdownNow()
                            interrupted = true
                        }
                    }
                }

                if (interrupted) {
                    // The interrupt status is restored only after termination.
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
            // Any other type is rejected.
            throw IllegalArgumentException()
        }

        target.release()
    }
}

suspend fun pickFirstEntry(dao: MessageTemplateDao, template: MessageTemplateEntity) {
    runTransactionOrPerform(dao.database, false, true, StatementBinder(dao, template, 2))
    // The call stops once this read returns non-null. Otherwise the first row of the next read, if
    // any, is passed by id to RowIdLambda.
    if (runTransactionOrPerform(dao.database, true, false, InsertLambda(20)) != null) {
        return
    }
    val entries = runTransactionOrPerform(dao.database, true, false, InsertLambda(24)) as List<*>
    val first = entries.firstOrNull() as MessageTemplateEntity? ?: return
    runTransactionOrPerform(dao.database, false, true, RowIdLambda(first.id, 1))
}

fun findIndexHinted(index: Int, key: Any?, hints: KeyIndexMap): Int {
    // The hinted index is kept when the key is null, the map is empty, or the key already sits at
    // that index. For example, index 5 with 3 items forces a lookup.
    if (key != null && hints.itemCount() != 0 && (index >= hints.itemCount() || key != hints.keyAt(index))) {
        val keyIndex = hints.indexOf(key)
        // A key that is not found falls back to the hinted index.
        if (keyIndex != -1) {
            return keyIndex
        }
    }

    return index
}

fun View.findSavedStateOwner(): GatewayOwner? {
    var current: View? = this
    // The walk goes up through parents and returns the nearest tagged owner, or null at the root.
    while (current != null) {
        val owner = current.getTag(R.id.view_tree_saved_state_registry_owner) as? GatewayOwner
        if (owner != null) {
            return owner
        }

        current = Preconditions.parentOf(current) as? View
    }

    return null
}

fun createItem(itemContentFactory: LazyLayoutItems, index: Int, constraints: Long, itemProvider: ItemProvider, childConstraints: Long, absolute: Placement.Absolute, alignment: Alignment, mainAxisAlignment: Arrangement.VerticalOrHorizontal, modifier: Modifier, userScrollEnabled: Boolean, spacing: Int): Item {
    val key = itemProvider.getKey(index)
    val items = itemContentFactory.getItems(constraints, index)
    return Item(index, spacing, items, childConstraints, key, absolute, alignment, mainAxisAlignment, modifier, userScrollEnabled)
}

suspend fun ensureLoaded(dao: MessageTemplateDao, template: MessageTemplateEntity) {
    val count = runTransactionOrPerform(dao.database, true, false, InsertLambda(21)) as Number
    // The template is written only into an empty table.
    if (count.toInt() == 0) {
        runTransactionOrPerform(dao.database, false, true, StatementBinder(dao, template, 0))
    }
}

suspend fun resetAndSelect(dao: MessageTemplateDao, id: Long) {
    // This runs before the selection, as a separate call.
    runTransactionOrPerform(dao.database, false, true, InsertLambda(23))
    runTransactionOrPerform(dao.database, false, true, RowIdLambda(id, 1))
}

fun ByteArrayOutputStream.writeVarInt(value: Int) {
    // 7-bit groups, most significant first; leading zero groups are skipped and
    // every group but the last carries the 0x80 continuation bit.
    var started = false
    // For example, 300 is 2·128+44 and is written as 0x82 0x2C. Zero writes one 0 byte. Negative
    // values always take five bytes.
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
