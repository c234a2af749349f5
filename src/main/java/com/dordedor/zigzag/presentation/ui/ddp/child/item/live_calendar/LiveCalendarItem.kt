/*
 * Describes one live-broadcast entry in a DDP list and derives the flags the calendar view reads
 * from its live status, campaign key and alarm model. Diffing identifies an entry by a key built
 * from its campaign key and tracking id. User taps become actions sent through actionDispatcher: a
 * landing action for the item, or an alarm-toggle request that carries log data taken from the
 * alarm button's metadata. dispose also clears the alarm model.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar

import action.ActionDispatcher
import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.LiveStatus
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.LiveAlarmButtonModel
import com.dordedor.zigzag.presentation.model.ProductUIModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleAlarmButton
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.shared_model.ux.UxCommonLottie
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import java.util.HashMap
import app.analytics.LogParam as UblLogExtraKey
import app.analytics.LogObject as UblLogObjectFactory

@StabilityInferred(parameters = 0)
class LiveCalendarItem(
    private val params: DDPComponentViewModel.Parameters,
    columnCount: Int,
    val tabGroupId: String,
    val liveStatus: LiveStatus,
    val thumbnailImage: ImageFoundation,
    val lottie: UxCommonLottie?,
    val firstTextElement: TextElement?,
    val secondTextElement: TextElement?,
    val subtitleElement: TextElement?,
    val campaignKey: String?,
    val labelInfo: ProductUIModel.LabelModel?,
    val alarmModel: LiveAlarmButtonModel?,
    val trackingId: String?,
    val actionDispatcher: ActionDispatcher,
    val logParams: LogObject? = null,
    val logExtraData: HashMap<LogExtraKey, Any>? = null,
    productCardItem: com.dordedor.zigzag.component.domain.model.DDPProductCard? = null,
) : DDPBaseComponent(
    params.type,
    params.id,
    params.itemPosition,
    columnCount = columnCount
) {
    override val viewType = R.layout.ddp_item_live_calendar_item
    /**
     * Kotlin string concatenation turns nulls into "null": campaign "c1" with no tracking id gives
     * "c1_null", and two entries with both values null share "null_null".
     */
    val itemId: String = campaignKey + "_" + trackingId
    val isLive: Boolean = liveStatus == LiveStatus.LIVE
    /**
     * Only this flag lets the view start a video preview, so a live entry without a campaign key
     * shows just its thumbnail.
     */
    val isShoppable: Boolean = liveStatus == LiveStatus.LIVE && campaignKey != null
    /**
     * Alarms are offered only for entries that are not live yet and carry an alarm model.
     */
    val isAlarmAvailable: Boolean = !isLive && alarmModel != null

    /**
     * The product shown on the broadcast, from its product card; null when the broadcast has none.
     */
    val productInfoModel: ProductUIModel? = productCardItem?.let { ProductUIModel.toProductUIModel(it) }

    override fun dispose() {
        super.dispose()
        alarmModel?.clear()
    }

    /**
     * Two calendar entries count as the same row when their itemId values match; any other type is
     * compared by the base rule.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when (other) {
            is LiveCalendarItem -> itemId == other.itemId
            else -> super.areItemsTheSame(other)
        }
    }

    fun dispatchItemClick() {
        actionDispatcher.dispatch(
            DDPAction.LandingAction(trackingId, logObject = logParams, logExtraData = logExtraData)
        )
    }

    /**
     * Nothing is dispatched while the alarm button has no current value; the request carries that
     * state, plus a log event built with this item's position and a server-log map when the
     * metadata provides them, or null for each otherwise.
     */
    fun dispatchAlarmButtonUpdate() {
        alarmModel?.liveAlarmButton?.value?.let { state ->
            val uxAlarmButtonMeta =
                alarmModel.liveAlarmButtonMeta.value
            actionDispatcher.dispatch(
                RequestToggleAlarmButton(
                    alarmButton = state,
                    logObject = uxAlarmButtonMeta?.ubl?.ublObject?.let {
                        UblLogObjectFactory.createEvent(
                            it,
                            params.itemPosition
                        )
                    },
                    logExtraData = uxAlarmButtonMeta?.ubl?.serverLog?.let {
                        createParamMap(UblLogExtraKey.SERVER_LOG to it)
                    }
                )
            )
        }
    }
}
