/*
 * Turns a product's price group into the UI model for its price section on the product detail
 * page, and turns taps on that section into component actions. Each group emitted by
 * componentLiveData passes through buildState into state, and each pass also sends impression
 * logs. The click handlers read the latest group, or for the loss-avoidance logo the latest UI
 * model. They attach a URL landing or bottom-sheet action, with click logs when the group carries
 * a ubl.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.price_group

import app.analytics.LogObject
import app.analytics.LogParam
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPPriceGroup
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.pelribex.design.z_components.product.model.ProductCardImage
import com.pelribex.logger.ks_log.createParamMap

class PdpPriceGroupComponentViewModel(
    parameters: PDPComponentViewModel.Parameters,
    val priceGroup: PDPPriceGroup?,
) : PDPComponentViewModel<PDPPriceGroup>(parameters, priceGroup) {

    companion object {
        // Sends the impression logs of the group and its coupon button, then maps the group to its UI model
        private val buildState = { viewModel: PdpPriceGroupComponentViewModel, group: PDPPriceGroup ->
            viewModel.sendUblLog(ubl = group.ubl)
            viewModel.sendUblLog(ubl = group.coupon?.couponButton?.ubl)
            PDPPriceGroupUIModel(
                discountRate = group.price.displayFinalPrice.discountRate.takeIf { it > 0 },
                finalPriceInfo = group.price.displayFinalPrice.finalPriceInfo,
                maxPrice = group.price.maxPrice.priceWithCurrency.formattedWithoutSymbol()
                    .takeIf { group.price.displayFinalPrice.discountRate > 0 }, // shown only when there is a discount rate
                maxPriceColor = group.price.maxPrice.color,
                discountRateColor = group.price.displayFinalPrice.discountRateColor,
                additionalPriceInfo = group.price.displayFinalPrice.finalPriceAdditional,
                isVisibleDiscountDetailButton = group.discountInfoButton != null,
                discountButtonImage = group.discountInfoButton?.image,
                bottomBadgeList = group.bottomBadgeList?.map { badge -> ProductCardImage.UrlImage(badge.imageUrl) },
                couponButtonTitle = group.coupon?.couponButton?.text,
                couponImageUrl = group.coupon?.couponButton?.image?.value,
                lossAvoidance = group.lossAvoidance?.let(PDPPriceGroupUIModel.LossAvoidanceUIModel::from),
            )
        }
    }

    override val layoutRes: Int = R.layout.view_pdp_component_price_group_all
    /**
     * LiveData.map only runs buildState while state has an active observer, so impression logs are
     * sent as observers receive values, not when this view model is built.
     */
    val state: LiveData<PDPPriceGroupUIModel> = componentLiveData.map { buildState(this, it) }

    fun onCouponClick() {
        // The takeIf rejects both a null and an empty landing URL and returns without any action,
        // which is why the non-null assertion below holds.
        val (landingUrl, ubl) = componentLiveData.value?.coupon?.couponButton?.takeIf { it.landingUrl?.isNotEmpty() ?: false }?.let {
            it.landingUrl to it.ubl
        } ?: return

        action.attach(
            ComponentAction.BrowseAction.UrlLanding(
                landingUrl = landingUrl!!,
                logObject = ubl?.ublObject?.let { LogObject.createEvent(it, itemPosition) },
                logData = ubl?.serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) },
            ),
        )
    }

    /**
     * Opens the discount detail in a web-view bottom sheet and sends no click log.
     */
    fun onDiscountInfoClick() {
        // A missing button, a null URL or an empty URL all end the call silently.
        val landingUrl = componentLiveData.value?.discountInfoButton?.landingUrl?.takeIf(String::isNotEmpty) ?: return

        action.attach(
            ComponentAction.OpenWebViewBottomSheet(
                url = landingUrl,
            ),
        )
    }

    fun onLossAvoidanceClick() {
        // This reads the mapped UI model, so nothing happens until state holds a value. The inner
        // return exits the whole function when the logo URL is empty.
        val (landingUrl, ubl) = state.value?.lossAvoidance?.let {
            (it.logoLandingUrl.takeIf(String::isNotEmpty) ?: return) to it.logoUxUbl
        } ?: return

        action.attach(
            ComponentAction.BrowseAction.UrlLanding(
                landingUrl = landingUrl,
                logObject = ubl?.ublObject?.let { LogObject.createEvent(it, itemPosition) },
                logData = ubl?.serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) },
            ),
        )
    }

    private fun sendUblLog(ubl: UxUbl?) {
        // No impression is sent when ubl or its ublObject is null. The server log parameter map
        // stays null if the ubl has no serverLog.
        ubl?.ublObject?.let { LogObject.createEvent(it, itemPosition) }?.let { logObject ->
            val serverLogParamMap = ubl?.serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) }
            action.attach(ComponentAction.SendImpression(logObject, serverLogParamMap))
        }
    }
}
