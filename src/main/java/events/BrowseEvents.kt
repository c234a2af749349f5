/*
 * Two browse events: one names a catalog product, the other carries no data.
 */
package events

class BrowseEvents {
    data class Browsed(val catalogProductId: String)
    object EmptyBrowseEvent
}
