/*
 * Backs the live banner component by exposing its main title as titleData, filling the title's %s
 * placeholder with the remaining time on each tick from the view, and turning impressions and
 * clicks into ComponentAction events. The title first mirrors componentLiveData unchanged. onTick
 * then replaces it with a copy whose text and both HTML variants carry either a day count or a
 * formatted duration. An impression is sent once from init, and alarm-button and landing clicks
 * are sent on demand, each with an optional log object and a server-log map built from the ubl
 * data.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.live_banner

import app.analytics.LogObject
import app.analytics.LogParam
import androidx.lifecycle.MediatorLiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPLiveBanner
import com.dordedor.zigzag.extension.formatDuration
import com.dordedor.zigzag.presentation.model.LiveAlarmButtonModel
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.pelribex.logger.ks_log.createParamMap

class PDPLiveBannerViewModel(
    parameters: PDPComponentViewModel.Parameters,
    banner: PDPLiveBanner?,
) : PDPComponentViewModel<PDPLiveBanner>(parameters, banner), PDPLiveBannerView.OnTickListener {

    override val layoutRes: Int = R.layout.view_pdp_component_live_banner

    val lottieUrl = banner?.lottie?.normal

    val titleData: MediatorLiveData<UxCommonText> = MediatorLiveData<UxCommonText>().apply {
        // Each new component value resets the title to the raw mainTitle, placeholder included,
        // until the next tick fills it in.
        addSource(componentLiveData) { updateTitle(this, it) }
    }

    private fun updateTitle(mediatorLiveData: MediatorLiveData<UxCommonText>, value: PDPLiveBanner) {
        mediatorLiveData.value = value.mainTitle
    }

    private fun replacePlaceholder(commonText: UxCommonText, value: String): UxCommonText {
        // String.replace swaps every occurrence of the placeholder; when html is null, the copy
        // keeps html null.
        val text = commonText.text.replace(PLACEHOLDER, value)
        val normalHtml = commonText.html?.normal?.replace(PLACEHOLDER, value)
        val darkHtml = commonText.html?.dark?.replace(PLACEHOLDER, value)

        return commonText.copy(
            text = text,
            html = commonText.html?.copy(
                normal = normalHtml,
                dark = darkHtml
            )
        )
    }

    val hasAlarmButton = banner?.let { it.alarmButton != null } ?: false

    val alarmButtonModel = banner?.let {
        it.alarmButton?.let { alarmButton ->
            LiveAlarmButtonModel(
                model = alarmButton
            )
        }
    }

    init {
        logImpression(banner)
    }

    override fun onTick(milliseconds: Long) {
        componentLiveData.value?.let { livePointBenefitItem ->
            livePointBenefitItem.mainTitle?.let { commonText ->
                val day = (milliseconds / MILLIS_PER_DAY).toInt()
                // For 172 800 000 ms, day is 2 and the day string resource is used; below 86 400
                // 000 ms, day is 0 and the duration is formatted instead.
                val timeText = if (day >= 1) {
                    ResourceUtils.getInstance().getString(R.string.ddp_component_live_benefit_item_day, day)
                } else {
                    milliseconds.formatDuration()
                }
                titleData.value = replacePlaceholder(commonText, timeText)
            }
        }
    }

    override fun clear() {
        super.clear()

        // The alarm button model is released together with this view model.
        alarmButtonModel?.clear()
    }

    private fun logImpression(banner: PDPLiveBanner?) {
        banner?.ubl?.let { ubl ->
            ubl.ublObject?.let {
                // An impression is attached only when the ubl object exists and an event is built
                // from it for this item position.
                LogObject.createEventFromUbl(it, itemPosition)
            }?.let { ublObject ->
                val logExtra = ubl.serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) }
                action.attach(ComponentAction.SendImpression(ublObject, logExtra))
            }
        }
    }

    fun logAlarmButtonClick() {
        alarmButtonModel?.liveAlarmButton?.value?.let { alarmButton ->
            val ubl = alarmButtonModel.liveAlarmButtonMeta.value?.ubl

            action.attach(
                ComponentAction.ToggleAlarmButton(
                    alarmButton = alarmButton,
                    logObject = ubl?.ublObject?.let {
                        LogObject.createEventFromUbl(it, itemPosition)
                    },
                    logData = ubl?.serverLog?.let {
                        createParamMap(LogParam.SERVER_LOG to it)
                    }
                )
            )
        }
    }

    fun logLandingClick() {
        componentLiveData.value?.let {
            // The return exits the whole method, so a component without a landing URL sends no
            // action.
            val landingUrl = it.nullableLandingUrl ?: return

            val ubl = it.ubl

            action.attach(
                ComponentAction.BrowseAction.UrlLanding(
                    landingUrl = landingUrl,
                    logObject = ubl?.ublObject?.let {
                        LogObject.createEventFromUbl(it, itemPosition)
                    },
                    logData = ubl?.serverLog?.let {
                        createParamMap(LogParam.SERVER_LOG to it)
                    }
                )
            )
        }
    }

    companion object {
        private const val PLACEHOLDER = "%s"

        /**
         * One day in milliseconds, which is 86 400 000. The view also uses it to choose between a
         * one-off update and a ticking countdown.
         */
        const val MILLIS_PER_DAY = 1000L * 60 * 60 * 24
    }

}
