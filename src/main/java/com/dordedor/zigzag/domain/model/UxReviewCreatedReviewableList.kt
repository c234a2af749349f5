/*
 * Bundles a title, the reviewable order items, an optional expected reward text and one button
 * into a single value.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxReviewCreatedReviewableList(
    val title: UxCommonText,
    val itemList: List<UxReviewCreatedReviewableOrderItem>,
    val expectedReward: UxBackgroundCommonText?,
    val button: UxCommonButton,
)
