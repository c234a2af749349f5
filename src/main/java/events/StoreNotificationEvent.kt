/*
 * Carries a shop id together with whether notification consent was given.
 */
package events

data class StoreNotificationEvent(val shopId: String, val agreed: Boolean)
