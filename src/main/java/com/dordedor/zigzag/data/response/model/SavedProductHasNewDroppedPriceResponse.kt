/*
 * Holds the new-dropped-price flag, which stays null when the JSON omits it.
 */
package com.dordedor.zigzag.data.response.model

data class SavedProductHasNewDroppedPriceResponse(
    val hasNewDroppedPrice: Boolean?
)
