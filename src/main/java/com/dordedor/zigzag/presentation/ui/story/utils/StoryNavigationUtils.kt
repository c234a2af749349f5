package com.dordedor.zigzag.presentation.ui.story.utils

import android.app.Activity
import android.view.View
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.domain.repository.StoryRepository
import com.dordedor.zigzag.presentation.model.StoryShopIdentifier
import com.dordedor.zigzag.presentation.model.StoryShopInfoUIModel
import com.dordedor.zigzag.presentation.ui.story.StoryArchiveViewerInfo
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.story.StoryPageViewActivity
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.pelribex.logger.ks_log.LogNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object StoryNavigationUtils : KoinComponent {

    private val storyRepository: StoryRepository by inject()

    /**
     * Loads the selected shop's stories before the viewer opens, so it starts on them without a
     * second fetch. A failed load still opens the viewer, which then loads the stories itself.
     * The viewer takes no navigation extra; navigation is the opening page's, kept for callers.
     */
    suspend fun openStoryArchiveViewer(
        activity: Activity,
        selectedShopId: StoryShopIdentifier,
        storyShopIdList: List<StoryShopIdentifier>,
        archiveViewerInfo: StoryArchiveViewerInfo,
        navigation: LogNavigation? = null,
    ) {
        val shopStories = runCatching { storyRepository.getStoryList(selectedShopId.shopId) }.getOrNull()
        if (activity.isFinishing) return
        StoryPageViewActivity.startActivity(
            activity,
            StoryPageViewActivity.createIntent(
                activity,
                storyShopIdList,
                selectedShopId,
                selectedShopStories = shopStories,
                storedStoryViewerInfo = archiveViewerInfo,
            )
        )
    }

    /**
     * Opens the story viewer on [shopIdentifier] over [shops], scaling up from [rootView]. As in
     * [openStoryArchiveViewer] the selected shop's stories are loaded first (in [lifecycleScope]);
     * a failed load still opens the viewer. navigation is the opening page's, kept for callers.
     */
    fun loadStoryAndLaunchStoryPageViewWithAnimation(
        rootView: View,
        shops: List<StoryShopInfoUIModel>,
        shopIdentifier: StoryShopIdentifier,
        lifecycleScope: CoroutineScope,
        navigation: LogNavigation? = null,
    ) {
        lifecycleScope.launch {
            val shopStories = runCatching { storyRepository.getStoryList(shopIdentifier.shopId) }.getOrNull()
            ensureActive()
            val context = rootView.context
            StoryPageViewActivity.startActivity(
                context,
                StoryPageViewActivity.createIntent(
                    context,
                    shops.map { StoryShopIdentifier(it.shopId, it.isMine) },
                    shopIdentifier,
                    selectedShopStories = shopStories,
                ),
                makeScaleUpOptions(rootView)
            )
        }
    }

    /**
     * Opens a product tagged
 in a story as product cards open it elsewhere. The detail page takes
     * no story extras: storyId and isStoryMode (true from the tagged-product sheet, false straight
     * from the story page) are the callers', kept for them.
     */
    fun openProductDetail(activity: Activity, storyId: String, card: DDPProductCard, isStoryMode: Boolean) {
        activity.openProductDetail(ProductDetailNavigator.fromDdpProductCard(card))
    }
}
