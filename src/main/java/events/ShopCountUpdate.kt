package events

/**
 * A shop's item count changed.
 */
data class ShopCountUpdate(val shopId: String, val count: Int)
