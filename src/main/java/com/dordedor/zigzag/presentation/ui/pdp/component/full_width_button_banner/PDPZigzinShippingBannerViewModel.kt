/*
 * A PDP component view model for the shipping banner. It maps each emitted banner into a UI model
 * wired to onClickBanner. On a click, it builds optional log data from the banner's button and
 * attaches a URL-landing browse action.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.full_width_button_banner

import app.analytics.LogObject
import app.analytics.LogParam
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPZigzinShippingBanner
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap

class PDPZigzinShippingBannerViewModel(
    parameters: PDPComponentViewModel.Parameters,
    model: PDPZigzinShippingBanner?
) : PDPComponentViewModel<PDPZigzinShippingBanner>(parameters, model) {

    override val layoutRes = R.layout.view_pdp_component_zigzin_shipping_banner

    /**
     * A new UI model is built on each emission, and the bound reference reads the latest uiModel
     * value at click time.
     */
    val uiModel = componentLiveData.map {
        PDPZigzinShippingBannerUiModel(it, ::onClickBanner)
    }

    private fun onClickBanner() {
        // This does nothing until uiModel holds a value. A missing ubl part just leaves logObject
        // or logData null.
        this.uiModel.value?.shippingBanner?.itemButton?.let {
            val logObject = it.ubl?.ublObject?.let {
                LogObject.createEvent(it, itemPosition)
            }

            val logData = it.ubl?.serverLog?.let {
                createParamMap(LogParam.SERVER_LOG to it)
            }

            action.attach(ComponentAction.BrowseAction.UrlLanding(it.landingUrl, logObject = logObject, logData = logData))
        }
    }
}
