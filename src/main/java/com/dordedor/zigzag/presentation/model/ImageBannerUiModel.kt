/*
 * Models an image banner pager row: its group settings, its banner items, and the log index that
 * the row and each item read through a log index proxy. The row and each item fetch their log
 * index from the proxy on every read, while groupId and trackingId are taken from that index once,
 * at construction. withCanPlay returns a copy with only the play flag changed, and action
 * repackages the row's fields into a banner group state.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.UxImageBannerGroup
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2.LogIndexStore as LogIndexProxy
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.util.groupKeyOfLogIndex
import com.dordedor.zigzag.util.tagKeyOfLogIndex

data class ImageBannerUiModel(
    override val id: String,
    override val ratio: Float,
    override val interval: Int,
    override val isAutoRolling: Boolean,
    override val bannerItemList: List<BannerItem>?,
    override val bannerGroupPosition: Int,
    override val logIndexProxy: LogIndexProxy,
    override val canPlay: Boolean = false,
) : ListItemModel, BannerUiModel, Trackable.AtfComponent {

    /**
     * Fetched from the proxy on every access rather than stored in the model.
     */
    override val logIndex: LogIndex
        get() = logIndexProxy.logIndex

    /**
     * Set once when the model is built, so it keeps the group key of the index read at that
     * moment.
     */
    override val groupId: String = logIndex.groupKeyOfLogIndex()

    override fun withCanPlay(canPlay: Boolean): ImageBannerUiModel = copy(canPlay = canPlay)

    /**
     * The "see all" tap of the group: its banners as a [UxImageBannerGroup], with the group's log
     * index. Built fresh on each read.
     */
    val action: BannerUiModel.BannerState
        get() = BannerUiModel.BannerState(
            bannerList = UxImageBannerGroup(
                id = id,
                ratio = ratio,
                interval = interval,
                isAutoRolling = isAutoRolling,
                items = bannerItemList?.map { it.bannerItem },
            ),
            logIndexProxy = logIndex,
        )

    data class ImageBannerItemUIModel(
        override val bannerItem: UxImageBannerGroup.UxImageBanner,
        override val logIndexProxy: LogIndexProxy,
    ) : ListItemModel, BannerItem {
        override val layoutId: Int = R.layout.view_ux_item_video_banner_pager_item_old

        override val logIndex: LogIndex
            get() = logIndexProxy.logIndex

        override val trackingId: String = logIndex.tagKeyOfLogIndex()
    }

    override val layoutId: Int = R.layout.view_ux_item_image_banner_pager
}
