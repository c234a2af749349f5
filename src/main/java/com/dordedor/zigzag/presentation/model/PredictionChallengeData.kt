package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.data.response.model.UxPredictionChallengeMutationResponse
import kotlinx.coroutines.flow.StateFlow

/**
 * A prediction challenge of a UX list: the item picked in it and the vote sent for it.
 */
interface PredictionChallengeData {

    /**
     * The challenge as the view shows it (view_ux_prediction_challenge reads it); a UX component
     * view model implementing this interface provides it with its own state.
     */
    val state: StateFlow<UxPredictionChallengeUIModel>

    /**
     * Marks the item with [itemId] as the one picked.
     */
    fun updateItemId(itemId: String)

    /**
     * Sends the vote for the picked item; [onSuccess] gets the server's answer, [onError] the
     * failure.
     */
    fun submit(
        onSuccess: (UxPredictionChallengeMutationResponse) -> Unit,
        onError: (Throwable) -> Unit,
    )
}
