/*
 * Binds a UxPredictionChallengeInput to the string resource id of the vote-prediction-challenge
 * mutation.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxPredictionChallengeInput

data class VotePredictionChallenge(val input: UxPredictionChallengeInput) : GraphResGraphQueries(
    R.string.mutation_vote_prediction_challenge
)
