/*
 * Row model that wraps one seller event banner in the review-writing promotion banner layout.
 */
package ai.write

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventSimpleBanner

data class ReviewWritingPromotionBannerUiModel(
    val banner:ReviewSellerEventSimpleBanner
): ReviewWritingBaseUiModel(
    layoutRes= R.layout.review_writing_renewal_item_promotion_banner,
)
