package com.dordedor.zigzag.presentation.ui.ddp.component.story

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DdpStoryShopInfoCarousel

/**
 * A row of the story shop list (ShopListAdapter). The view type is the layout the row inflates.
 */
sealed interface StoryItem {
    fun getViewType(): Int

    /**
     * A shop with stories, bound by ddp_child_story_shop_info (variable storyShopInfoModel).
     */
    data class StoryShopInfoModel(
        val shopInfo: DdpStoryShopInfoCarousel.StoryShopInfo,
    ) : StoryItem {
        override fun getViewType(): Int = R.layout.ddp_child_story_shop_info
    }
}
