package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.UxImageBannerGroup
import com.dordedor.zigzag.log.model.LogIndex

/**
 * A rolling group of image (or video) banners.
 */
interface BannerUiModel {
    val id: String
    val ratio: Float

    /**
     * Time between two pages while rolling.
     */
    val interval: Int
    val isAutoRolling: Boolean
    val bannerItemList: List<BannerItem>?
    val bannerGroupPosition: Int

    /**
     * Key of the group in the tracking store.
     */
    val groupId: String

    /**
     * Whether a video banner may play now.
     */
    val canPlay: Boolean

    fun withCanPlay(canPlay: Boolean): BannerUiModel

    /**
     * True when any banner of the group carries a video.
     */
    fun isVideoPlayable(): Boolean = bannerItemList.orEmpty().any { it.bannerItem.hasVideo }

    fun withVideoPlayable(canPlay: Boolean): BannerUiModel = withCanPlay(canPlay)

    /**
     * Tap on "see all": opens the list of the group's banners.
     */
    data class BannerState(
        val bannerList: UxImageBannerGroup,
        val logIndexProxy: LogIndex,
    )

    /**
     * Tap on an ad banner group: opens the list of its banners.
     */
    data class Navigation(val group: UxImageBannerGroup)
}
