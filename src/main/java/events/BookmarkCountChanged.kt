package events

/**
 * A shop's bookmark count changed; a null count is unknown.
 */
data class BookmarkCountChanged(val shopId: String, val count: Int?)
