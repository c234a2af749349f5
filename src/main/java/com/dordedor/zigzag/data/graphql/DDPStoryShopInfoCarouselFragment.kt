/*
 * Singleton GraphQL fragment from a string resource id that combines the story shop info, story
 * icon and header fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPStoryShopInfoCarouselFragment : GraphResFragment(R.string.fragment_ddp_story_shop_info_carousel) {

    override val dependencies = setOf(
        DDPStoryShopInfoFragment,
        DDPStoryIconFragment,
        DDPHeaderFragment,
    )
}
