/*
 * Carries a challenge item id and a prediction challenge id, both non-null strings.
 */
package com.dordedor.zigzag.data.model

data class UxPredictionChallengeInput(
    val challengeItemId: String,
    val predictionChallengeId: String,
)
