/*
 * Describes a full-width banner carousel for a list. The outer model holds the paging settings and
 * the list of slides, and each slide is either an image item model or a video item model. Both
 * levels read their log index through a LogIndexStore and derive their group and tracking keys
 * from it.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.UxImageBannerGroup
import com.dordedor.zigzag.log.log_index_context.LogIndexContext
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.util.groupKeyOfLogIndex
import com.dordedor.zigzag.util.tagKeyOfLogIndex

data class FullWidthImageBannerUiModel(
    override val id: String,
    override val ratio: Float,
    override val interval: Int,
    override val isAutoRolling: Boolean,
    override val bannerItemList: List<BannerItem>?,
    override val bannerGroupPosition: Int,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    override val canPlay: Boolean = true,
) : BannerUiModel, ListItemModel, Trackable.AtfComponent {

    override val layoutId: Int = R.layout.view_ux_item_full_width_image_banner_pager
    /**
     * Computed once at construction from the logIndex getter below, which already works here
     * because logIndexProxy is a constructor property.
     */
    override val groupId: String = groupKeyOfLogIndex(logIndex)

    /**
     * Not stored: each read goes through the store and returns whatever it holds at that moment.
     */
    override val logIndex: LogIndex
        get() = logIndexProxy.logIndex

    // Returns a copy that differs only in the canPlay flag.
    override fun withCanPlay(autoScroll: Boolean): FullWidthImageBannerUiModel = copy(canPlay = autoScroll)

    /**
     * Base for one slide. The subclasses differ only in the layout id they pass up, and each hands
     * in its own store, so logIndex and trackingId follow that slide's store.
     */
    sealed class BannerItemUiModel(override val layoutId: Int, logIndexStoreProxy: LogIndexContext2.LogIndexStore) :
        ListItemModel, BannerItem {

        override val logIndexProxy: LogIndexContext2.LogIndexStore = logIndexStoreProxy

        override val logIndex: LogIndex
            get() = logIndexProxy.logIndex

        // Recomputed from the current log index on every read.
        override val trackingId: String
            get() = tagKeyOfLogIndex(logIndex)

        data class FullWidthImageBannerItemUIModel(
            override val bannerItem: UxImageBannerGroup.UxImageBanner,
            override val logIndexProxy: LogIndexContext2.LogIndexStore,
        ) : BannerItemUiModel(R.layout.view_ux_item_full_width_image_banner_pager_item, logIndexProxy)

        data class FullWidthVideoBannerItemUIModel(
            override val bannerItem: UxImageBannerGroup.UxImageBanner,
            override val logIndexProxy: LogIndexContext2.LogIndexStore,
        ) : BannerItemUiModel(R.layout.view_ux_item_video_banner_pager_item, logIndexProxy)
    }
}
