/*
 * Declares the GraphQL fragment for the chip button carousel as a shared object: each
 * category_group_list entry pairs one chip (title, image, selected flag, ubl) with its product
 * cards.
 */
package com.dordedor.zigzag.component.data.query

import com.dordedor.zigzag.data.graphql.DDPHeaderFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphFragment
import fragment.DefaultGraphFragment

/**
 * The fields of DDPChipButtonCarousel: one group per chip, each with the chip and its product cards.
 */
object DDPChipButtonCarouselFragment : GraphFragment(
    "fragment DDPChipButtonCarousel on DdpChipButtonCarousel { id type header { ...DDPHeader } category_group_list { id category { title { ...UxCommonText } image_url { ...UxCommonImage } selected ubl { ...UxUBL } } item_list { ...DDPProductCardItem } } }"
) {
    /**
     * Five fragments for the five spreads in the text; editing one without the other leaves a
     * query referring to an undefined fragment.
     */
    override val dependencies: Set<GraphElements> get() = setOf(
        DDPHeaderFragment,
        UxCommonTextFragment.INSTANCE,
        UxCommonImageFragment.INSTANCE,
        DefaultGraphFragment.INSTANCE,
        DDPProductCardItemFragment.INSTANCE,
    )
}
