/*
 * Holds the policy content as a single string.
 */
package co.vellezo.offerwall.data

data class Policy(val content: String)
