package com.dordedor.zigzag.presentation.ui.ddp.component.story

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DdpStoryShopInfoCarousel
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * STORY_SHOP_INFO_CAROUSEL(_EMPTY): the story icons and the shops with new stories, bound by
 * ddp_component_story_shop_info_carousel (variable viewModel), which hands [parameters],
 * [storyItems], [carousel] and [groupId] to DDPStoryShopInfoCarouselView.
 */
class ShopInfoCarouselItem(
    val parameters: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(parameters), KoinComponent {

    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.ddp_component_story_shop_info_carousel

    val groupId: String get() = groupKeyOfDdpComponent()

    var carousel: DdpStoryShopInfoCarousel? = null
        private set

    val storyItems = MutableStateFlow<List<DdpStoryShopInfoCarousel.StoryShopInfo>>(emptyList())

    override suspend fun fetchData() {
        // the carousel comes as one of the components of the follow group (as the bookmark page loads it)
        val story = repository.fetchFollowBookmarkGroup(emptyList(), null, null)
            .filterIsInstance<DdpStoryShopInfoCarousel>()
            .firstOrNull { it.id == id } ?: throw NoDataException()
        carousel = story
        storyItems.value = story.shopInfo
    }
}
