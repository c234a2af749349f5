/*
 * Turns the banner entity in componentLiveData into a UI model and handles taps on its more
 * button. uiState is recomputed whenever the component value changes. onMoreActionClick reads the
 * current value directly and attaches a URL-landing action that carries the button's own log
 * object and server log. Both paths treat a missing or empty landing URL as no button.
 */
package ui.pdp.simpletextbanner

import app.analytics.LogObject as LogObjectFactory
import app.analytics.LogParam
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPSimpleTextBanner
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.pelribex.logger.ks_log.toParamHashMap

class PDPSimpleTextBannerViewModel(
    parameters: PDPComponentViewModel.Parameters,
    initialValue: PDPSimpleTextBanner?,
) : PDPComponentViewModel<PDPSimpleTextBanner>(parameters, initialValue) {
    override val layoutRes: Int = R.layout.view_pdp_component_simple_text_banner

    /**
     * hasMoreButton is true only for a non-null, non-empty landingUrl. logExtraData stays null
     * when ubl or serverLog is missing; otherwise it holds a single SERVER_LOG entry.
     */
    val uiState: LiveData<PDPSimpleTextBannerUIModel> = componentLiveData.map { entity ->
        PDPSimpleTextBannerUIModel(
            bannerTitle = entity.content,
            backgroundColor = entity.backgroundColor,
            borderColor = entity.borderColor,
            hasMoreButton = entity.moreActionButton?.landingUrl?.isNotEmpty() == true,
            moreButton = entity.moreActionButton,
            logObject = entity.ubl?.ublObject?.let {
                LogObjectFactory.fromUblObject(
                    it,
                    itemPosition,
                )
            },
            logExtraData = entity.ubl?.serverLog?.let { LogParam.SERVER_LOG to it }?.toParamHashMap(),
        )
    }

    fun onMoreActionClick() {
        // Returns without acting when no value has been emitted yet or the entity has no button.
        val moreActionButton = componentLiveData.value?.moreActionButton ?: return
        // An empty URL is dropped here too, matching the hasMoreButton check, so a click never
        // attaches a landing with an empty link.
        moreActionButton.landingUrl
            ?.takeIf { it.isNotEmpty() }
            ?.run {
                action.attach(
                    ComponentAction.BrowseAction.UrlLanding(
                        this,
                        logObject = moreActionButton.ubl?.ublObject?.let {
                            LogObjectFactory.fromUblObject(it, itemPosition)
                        },
                        logData = moreActionButton.ubl?.serverLog?.let { LogParam.SERVER_LOG to it }?.toParamHashMap(),
                    )
                )
            }
    }
}
