/*
 * Wraps one Policy as a result value.
 */
package co.vellezo.offerwall.data

data class PolicyResult(val policy: Policy)
