@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.messagetemplate

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.Pager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteConnection
import app.callflow.status.ApiStatus
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor
import androidx.room.coroutines.runBlockingUninterruptible
import androidx.room.withTransaction
import androidx.sqlite.execSQL
import lock.DialogAction
import lock.LockScreenContent
import sms.automation.BlockReason
import java.time.OffsetDateTime
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import org.json.JSONArray

@Composable
fun showStatusDialog(
    status: BlockReason,
    message: String?,
    onExit: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The device number is added only to the texts that contain $suffix, which are NOT_REGISTERED,
    // EXPIRED and BLOCKED.
    val suffix = if (message == null) ""
                 else "\n이 기기 번호: $message"

    // The when covers every BlockReason, so a new reason will not compile until it gets a title, a
    // body and a button.
    val (title, body, btn) = when (status) {
        BlockReason.NOT_REGISTERED -> Triple(
            "이용 등록이 필요합니다",
            "아래에서 14일 무료 체험을 시작하거나\n이용권을 구매하면 바로 사용할 수 있습니다.$suffix",
            "무료 체험 · 구매하러 가기"
        )
        BlockReason.EXPIRED -> Triple(
            "이용 기간이 끝났습니다",
            "체험·이용 기간이 만료되었습니다.\n계속 사용하시려면 이용권을 구매해 주세요.$suffix",
            "이용권 구매하기"
        )
        BlockReason.BLOCKED -> Triple(
            "사용이 중지된 기기입니다",
            "이 기기의 이용이 중지되었습니다.\n자세한 내용은 사이트에서 문의해 주세요.$suffix",
            "사이트에서 문의하기"
        )
        BlockReason.NO_NUMBER -> Triple(
            "기기 전화번호를 확인할 수 없습니다",
            "전화번호 권한을 허용했는지 확인한 뒤 다시 실행해 주세요.\n유심이 있는 기기에서 이용할 수 있습니다.",
            null
        )
        BlockReason.NEVER_VERIFIED -> Triple(
            "이용 확인이 필요합니다",
            "인터넷에 연결한 상태에서 앱을 다시 실행해\n이용 등록을 확인해 주세요.",
            null
        )
        BlockReason.OFFLINE_TOO_LONG -> Triple(
            "이용 확인이 필요합니다",
            "오랫동안 확인이 되지 않았습니다.\n인터넷에 연결한 뒤 앱을 다시 실행해 주세요.",
            null
        )
    }
    // A null button label means no button is shown.
    showDialogContent(
        title, body, btn?.let { DialogAction(it) },
        onExit, modifier
    )
}

@Composable
fun showDialogContent(
    title: String, body: String,
    btn: DialogAction?, onExit: () -> Unit, modifier: Modifier
) {
    val uriHandler = LocalUriHandler.current
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        // The screen is the lock screen: the lock icon, the title, the text, the link button when
        // there is one, and the exit button, which calls onExit.
        LockScreenContent(title, body, btn, uriHandler, onExit).invoke(currentComposer, 0)
        // Back calls onExit instead of the default back navigation, as the exit button does.
        BackHandler(onBack = onExit)
    }
}

@Composable
fun showClonedAppDialog(onExit: () -> Unit, modifier: Modifier = Modifier) {
    showDialogContent(
        "복제된 앱에서는 사용할 수 없습니다",
        "듀얼 메신저·보안 폴더 등 복제 환경에서 실행하면\n같은 통화에 메시지가 중복 발송될 수 있어 차단됩니다.\n기본 설치된 CallFlow 앱을 사용해 주세요.",
        null, onExit, modifier
    )
}

