/*
 * Models a full-width banner pager and its pages for display, all marked deprecated with one
 * shared message. The pager reads its log index through the shared proxy on every access, derives
 * a group key from it at construction, and can rebuild the domain banner group for the banner list
 * tap. Pages are two sealed subclasses that differ only in layout resource.
 */
package com.dordedor.zigzag.presentation.model

import app.annotation.deprecation.DeprecatedApi
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable.AtfComponent
import com.dordedor.zigzag.domain.model.UxImageBannerGroup.UxImageBanner
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2.LogIndexStore as LIndexProxy
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.util.groupKeyOfLogIndex
import com.dordedor.zigzag.util.tagKeyOfLogIndex

@DeprecatedApi(message = "홈개편 4.0 Control")
data class FullWidthImageBannerOldUIModel(
    override val id: String,
    override val ratio: Float,
    override val interval: Int,
    override val isAutoRolling: Boolean,
    override val bannerItemList: List<BannerItem>?,
    override val bannerGroupPosition: Int,
    override val logIndexProxy: LIndexProxy,
    override val canPlay: Boolean = true,
    val canEnterBannerListPage: Boolean = false,
) : GroupItemUiModel, BannerUiModel, AtfComponent {
    override val layoutId: Int
        get() = R.layout.view_ux_item_full_width_image_banner_pager_old

    /**
     * Not stored: each read goes to the proxy, so a change in the store's log index shows here,
     * while groupId keeps the key taken at construction.
     */
    override val logIndex: LogIndex
        get() = logIndexProxy.logIndex

    // Computed once from the log index at construction time
    override val groupId: String = logIndex.groupKeyOfLogIndex()

    /**
     * copy runs the constructor again, so groupId is recomputed from the proxy's current log index
     * rather than carried over.
     */
    override fun withCanPlay(canPlay: Boolean): FullWidthImageBannerOldUIModel = copy(canPlay = canPlay)

    /**
     * The tap on the pagination that opens the banner list page: the group's banners with its log
     * index. Built fresh on each read.
     */
    val bannerListTap: BannerUiModel.BannerState
        get() = BannerUiModel.BannerState(
            bannerList = com.dordedor.zigzag.domain.model.UxFullWidthImageBannerGroup(
                id = id,
                ratio = ratio,
                interval = interval,
                isAutoRolling = isAutoRolling,
                items = bannerItemList?.map { it.bannerItem },
            ),
            logIndexProxy = logIndex,
        )

    /**
     * Each subclass fixes its layout through this constructor, so a page's view type follows from
     * which subclass wraps the banner.
     */
    sealed class BannerItemUIModel(
        override val layoutId: Int,
        override val logIndexProxy: LIndexProxy,
    ) : ListItemModel, BannerItem {
        override val logIndex: LogIndex
            get() = logIndexProxy.logIndex

        override val trackingId: String
            get() = logIndex.tagKeyOfLogIndex()

        @DeprecatedApi(message = "홈개편 4.0 Control")
        data class FullWidthImageBannerOldItemUIModel(
            override val bannerItem: UxImageBanner,
            override val logIndexProxy: LIndexProxy,
        ) : BannerItemUIModel(R.layout.view_ux_item_full_width_image_banner_pager_item_old, logIndexProxy)

        // Holds the same banner type as the image page; only the layout resource differs.
        @DeprecatedApi(message = "홈개편 4.0 Control")
        data class FullWidthVideoBannerOldItemUIModel(
            override val bannerItem: UxImageBanner,
            override val logIndexProxy: LIndexProxy,
        ) : BannerItemUIModel(R.layout.view_ux_item_video_banner_pager_item_old, logIndexProxy)
    }
}
