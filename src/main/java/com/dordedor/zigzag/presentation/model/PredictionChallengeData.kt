package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.data.response.model.UxPredictionChallengeMutationResponse

/**
 * A prediction challenge of a UX list: the item picked in it and the vote sent for it.
 */
interface PredictionChallengeData {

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
