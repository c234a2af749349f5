/*
 * Wraps a single integer ad id as an immutable result value.
 */
package co.vellezo.offerwall.data

data class FindChildAdResult(val adId: Int)
