/*
 * One choice within a prediction challenge; only title and thumbnailImageUrl are non-null, so
 * every other field, including both flags, may be absent.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.product.BrowsingType

data class UxPredictionChallengeItem(
    val itemId: String?,
    val title: String,
    val shopId: String?,
    val catalogProductId: String?,
    val isSelected: Boolean?,
    val thumbnailImageUrl: String,
    val type: BrowsingType?,
    val landingUrl: String?,
    val ubl: UxUbl?,
    val isDisabled: Boolean?
)
