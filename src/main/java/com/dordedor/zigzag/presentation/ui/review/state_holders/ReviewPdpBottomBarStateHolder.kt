package com.dordedor.zigzag.presentation.ui.review.state_holders

import com.dordedor.zigzag.domain.model.UxReviewPDPBottomBar

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the bottom bar shown on the review product page and whether the product is saved, each
 * exposed as a StateFlow.
 */
interface ReviewPdpBottomBarStateHolder {
    val bottomBarInfo: StateFlow<app.pdp.RelatedItemInfo?>

    val uiState: StateFlow<app.pdp.CtaButtonState?>

    val isSavedProduct: StateFlow<Boolean>

    /**
     * Replaces the current bottom bar data with the given model.
     */
    fun setBottomBar(uxReviewPDPBottomBar: UxReviewPDPBottomBar)

    fun setSaved(saved: Boolean)
}

