/*
 * Pairs a click key and landing URL with an optional completion delay.
 */
package co.vellezo.offerwall.data

data class Participate(var clickKey: String, var landingUrl: String, var completeDelayTime: Int?)
