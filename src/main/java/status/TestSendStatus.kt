package status

/** Where a test send (TestSendCoroutine) got to: requested, not an 010 number, nothing to send, or failed. */
sealed interface TestSendStatus

class TestSendRequested(@JvmField val number: String, @JvmField val messageType: String) : TestSendStatus

/**
 * One shared object serves every non-010 number, as it carries no data.
 */
object TestSendNotMobile : TestSendStatus

object TestSendEmpty : TestSendStatus

class TestSendFailed(@JvmField val message: String) : TestSendStatus
