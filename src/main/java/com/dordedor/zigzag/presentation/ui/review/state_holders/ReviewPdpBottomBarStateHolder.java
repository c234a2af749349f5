package com.dordedor.zigzag.presentation.ui.review.state_holders;

import com.dordedor.zigzag.domain.model.UxReviewPDPBottomBar;

import kotlinx.coroutines.flow.z0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the bottom bar shown on the review product page and whether the product is saved, each
 * exposed as a z0_2.
 */
public interface ReviewPdpBottomBarStateHolder {
    @NotNull
    z0_2<reviewbottombar.BottomBarInfo> getBottomBarInfo();

    @NotNull
    z0_2<reviewbottombar.BottomBarUiState> getUiState();

    @NotNull
    z0_2<Boolean> isSavedProduct();

    /**
     * Replaces the current bottom bar data with the given model.
     */
    void setBottomBar(@NotNull UxReviewPDPBottomBar uxReviewPDPBottomBar);

    void setSaved(boolean saved);
}
