package com.dordedor.zigzag.presentation.model

import app.analytics.LogParam
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.UxImageBannerGroup
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.ui.component.ComponentBindable
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap

/**
 * One page of a banner group.
 */
interface BannerItem : Trackable.TrackableItem {
    val bannerItem: UxImageBannerGroup.UxImageBanner

    /**
     * Index of the page for logging (its group's component index and its item index).
     */
    val logIndex: LogIndex

    /**
     * Tap on the page.
     */
    val clickItem: BannerItemEvent
        get() = BannerItemEvent(this)

    /**
     * Tap on a video page; the playback position (ms) goes with the log.
     */
    fun withPlaybackPosition(playbackPosition: Long): BannerItemState =
        BannerItemState(this, createParamMap(LogParam.VIEWING_TIME to playbackPosition))

    /**
     * The page is shown. Without a playback time (no video played) it is a plain impression.
     */
    fun withPlaybackTime(playbackTime: Long? = null): ComponentBindable =
        playbackTime?.let { BannerItemSpec(this, createParamMap(LogParam.VIEWING_TIME to it)) } ?: BannerLayoutInfo(this)

    /**
     * The page is selected in its pager; position is the visibility flag when the pager reports one.
     */
    fun withPosition(position: Int?): ComponentBindable =
        position?.let { BannerItemSpec(this, createParamMap(), it) } ?: BannerLayoutInfo(this)

    /**
     * Sent when the sound button of a video banner is tapped; soundOn is the new state.
     */
    data class SoundToggled(
        val bannerItem: BannerItem,
        val soundOn: Boolean,
    )

    /**
     * Tap on a banner page.
     */
    data class BannerItemEvent(val model: BannerItem)

    /**
     * Tap on a banner page with extra log data (e.g. the video position).
     */
    data class BannerItemState(
        val model: BannerItem,
        val logData: HashMap<LogExtraKey, Any>,
    )

    /**
     * A banner page is shown.
     */
    data class BannerLayoutInfo(val model: BannerItem) : ComponentBindable

    /**
     * A banner page is shown, with extra log data; position is the pager's visibility flag (1 or 0)
     * when it reports one.
     */
    data class BannerItemSpec(
        val model: BannerItem,
        val logData: HashMap<LogExtraKey, Any>,
        val position: Int? = null,
    ) : ComponentBindable
}
