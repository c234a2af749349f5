/*
 * Age range whose unset bounds default to the full Int range; both bounds stay mutable.
 */
package co.vellezo.offerwall.data

data class AgeFilter(
    var from: Int = Int.MIN_VALUE,
    var to: Int = Int.MAX_VALUE
)
