/*
 * Turns the banner data held by the base component view model into the UI model for the full-width
 * notice banner layout, and handles taps on it. Each emitted banner is mapped into a
 * PDPFullWidthNoticeBannerUIModel whose onClick points back at onClickBanner, so the view only
 * invokes it. A tap reads the latest mapped model and attaches a URL landing action with optional
 * log data.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.full_width_notice_banner

import app.analytics.LogObject
import app.analytics.LogParam
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPFullWidthNoticeBanner
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap

class PDPFullWidthNoticeBannerComponentViewModel(
    parameters: PDPComponentViewModel.Parameters,
    banner: PDPFullWidthNoticeBanner?
) : PDPComponentViewModel<PDPFullWidthNoticeBanner>(parameters, banner) {

    private val layoutResId = R.layout.view_pdp_component_full_width_notice_banner
    override val layoutRes: Int
        get() = layoutResId

    private val uiModelLiveData = componentLiveData.map { createUiModel(it) }

    val uiModel: LiveData<PDPFullWidthNoticeBannerUIModel>
        get() = uiModelLiveData

    private fun onClickBanner() {
        // Reads the button from the most recently mapped UI model, so a tap does nothing when no
        // model has been mapped yet or the banner has no button.
        val button = uiModelLiveData.value?.noticeBanner?.button ?: return

        // Log object and server log params are each built only when their ubl parts are present;
        // when they are missing they stay null and the landing action is still attached.
        val log = button.ubl?.ublObject
            ?.run { LogObject.createEvent(this, itemPosition) }

        val serverLogParams = button.ubl?.serverLog?.let {
            createParamMap(LogParam.SERVER_LOG to it)
        }

        action.attach(
            ComponentAction.BrowseAction.UrlLanding(
                landingUrl = button.landingUrl,
                logObject = log,
                logData = serverLogParams
            )
        )
    }

    private fun createUiModel(banner: PDPFullWidthNoticeBanner) =
        PDPFullWidthNoticeBannerUIModel(
            noticeBanner = banner,
            onClick = ::onClickBanner
        )
}
