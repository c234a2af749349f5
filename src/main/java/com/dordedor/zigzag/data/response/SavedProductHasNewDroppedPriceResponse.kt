/*
 * Wraps a single nullable hasNewDroppedPrice flag, so callers must handle null as well as true and
 * false.
 */
package com.dordedor.zigzag.data.response

data class SavedProductHasNewDroppedPriceResponse(
    val hasNewDroppedPrice: Boolean?
)