@Composable
fun horizontalPager(
    state: PagerState,
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondViewportPageCount: Int,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state),
    userScrollEnabled: Boolean = true,
    pageNestedScrollConnection: NestedScrollConnection = PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
    snapPosition: SnapPosition = SnapPosition.Start,
    pageContent: @Composable PagerScope.(page: Int) -> Unit
) {
    // Pager takes its arguments positionally, so this order must match its parameter list.
    Pager(
        modifier, state, contentPadding, false, Orientation.Horizontal, flingBehavior, userScrollEnabled,
        rememberOverscrollEffect(), beyondViewportPageCount, pageSpacing, pageSize, pageNestedScrollConnection,
        null, Alignment.CenterHorizontally, verticalAlignment, snapPosition, pageContent
    )
}

/**
 * Composes the item at [index] inside the saveable state scope of [key].
 */
@Composable
fun savedStateItem(itemProvider: LazyLayoutItemProvider, saveableStateHolder: Any, index: Int, key: Any) {
    (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key) {
        itemProvider.Item(index, key)
    }
}

/**
 * True when [current] equals [other], or when [current] is wrapped in a single
 * pair of outer parentheses whose trimmed content equals [other].
 */
fun isParenthesizedMatch(current: String, other: String?): Boolean {
    if (current == other) return true
    // An empty string would reach substring(1, -1) below and throw, so it is rejected first.
    if (current.isEmpty()) return false

    var depth = 0

    current.forEachIndexed { i, c ->
        if (i == 0 && c != '(') return false
        if (c == '(') depth++
        else if (c == ')') {
            depth--
            if (depth == 0 && i != current.length - 1) return false
        }
    }

    // Unbalanced input such as "((a)" ends with a nonzero depth and gives false.
    if (depth == 0) {
        // Only one outer pair is removed. "((a))" matches other "(a)", and "( a )" matches "a".
        val inner = current.substring(1, current.length - 1).trim().toString()
        return inner == other
    }

    return false
}

fun dropFtsContentSyncTriggers(connection: SQLiteConnection) {
    // All names are read and the statement is closed before any trigger is dropped, so
    // sqlite_master is not changed while it is being read.
    val list = buildList {
        connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
            while (cursor.step()) add(cursor.getText(0))
        }
    }
    list.forEach { name ->
        if (name.startsWith("room_fts_content_sync_")) {
            connection.execSQL("DROP TRIGGER IF EXISTS $name")
        }
    }
}

/**
 * Joins the entries one per line between line breaks and closes with "},".
 */
fun formatBlock(collection: Collection<*>): String {
    // An empty collection gives " }" with no trailing comma, unlike the non-empty form.
    if (collection.isEmpty()) return " }"
    return collection.joinToString(separator = ",\n", prefix = "\n", postfix = "\n").prependIndent() + "},"
}

fun joinsEnd(collection: Collection<*>): String {
    // The entries go on one line. The entries and the closing brace each get a four-space indent,
    // with nothing between them.
    return collection.joinToString(separator = ",").prependIndent() + " }".prependIndent()
}

fun joins(collection: Collection<*>): String {
    return collection.joinToString(separator = ",").prependIndent() + "},".prependIndent()
}

fun requireSavedState(key: String, bundle: Bundle): Bundle {
    // getBundle returns null both when the key is absent and when the value is not a Bundle.
    return bundle.getBundle(key)
        ?: throw IllegalArgumentException(
            "No valid saved state was found for the key '" + key +
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
        )
}

/**
 * Reads the first object of a JSON array into an ApiStatus; returns null
 * when the array is empty. An unparsable expiry date is left as null.
 */
