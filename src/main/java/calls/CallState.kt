package calls

/** The phone state carried by a PHONE_STATE broadcast; UNKNOWN for a missing or other value. */
enum class CallState { RINGING, OFFHOOK, IDLE, UNKNOWN }
