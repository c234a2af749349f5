/*
 * Holds the review page's bottom bar state as three StateFlows that others collect read-only and
 * change only through the setters. setBottomBar turns one domain bottom bar into CTA button state
 * and related item info, and setSaved changes the saved flag on its own. Until setBottomBar is
 * called, the first two flows hold null, and the saved flag starts false.
 */
package com.dordedor.zigzag.presentation.ui.review.state_holders

import app.pdp.CtaButtonState
import app.pdp.RelatedItemInfo
import com.dordedor.zigzag.domain.model.UxReviewPDPBottomBar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReviewBottomBarStoreImpl : ReviewPdpBottomBarStateHolder {

    private val _uiState = MutableStateFlow<CtaButtonState?>(null)

    /**
     * asStateFlow exposes a read-only view, so collectors cannot write the value.
     */
    override val uiState: StateFlow<CtaButtonState?> = _uiState.asStateFlow()

    private val _bottomBarInfo = MutableStateFlow<RelatedItemInfo?>(null)

    override val bottomBarInfo: StateFlow<RelatedItemInfo?> = _bottomBarInfo.asStateFlow()

    private val _isSavedProduct = MutableStateFlow<Boolean>(false)

    override val isSavedProduct: StateFlow<Boolean> = _isSavedProduct.asStateFlow()

    /**
     * StateFlow skips values equal to the current one, so setting the same flag twice emits once.
     */
    override fun setSaved(saved: Boolean) {
        _isSavedProduct.value = saved
    }

    override fun setBottomBar(bottomBar: UxReviewPDPBottomBar) {
        // All CTA fields come from ctaButton and its nested button, and isClickable becomes the
        // enable flag.
        _uiState.value =
            CtaButtonState(
                ctaButtonEnable = bottomBar.ctaButton.isClickable,
                ctaButtonTitle = bottomBar.ctaButton.button.text,
                ctaButtonBackgroundColor = bottomBar.ctaButton.button.backgroundColor,
                lossAvoidanceBannerCtaDividerColor = bottomBar.ctaButton.dividerColor,
                lossAvoidanceBannerCtaPriceText = bottomBar.ctaButton.priceText,
                lossAvoidanceBannerCtaDescription = bottomBar.ctaButton.descriptionText,
                landingUrl = bottomBar.ctaButton.button.landingUrl,
                ubl = bottomBar.ctaButton.button.ubl,
            )

        // Assigned after the CTA state, so a collector of both flows can briefly see the new
        // button next to the old item info.
        _bottomBarInfo.value =
            RelatedItemInfo(
                shopId = bottomBar.shopId,
                imageUrl = bottomBar.imageUrl,
                couponAvailableStatus = bottomBar.couponAvailableStatus,
            )
    }
}
