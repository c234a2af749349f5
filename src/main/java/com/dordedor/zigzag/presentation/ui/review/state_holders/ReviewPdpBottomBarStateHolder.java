package com.dordedor.zigzag.presentation.ui.review.state_holders;

import com.dordedor.zigzag.domain.model.UxReviewPDPBottomBar;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the bottom bar shown on the review product page and whether the product is saved, each
 * exposed as a StateFlow.
 */
public interface ReviewPdpBottomBarStateHolder {
    @NotNull
    StateFlow<reviewbottombar.BottomBarInfo> getBottomBarInfo();

    @NotNull
    StateFlow<reviewbottombar.BottomBarUiState> getUiState();

    @NotNull
    StateFlow<Boolean> isSavedProduct();

    /**
     * Replaces the current bottom bar data with the given model.
     */
    void setBottomBar(@NotNull UxReviewPDPBottomBar uxReviewPDPBottomBar);

    void setSaved(boolean saved);
}
