/*
 * Wraps a list of Popup records in a single object.
 */
package co.vellezo.offerwall.data

data class Popups(
    val popups: List<Popup>
)