fun parseEntitlement(json: String): ApiStatus? {
    // Malformed JSON throws here and is not caught.
    val arr = JSONArray(json)
    if (arr.length() == 0) return null

    val obj = arr.getJSONObject(0)
    val str = obj.optString("expires_at", "")
    // A missing "allowed" field counts as not allowed.
    val bool = obj.optBoolean("allowed", false)
    var plan: String? = obj.optString("plan", null)
    // For a JSON null, org.json's optString returns the text "null", so that text is treated the
    // same as a missing or empty plan.
    if (plan.isNullOrEmpty() || plan == "null") plan = null

    val expTime = if (!str.isBlank()) {
        try {
            // A space between date and time is replaced with "T" so OffsetDateTime can parse the
            // value.
            var valid = str.replace(" ", "T")
            // Timestamps without an offset are taken as UTC
            if (!valid.contains("+") && !valid.endsWith("Z")) {
                valid += "Z"
            }
            OffsetDateTime.parse(valid).toInstant().toEpochMilli()
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }

    val reason = obj.optString("reason", "unknown")
    return ApiStatus(bool, plan, expTime, reason)
}

/**
 * Picks the context for database work: the dispatcher of an enclosing
 * transaction if there is one, otherwise the database scope's context.
 */
suspend fun transactionCoroutineContext(db: RoomDatabase, inTransaction: Boolean): CoroutineContext {
    val inheritedDispatcher = coroutineContext[TransactionElement.Key]?.transactionDispatcher
    if (db.inCompatibilityMode()) {
        if (inheritedDispatcher != null) {
            // An inherited dispatcher takes precedence, so work stays on the thread that owns the
            // enclosing transaction.
            return db.getCoroutineScope().coroutineContext + inheritedDispatcher
        }
        if (inTransaction) {
            return db.getTransactionContext()
        }
        return db.getCoroutineScope().coroutineContext
    }
    // Outside compatibility mode, inTransaction has no effect; only an inherited dispatcher
    // changes the context.
    return db.getCoroutineScope().coroutineContext + (inheritedDispatcher ?: EmptyCoroutineContext)
}

/**
 * Runs [block] on the database while blocking the calling thread.
 */
fun <T> executeInTransaction(
    db: RoomDatabase,
    inTransaction: Boolean,
    isReadOnly: Boolean,
    block: (SQLiteConnection) -> T
): T {
    val threadLocal = db.suspendingTransactionId
    db.assertNotMainThread()

    // In compatibility mode, a thread that holds a suspending transaction (Room 2.7 marks it with
    // an id) without being inside a transaction is refused.
    if (db.inCompatibilityMode() && !db.inTransaction()) {
        val active = threadLocal.get()
        if (active != null) {
            throw IllegalStateException(
                "Cannot access database on a different coroutine context inherited from a suspending transaction."
            )
        }
    }

    // Room 2.7 keeps only the id on the thread, not the transaction's context, so there is no
    // context to re-enter.
    val inheritedCtx = EmptyCoroutineContext

    return runBlockingUninterruptible {
        withContext(inheritedCtx) {
            // The parameters are swapped: inTransaction comes first here and isReadOnly
            // second.
            runTransactionOrPerform(db, isReadOnly, inTransaction, block)
        }
    }
}

suspend fun <T> runTransaction(
    db: RoomDatabase,
    block: suspend () -> T
): T {
    if (db.inCompatibilityMode()) {
        return db.withTransaction { block() }
    }
    if (db.inCompatibilityMode() && db.isOpen && db.inTransaction()) {
        return db.useConnection(false) { block() }
    }
    val context = transactionCoroutineContext(db, true)
    return withContext(context) {
        db.useConnection(false) { it.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE) { block() } }
    }
}

suspend fun <T> runTransactionOrPerform(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> T
): T {
    // The code is already inside a transaction in compatibility mode, so the connection is used on
    // the current context without switching.
    if (db.inCompatibilityMode() && db.isOpen && db.inTransaction()) {
        return db.useConnection(isReadOnly) { connection -> block((connection as RawConnectionAccessor).rawConnection) }
    }
    val context = transactionCoroutineContext(db, inTransaction)
    return withContext(context) {
        db.useConnection(isReadOnly) { connection ->
            // inTransaction wraps the block in a transaction: deferred for reads, immediate for writes.
            val raw = (connection as RawConnectionAccessor).rawConnection
            if (!inTransaction) block(raw)
            else connection.withTransaction(if (isReadOnly) Transactor.SQLiteTransactionType.DEFERRED else Transactor.SQLiteTransactionType.IMMEDIATE) { block(raw) }
        }
    }
}
