package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.UxAdDisplayBanner
import com.dordedor.zigzag.presentation.ui.component.ComponentBindable
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.analytics.LogObject as LogObjectType
import app.analytics.LogParam
import log.ext.toLogExtras

class UxAdDisplayBannerUiModel(
    private val sourceId: String? = null,
    uiModel: XMidBannerUiModel
) : ComponentBindable, BaseViewModel2<XMidBannerUiModel>(uiModel), AdBannerModel, Trackable.TrackableItem {

    override val layoutId: Int = R.layout.view_ux_item_ad_display_xmid_banner_state
    /**
     * These initializers read state.value once at construction, so later state updates do
     * not change trackingId, data or the logger.
     */
    override val trackingId: String = state.value.logIndex.tagKeyOfLogIndex()
    override val data: UxAdDisplayBanner = state.value.data

    private val logger: LogObject = LogObjectType.Banner2(data.id).buildEvent(
        index = state.value.position
    )
    
    /**
     * Entries from the log index are added after SERVER_LOG, so a log index entry with the same
     * key overwrites it.
     */
    override val logExtraData: HashMap<LogExtraKey, Any> = createParamMap(
        LogParam.SERVER_LOG to state.value.data.log?.toLogExtras()
    ).apply {
        putAll(state.value.logIndex.toDataLog())
    }

    /**
     * Returns the single logger built at construction, not a new one per call.
     */
    override val logObject: LogObject
        get() = logger

    fun getText(): String? = sourceId

    private val mutableLoadState = MutableStateFlow(LoadState.READY)

    /**
     * Loading progress of the banner's content, which the lazy banner layout reads to show its
     * skeleton and to drop its space on failure. Starts READY; setLoadState moves it.
     */
    val loadState: StateFlow<LoadState> = mutableLoadState.asStateFlow()

    fun setLoadState(newState: LoadState) {
        mutableLoadState.value = newState
    }
}
