/*
 * Reads the device call log and updates auto-reply send history, all through one untyped target.
 * The call-log methods return CallFacts and fold rejected and blocked calls into MISSED. markSent
 * and markFailed run a marker object on the dao's Room database and warn when no row changed.
 * encodeUnit writes a TextUnit into a Parcel as a type byte plus an optional float. Each group of
 * methods needs the matching kind of target, so one instance serves only one group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.autoreply

import android.content.ContentResolver
import android.database.Cursor
import android.os.Parcel
import android.provider.CallLog
import android.util.Log
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.room.util.performSuspending
import sms.automation.CallDirection
import sms.automation.CallFacts
import java.util.LinkedHashSet

/**
 * Wraps one untyped target that each method casts to the type it needs (Parcel, ContentResolver or
 * SendHistoryDao), so a call on the wrong kind of target throws ClassCastException.
 */
class CallHistoryStore(
    @JvmField var target: Any?,
) {

    /**
     * Leaves target null, so it must be assigned before any method is called, because each cast of
     * null fails.
     */
    constructor() : this(null)

    /**
     * encodeByte and encodeFloat are the Parcel writes that encodeUnit builds on.
     */
    fun encodeByte(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun encodeFloat(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    // Writes a type code (0, 1 or 2); the float value follows only for a non-zero type.
    fun encodeUnit(value: Long) {
        // Unspecified maps to code 0, Sp to 1 and Em to 2, and any other type also stays 0.
        val type = TextUnit(value).type
        var typeCode = 0
        if (type != TextUnitType.Unspecified) {
            if (type == TextUnitType.Sp) {
                typeCode = 1
            } else if (type == TextUnitType.Em) {
                typeCode = 2
            }
        }
        encodeByte(typeCode.toByte())
        // An Sp value of 14 writes byte 1 then 14f, while an Unspecified value writes only byte 0.
        if (TextUnit(value).type != TextUnitType.Unspecified) {
            encodeFloat(TextUnit(value).value)
        }
    }

    /**
     * Returns at most limit calls, newest first, with only the newest row kept for each number,
     * and a limit of zero or less gives an empty list.
     */
    fun queryRecentCalls(limit: Int): List<CallFacts> {
        val projection = arrayOf(
            CallLog.Calls._ID,
            CallLog.Calls.NUMBER,
            CallLog.Calls.TYPE,
            CallLog.Calls.DATE,
            CallLog.Calls.CACHED_NAME,
        )

        // CALL_LOG permission may not be granted.
        return try {
            // A null cursor from the resolver yields an empty list.
            val cursor: Cursor = (target as ContentResolver).query(
                CallLog.Calls.CONTENT_URI,
                projection,
                null, // no selection
                null,
                "${CallLog.Calls.DATE} DESC, ${CallLog.Calls._ID} DESC",
            ) ?: return emptyList()

            cursor.use { c ->
                val numberIdx = c.getColumnIndex(CallLog.Calls.NUMBER)
                val typeIdx = c.getColumnIndex(CallLog.Calls.TYPE)
                val dateIdx = c.getColumnIndex(CallLog.Calls.DATE)
                val nameIdx = c.getColumnIndex(CallLog.Calls.CACHED_NAME)

                // CACHED_NAME is optional, but if the number, type or date column is missing, the
                // result is empty.
                if (numberIdx < 0 || typeIdx < 0 || dateIdx < 0) return@use emptyList()

                val seen = LinkedHashSet<String>()
                val result = mutableListOf<CallFacts>()

                // The limit counts kept unique numbers, not rows read, so rows for A, A, B with
                // limit 2 give the newest A and then B.
                while (c.moveToNext() && result.size < limit) {
                    val rawNumber = c.getString(numberIdx) ?: continue
                    // Blank numbers are skipped and do not count toward the limit.
                    val normalizedNumber = rawNumber.takeIf { it.isNotBlank() } ?: continue
                    val direction = when (c.getInt(typeIdx)) {
                        CallLog.Calls.INCOMING_TYPE -> CallDirection.INCOMING
                        CallLog.Calls.OUTGOING_TYPE -> CallDirection.OUTGOING
                        CallLog.Calls.MISSED_TYPE,
                        CallLog.Calls.REJECTED_TYPE,
                        CallLog.Calls.BLOCKED_TYPE,
                        -> CallDirection.MISSED

                        else -> CallDirection.UNKNOWN
                    }
                    val timestampMillis = c.getLong(dateIdx)
                    // A missing name column or a blank cached name gives a null caller name.
                    val callerName = if (nameIdx >= 0) c.getString(nameIdx)?.takeIf { it.isNotBlank() } else null

                    val call = CallFacts(
                        normalizedNumber,
                        direction,
                        timestampMillis,
                        callerName,
                    )

                    // Dedup: skip if we already added this number
                    if (seen.add(call.phoneNumber)) {
                        result.add(call)
                    }
                }

                result
            }
        } catch (e: SecurityException) {
            // Only SecurityException is turned into an empty list, and other exceptions propagate.
            emptyList()
        }
    }

    /** 발송 이력을 실패 상태로 표시한다. */
    suspend fun markFailed(id: Long, reason: String, updatedAt: Long) {
        // The update runs as a read-write call inside a transaction, and its result is taken as
        // the number of updated rows.
        val store = target as SendHistoryDao
        val rows = performSuspending(store.database, false, true, SendFailureMarker(reason, updatedAt, id)) as Number
        // An unknown id is only logged, and the method returns normally.
        if (rows.toInt() == 0) {
            Log.w("RoomHistoryStore", "markFailed: no row updated for id=$id")
        }
    }

    /** 발송 이력을 발송 완료 상태로 표시한다. */
    suspend fun markSent(id: Long, updatedAt: Long) {
        val store = target as SendHistoryDao
        // Works like markFailed, but runs SendSuccessMarker without a reason.
        val rows = performSuspending(store.database, false, true, SendSuccessMarker(updatedAt, id)) as Number
        if (rows.toInt() == 0) {
            Log.w("RoomHistoryStore", "markSent: no row updated for id=$id")
        }
    }

    /**
     * Checks only the newest call-log row dated at most one minute after timestampMillis. If that
     * row fails the tolerance test, the result is null, even if an older row would pass.
     */
    fun findCallNear(timestampMillis: Long, toleranceMillis: Long): CallFacts? {
        val projection = arrayOf(
            CallLog.Calls._ID,
            CallLog.Calls.NUMBER,
            CallLog.Calls.TYPE,
            CallLog.Calls.DATE,
            CallLog.Calls.DURATION,
        )

        return try {
            val cursor: Cursor = (target as ContentResolver).query(
                CallLog.Calls.CONTENT_URI,
                projection,
                "${CallLog.Calls.DATE} <= ?",
                arrayOf((timestampMillis + 60_000L).toString()),
                "${CallLog.Calls.DATE} DESC, ${CallLog.Calls._ID} DESC",
            ) ?: return null

            cursor.use { c ->
                if (!c.moveToFirst()) return@use null

                val numberIdx = c.getColumnIndex(CallLog.Calls.NUMBER)
                val typeIdx = c.getColumnIndex(CallLog.Calls.TYPE)
                val dateIdx = c.getColumnIndex(CallLog.Calls.DATE)
                val durationIdx = c.getColumnIndex(CallLog.Calls.DURATION)

                if (numberIdx < 0 || typeIdx < 0 || dateIdx < 0) return@use null

                val date = c.getLong(dateIdx)
                // Without a DURATION column, the end time equals the start date.
                val duration = if (durationIdx >= 0) c.getLong(durationIdx) else 0L
                // A date of 1_000_000 with 30 s gives an endTime of 1_030_000, and a timestamp of
                // 1_040_000 then gives a gap of 10_000. That fails with tolerance 5_000 and passes
                // with 15_000, and a negative gap always passes.
                val endTime = date + (duration * 1000L) // duration 단위: 초

                // endTime(통화 종료)과 timestampMillis 사이의 간격 확인
                val gap = timestampMillis - endTime

                // gap이 허용 범위 초과 시 null 반환
                if (gap > toleranceMillis) return@use null

                val rawNumber = c.getString(numberIdx)
                val rawType = c.getInt(typeIdx)
                // A null or blank number makes the whole lookup return null.
                if (rawNumber == null) return@use null
                val normalizedNumber = rawNumber.takeIf { it.isNotBlank() } ?: return@use null

                val direction = when (rawType) {
                    CallLog.Calls.INCOMING_TYPE -> CallDirection.INCOMING
                    CallLog.Calls.OUTGOING_TYPE -> CallDirection.OUTGOING
                    CallLog.Calls.MISSED_TYPE,
                    CallLog.Calls.REJECTED_TYPE,
                    CallLog.Calls.BLOCKED_TYPE,
                    -> CallDirection.MISSED
                    else -> CallDirection.UNKNOWN
                }

                // The result carries the call's start date rather than its end time, and no caller
                // name.
                CallFacts(
                    normalizedNumber,
                    direction,
                    date,
                    null,
                )
            }
        } catch (e: SecurityException) {
            // A SecurityException gives null, and other exceptions propagate.
            null
        }
    }

}
