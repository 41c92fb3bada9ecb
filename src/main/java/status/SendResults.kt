package status

import android.graphics.Bitmap

/** What a send handed to the phone came to: sent (SMS/LMS), submitted (MMS, result comes later) or failed. */
sealed interface SendResult

object SmsSent : SendResult

/**
 * Submitted only means the phone took the MMS; whether it went out is reported later.
 */
object MmsSubmitted : SendResult

class SendFailed(@JvmField val reason: String) : SendResult

/** The decoded image for an MMS, or why it could not be decoded. */
sealed interface DecodeResult

class Decoded(@JvmField val bitmap: Bitmap) : DecodeResult

class DecodeFailed(@JvmField val reason: String) : DecodeResult

/** The compressed image bytes for an MMS. */
class ImageLoaded(@JvmField val bytes: ByteArray)

/**
 * Pairs with ImageLoaded; reason says why no bytes were read.
 */
class ImageLoadFailed(@JvmField val reason: String)

/** One part of an MMS body: its WSP headers, Content-ID, Content-Location and data. */
class MmsPart(
    @JvmField val headers: ByteArray,
    @JvmField val contentId: String,
    @JvmField val contentLocation: String,
    @JvmField val data: ByteArray,
)
