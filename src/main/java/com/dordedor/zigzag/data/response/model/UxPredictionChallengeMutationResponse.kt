/*
 * Reports a mutation outcome; its three nullable fields have no defaults, so each must be passed.
 */
package com.dordedor.zigzag.data.response.model

data class UxPredictionChallengeMutationResponse(
    val isSuccess: Boolean?,
    val landingUrl: String?,
    val message: String?
)
