package co

/**
 * An item known to view tracking by its tracking id.
 */
interface TrackingIdentifiable {
    val trackingId: String
}
