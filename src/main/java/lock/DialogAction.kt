package lock

/**
 * The link button of the lock screen: its label. The page it opens (the purchase and inquiry
 * page, at a placeholder address) is opened by TaskRunnable 14.
 */
class DialogAction(val label: String)
