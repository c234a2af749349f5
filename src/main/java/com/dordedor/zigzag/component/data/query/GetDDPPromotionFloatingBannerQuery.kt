/*
 * Queries a promotion floating banner by id, listing its scalar fields inline and taking icon,
 * text and button shapes from shared fragments; a nudge block nests its own icon and text
 * selections.
 */
package com.dordedor.zigzag.component.data.query

import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

import fragment.DefaultGraphFragment

data class GetDDPPromotionFloatingBannerQuery(
    private val id: String,
) : GraphQueries(
    """query GetDDPPromotionFloatingBanner(${'$'}id: ID!) { result : ddp_promotion_floating_banner(id: ${'$'}id) { id type icon { ...UxCommonImageUrl } is_lottie_icon title { ...UxCommonText } button { ...UxCommonButton } landing_url key_color { normal } background_color { normal } nudge { type icon { ...UxCommonImageUrl } text { ...UxCommonText } end_date } ubl { ...UxUBL } } }"""
) {
    /**
     * Both icon selections reuse UxCommonImageUrl and both text selections reuse UxCommonText, so
     * each fragment appears only once in this set.
     */
    override val dependencies: Set<GraphElements> get() = setOf(
        UxCommonImageUrlFragment.INSTANCE,
        UxCommonTextFragment.INSTANCE,
        UxCommonButtonFragment.INSTANCE,
        DefaultGraphFragment.INSTANCE,
    )
}
