/*
 * Declares the review page query by string resource id, carrying a product id, six input models,
 * two Boolean flags and a nullable filter input. Its dependencies getter gathers fifteen fragments
 * into one set. Most entries are INSTANCE singletons, while UxCommonTextFragment,
 * UxCommonButtonFragment and DefaultGraphFragment.Title are passed as values directly.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxBestReviewListInput
import com.dordedor.zigzag.data.model.UxPhotoReviewListInput
import com.dordedor.zigzag.data.model.UxReviewListInput
import com.dordedor.zigzag.data.model.UxReviewSearchListInput
import com.dordedor.zigzag.data.model.UxReviewSellerEventBannerInfoInput
import com.dordedor.zigzag.domain.model.UxReviewFilterInfoInput
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphFragment
import fragment.DefaultGraphFragment

/**
 * Data class equality and hashCode cover all ten properties, so instances that differ only in
 * fetchList or isLoggedIn are unequal.
 */
@StabilityInferred(parameters = 0)
data class GetProductReviewListPageInfo(
    val productId: String,
    val bestReviewListInput: UxBestReviewListInput,
    val uxReviewFilterInfoInput: UxReviewFilterInfoInput?,
    val photoReviewListInput: UxPhotoReviewListInput,
    val uxReviewListInput: UxReviewListInput,
    val uxReviewSearchListInput: UxReviewSearchListInput,
    val fetchList: Boolean,
    val reviewEventBannerInput: UxReviewSellerEventBannerInfoInput,
    val isLoggedIn: Boolean,
) : GraphResGraphQueries(R.string.query_product_review_list_page_info) {
    /**
     * Typed Set<GraphFragment> rather than a single fragment class because the entries belong to
     * different fragment types. A duplicate entry would collapse, so the set holds at most fifteen
     * elements.
     */
    override val dependencies: Set<GraphFragment> get() {
        return setOf(
            UxReviewGroupSummaryFragment.INSTANCE,
            UxReviewGuideConditionFragment.INSTANCE,
            UxReviewCustomFilterInfoFragment.INSTANCE,
            UxReviewProductOptionFilterInfoFragment.INSTANCE,
            ProductReviewLikeButtonFragment.INSTANCE,
            UxReviewFragment.INSTANCE,
            ReviewUxComponentFragment.INSTANCE,
            UxReviewSellerEventSimpleBannerFragment.INSTANCE,
            UxCommonTextFragment,
            UxCommonButtonFragment,
            UxUserBodySelectionInputInfoFragment.INSTANCE,
            UxUserBodyOptionListInputInfoFragment.INSTANCE,
            DefaultGraphFragment.Title,
            UxReviewVideoFragment.INSTANCE,
            UxReviewImageFragment.INSTANCE
        )
    }
}
