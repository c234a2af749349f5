/*
 * Holds the data for one live teasing card and the click handlers it binds to. Its flags are
 * computed once from liveStatus, campaignKey, landingUrl and the alarm button, and the card view
 * reads isCampaignLive to decide whether to play a preview. Clicks become actions sent to the
 * actionDispatcher, and list diffing treats two items as the same row when their itemId matches.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group

import app.analytics.LogParam
import app.analytics.LogObject as UblLogObjectMapper
import android.graphics.drawable.Drawable
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.LiveStatus
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.presentation.model.LiveAlarmButtonModel
import com.dordedor.zigzag.presentation.model.ProductUIModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleAlarmButton
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.benefit.DDPLiveTeasingBenefitUiModel
import com.dordedor.zigzag.shared_model.ux.UxCommonLottie
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import action.ActionDispatcher

class LiveTeasingItem(
    private val params: DDPComponentViewModel.Parameters,
    val themeColor: ColorFoundation,
    val backgroundDrawable: Drawable?,
    val overlayDrawable: Drawable?,
    val imageFoundation: ImageFoundation?,
    val lottie: UxCommonLottie?,
    val alarmButtonModel: LiveAlarmButtonModel?,
    val titleText: TextElement?,
    val subtitleText: TextElement?,
    val benefitTextList: List<DDPLiveTeasingBenefitUiModel>,
    val ctaButton: ProductUIModel?,
    val liveStatus: LiveStatus,
    val campaignKey: String?,
    val landingUrl: String?,
    val actionDispatcher: ActionDispatcher,
    val columnCount: Float = DEFAULT_COLUMN_COUNT,
    val logger: LogObject? = null,
    val logExtraData: HashMap<LogExtraKey, Any>? = null
): BaseBindingModel(R.layout.ddp_component_live_teasing_item), ItemDiffCallback.DiffItem {
    /**
     * String templates print null as "null". For example, campaignKey "c1" with no landing URL
     * gives "c1_null".
     */
    val itemId: String = "${campaignKey}_${landingUrl}"
    val hasLink: Boolean = campaignKey != null || landingUrl != null
    val isLive: Boolean = liveStatus == LiveStatus.LIVE
    /**
     * A live item with no campaign key has nothing to preview, so it counts as not campaign-live.
     */
    val isCampaignLive: Boolean = isLive && campaignKey != null
    /**
     * isNotLive and isNotLiveFlag are both the negation of isLive, and isLiveStatus equals it.
     */
    val isNotLive: Boolean = if (isLive) false else true
    val isNotLiveFlag: Boolean = if (isLive) false else true
    val isLiveStatus: Boolean = isLive
    /**
     * The alarm button is offered only before the live starts and only when the model carries a
     * button.
     */
    val hasAlarmButton: Boolean = if (!isLive && alarmButtonModel?.liveAlarmButton != null) true else false
    /**
     * The image area shows only when there is an image to show, and its dim layer only when there
     * is an overlay to draw.
     */
    val isImageVisible: Boolean get() = imageFoundation != null
    val isImageDimVisible: Boolean get() = overlayDrawable != null

    fun onLandingClick() {
        // landingUrl is passed through as is, including when it is null.
        actionDispatcher.dispatch(actionRequest = DDPAction.LandingAction(
            url = landingUrl,
            logObject = logger,
            logExtraData = logExtraData
        ))
    }

    fun onAlarmButtonClick() {
        // Returns without dispatching when there is no current button value to toggle.
        val liveAlarmButton = alarmButtonModel?.liveAlarmButton?.value ?: return
        // The log object and server-log params come from the current button's ubl data and stay
        // null when it is absent.
        val logObject = liveAlarmButton.currentButton.ubl?.ublObject?.let {
            UblLogObjectMapper.fromUblObject(it, params.itemPosition)
        }
        val extraData = liveAlarmButton.currentButton.ubl?.serverLog?.let {
            createParamMap(LogParam.SERVER_LOG to it)
        }
        actionDispatcher.dispatch(
            actionRequest = RequestToggleAlarmButton(
                alarmButton = liveAlarmButton, 
                logObject = logObject,
                logExtraData = extraData
            )
        )
    }

    fun clear() {
        // Delegates cleanup to the alarm button model, if there is one.
        alarmButtonModel?.clear()
    }

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when (other) {
            is LiveTeasingItem -> {
                // Row identity comes from campaign key and landing URL alone, so an item with
                // changed text or status but the same keys updates the same row.
                itemId == other.itemId
            }
            else -> super.areItemsTheSame(other)
        }
    }

    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        // Content comparison is left entirely to the base model.
        return super.areContentsTheSame(other)
    }

    companion object {
        /**
         * Default for columnCount when the caller passes none.
         */
        const val DEFAULT_COLUMN_COUNT = 1.17f
    }
}
