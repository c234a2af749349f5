/*
 * Turns the product-detail normal shipping group model into a view state that the layout observes.
 * Each emission of componentLiveData is mapped through toViewState. That function copies the
 * title, content fields and description lines into NormalShippingGroup, turns badge URLs into
 * images, and wires the info button to open a web bottom sheet.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.shipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPNormalShippingGroup
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup.NormalShippingGroup
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup.ShippingContent
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup.ShippingDescription
import com.pelribex.design.z_components.product.model.ProductCardImage

class PDPNormalShippingGroupViewModel(
    parameters: PDPComponentViewModel.Parameters,
    model: PDPNormalShippingGroup?,
) : PDPComponentViewModel<PDPNormalShippingGroup>(parameters, model) {
    override val layoutRes: Int = R.layout.view_pdp_component_normal_shipping_group

    /**
     * Re-derived on every componentLiveData emission, so the view always shows the latest model.
     */
    val viewState: LiveData<NormalShippingGroup> = componentLiveData.map {
        it.toViewState()
    }

    private fun PDPNormalShippingGroup.toViewState(): NormalShippingGroup {
        return NormalShippingGroup(
            title = shippingTitle,
            shippingContent = ShippingContent(
                badgeList = content.badgeList.map { ProductCardImage.UrlImage(it.url) },
                priceText = content.priceText,
                infoButton = content.infoButton,
                shippingDateText = content.shippingDateText,
                orderCutoffTime = content.orderCutoffTimestamp,
                descriptionBadge = content.descriptionBadge,
                noticeText = content.noticeText,
                highlightColor = content.highlightColor,
                onButtonClick = { onInfoButtonClick() },
            ),
            descriptionTextList = descriptionTextList.map { ShippingDescription(it) },
        )
    }

    /**
     * Does nothing when infoButton or its landingUrl is null, so a button without a landing URL is
     * inert.
     */
    private fun PDPNormalShippingGroup.onInfoButtonClick() {
        content.infoButton?.landingUrl?.let { landingUrl ->
            action.attach(ComponentAction.OpenWebViewBottomSheet(landingUrl, false))
        }
    }
}
