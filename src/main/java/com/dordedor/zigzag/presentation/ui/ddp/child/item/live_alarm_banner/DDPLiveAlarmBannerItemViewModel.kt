/*
 * Turns a list of DDP banners into a state flow of live-alarm banner content items and sends two
 * kinds of action through the shared dispatcher in params: a landing action when an item is
 * tapped, and a toggle request when the alarm button is clicked. The item list is built once, in
 * the constructor. Visibility-style values are read from the optional button model's isEnabled
 * LiveData. dispose must run so that the button model gets cleared.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.live_alarm_banner

import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPBanner
import com.dordedor.zigzag.extension.ddpImageToImageFoundation
import com.dordedor.zigzag.extension.ddpTextToTextElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.model.LiveAlarmButtonModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleAlarmButton
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap

import app.analytics.LogParam
import app.analytics.LogObject as UblLogMapper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.koin.core.component.KoinComponent

/**
 * Position data from params and itemIndex goes to DDPBaseComponent; viewType picks the
 * ddp_item_live_alarm_banner layout.
 */
class DDPLiveAlarmBannerItemViewModel(
    private val params: DDPComponentViewModel.Parameters,
    private val bannerList: List<DDPBanner>,
    @ColorInt val startIndex: Int?,
    val icon: Drawable?,
    val titleElement: TextElement?,
    val subtitleElement: TextElement?,
    val buttonViewModel: LiveAlarmButtonModel?,
    private val campaignKey: String?,
    private val logInfo: LogObject?,
    val extraData: HashMap<LogExtraKey, Any>? = null,
    itemIndex: Int
) : DDPBaseComponent(
    params.type,
    params.id,
    params.itemPosition,
    itemIndex
), KoinComponent {
    override val viewType: Int = R.layout.ddp_item_live_alarm_banner

    /**
     * The base cleanup runs first, then the button model is cleared; with no button model there is
     * nothing more to clear.
     */
    override fun dispose() {
        super.dispose()
        buttonViewModel?.clear()
    }

    fun getCampaignKey() = campaignKey
    fun getLogInfo() = logInfo

    /**
     * Gives startIndex when isEnabled is true and -1 when it is false; it is null when there is no
     * button model or it has no isEnabled.
     */
    val inverseIndex = buttonViewModel?.isEnabled?.map { isUnavailable ->
        if (isUnavailable) startIndex else -1
    }

    /**
     * The mirror of inverseIndex: -1 when isEnabled is true and startIndex when it is false.
     */
    val index = buttonViewModel?.isEnabled?.map { isAvailable ->
        if (isAvailable) -1 else startIndex
    }

    /**
     * Joins the two elements' toString results with a space; a missing element gives the text
     * "null".
     */
    val summary =
        titleElement.toString() + " " +
            subtitleElement.toString()

    /**
     * Filled once from bannerList while the object is built; nothing in this class emits a new
     * list later.
     */
    private val items: MutableStateFlow<List<LiveAlarmBannerItem>> = MutableStateFlow(buildItems(bannerList))

    val itemList: StateFlow<List<LiveAlarmBannerItem>> = items.asStateFlow()

    /**
     * Does nothing unless the button model holds a current liveAlarmButton value; the meta and its
     * log fields may each be null.
     */
    fun sendButtonClickAction() {
        buttonViewModel?.liveAlarmButton?.value?.let { buttonModel ->
            val meta = buttonViewModel.liveAlarmButtonMeta.value

            // The button's log object carries params.itemPosition, while the banner items' log
            // objects do not.
            val logObject =
                meta?.ubl?.ublObject?.let {
                    UblLogMapper.fromUxObject(
                        it,
                        params.itemPosition
                    )
                }

            // Null when the meta has no server log, so the request then carries no extra log data.
            val logData =
                meta?.ubl?.serverLog?.let {
                    createParamMap(
                        LogParam.SERVER_LOG to it
                    )
                }

            params.actionDispatcher.dispatch(
                RequestToggleAlarmButton(
                    buttonModel,
                    logObject,
                    logData
                )
            )
        }
    }

    /**
     * Each banner becomes one ContentItem with its first and last flags, its converted image and
     * texts, and a tap handler that dispatches a landing action.
     */
    private fun buildItems(bannerList: List<DDPBanner>): List<LiveAlarmBannerItem.ContentItem> {
        // For 3 banners lastIndex is 2, so only index 0 is first and only index 2 is last; with a
        // single banner both flags are true.
        val lastIndex = (bannerList.size - 1).coerceAtLeast(0)
        return bannerList.mapIndexed { index, banner ->
            val logObject =
                banner.ubl?.ublObject?.let {
                    UblLogMapper.fromUxObject(it)
                }
            // Unlike the button path, a map is always built here, even when the banner has no
            // server log.
            val logData = createParamMap(
                LogParam.SERVER_LOG to banner.ubl?.serverLog
            )
            LiveAlarmBannerItem.ContentItem(
                isFirstItem = index == 0,
                isLastItem = index == lastIndex,
                image = banner.image.ddpImageToImageFoundation(),
                titleFirst = banner.titleFirst.ddpTextToTextElement(),
                titleSecond = banner.titleSecond?.ddpTextToTextElement(),
                landingUrl = banner.landingUrl,
                onTapped = {
                    params.actionDispatcher.dispatch(
                        DDPAction.LandingAction(
                            url = it.landingUrl,
                            logObject = logObject,
                            logExtraData = logData
                        )
                    )
                },
                logObject = logObject,
                logData = logData
            )
        }
    }
}
