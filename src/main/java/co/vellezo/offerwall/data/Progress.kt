/*
 * Pairs a total count with a current count; no range check.
 */
package co.vellezo.offerwall.data

data class Progress(
    val totalCount: Int,
    val currentCount: Int
)
