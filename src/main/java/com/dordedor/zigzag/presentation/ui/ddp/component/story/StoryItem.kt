package com.dordedor.zigzag.presentation.ui.ddp.component.story

import android.view.View
import app.analytics.ContentType
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DdpStoryShopInfoCarousel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.logExtraDataOf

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

        /**
         * The page the logo logs its impression under; the list that shows the row may set it.
         * Null lets the logo use the resumed page's navigation.
         */
        var logNavigation: LogNavigation? = null

        /** The shop the logo's impression is logged for. */
        val logObject: LogObject
            get() = app.analytics.LogObject.Shop(shopInfo.shopId).create()

        /** The impression comes from a story logo. */
        val logExtras: HashMap<LogExtraKey, Any>
            get() = logExtraDataOf(LogParam.VIEW_TYPE to ContentType.STORY)

        /** Render-tracking tag of this shop's logo ("t_" marks tag keys, as the other tracking keys do). */
        val trackingId: String
            get() = "t_${shopInfo.shopId}"

        /** A tap on the logo opens this shop's story, through the logo view that can open it. */
        fun onClick(view: View) {
            (view as? StoryShopOpener)?.openStory(shopInfo)
        }
    }
}
