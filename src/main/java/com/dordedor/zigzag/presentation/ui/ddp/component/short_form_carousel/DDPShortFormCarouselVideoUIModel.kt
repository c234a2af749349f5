/*
 * Keeps one video item of a short-form carousel along with observable playback state for the view
 * that shows it. Each setter writes a private MutableStateFlow, and read-only StateFlows expose
 * cover visibility, readiness, permission to prepare and whether to play. setAutoPlay and
 * setHighlighted both recompute the play flag from the two inputs, so they can be called in either
 * order. The layout resource and component type are the same for every instance.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel

import app.analytics.ContentType
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPShorFormItemV2
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2.LogIndexStore as LogIndexProxy
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The flows are declared in the body, so equals, hashCode and copy ignore them and a copy starts
 * with fresh defaults. The two time vars are constructor properties, so they do take part in
 * equality.
 */
data class DDPShortFormCarouselVideoUIModel(
    override val shortForm: DDPShorFormItemV2,
    override val itemIdx: Int,
    override val aspectRatio: Float,
    override val columnCount: Float?,
    override val logObject: LogObject? = null,
    override val logExtraData: HashMap<LogExtraKey, Any>? = null,
    override val logIndexProxy: LogIndexProxy,
    override val viewSource: String?,
    override val onTapped: (DDPShortFormCarouselUIModel) -> Unit,
    var videoStartTime: Long = 0,
    var videoViewingTime: Long = 0
) : DDPShortFormCarouselUIModel {
    private val isVideoReadyState = MutableStateFlow(false)
    val videoReady = isVideoReadyState.asStateFlow()
    /**
     * The cover starts visible and the video starts not ready until the setters are called.
     */
    private val isShowingCoverState = MutableStateFlow(true)
    val showingCover = isShowingCoverState.asStateFlow()

    fun setShowingCover(showingCover: Boolean) {
        isShowingCoverState.value = showingCover
    }

    fun setVideoReady(ready: Boolean) {
        isVideoReadyState.value = ready
    }

    /**
     * Whether videos may play by themselves (the Wi-Fi-only setting allows it). The player prepares
     * the media only then.
     */
    private val isAutoPlayState = MutableStateFlow(false)
    val shouldPrepare = isAutoPlayState.asStateFlow()

    /**
     * The highlighted item of the carousel is the one that plays.
     */
    private val isHighlightedState = MutableStateFlow(false)

    /**
     * True while this video should play: it is highlighted and autoplay is allowed.
     */
    private val playWhenReadyMutableState = MutableStateFlow(false)
    val playWhenReadyState = playWhenReadyMutableState.asStateFlow()

    fun setAutoPlay(autoPlay: Boolean) {
        isAutoPlayState.value = autoPlay
        // Example: calling setAutoPlay(true) while the item is not highlighted leaves the flag
        // false, and a later setHighlighted(true) turns it true.
        playWhenReadyMutableState.value = autoPlay && isHighlightedState.value
    }

    fun setHighlighted(highlighted: Boolean) {
        isHighlightedState.value = highlighted
        playWhenReadyMutableState.value = highlighted && isAutoPlayState.value
    }
    override val layoutResId: Int
        get() = R.layout.ddp_component_short_form_carousel_video_item

    override val componentType: String
        get() = ContentType.VIDEO.toString()
}
