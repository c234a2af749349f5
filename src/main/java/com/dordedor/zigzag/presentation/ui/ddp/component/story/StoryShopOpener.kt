package com.dordedor.zigzag.presentation.ui.ddp.component.story

import com.dordedor.zigzag.domain.model.DdpStoryShopInfoCarousel

/**
 * A view that opens the story page of the shop it shows (StoryShopLogoView). The shop row's model
 * hands a tap on its logo to it ([StoryItem.StoryShopInfoModel.onClick]).
 */
fun interface StoryShopOpener {
    fun openStory(shop: DdpStoryShopInfoCarousel.StoryShopInfo)
}
