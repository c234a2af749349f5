package com.dordedor.zigzag.presentation.ui.story.utils

import android.app.Activity
import com.dordedor.zigzag.domain.repository.StoryRepository
import com.dordedor.zigzag.presentation.model.StoryShopIdentifier
import com.dordedor.zigzag.presentation.ui.story.StoryArchiveViewerInfo
import com.dordedor.zigzag.presentation.ui.story.StoryPageViewActivity
import com.pelribex.logger.ks_log.LogNavigation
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
}
