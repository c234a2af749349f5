/*
 * Turns a list of SaleComponent domain items into SaleBaseItem UI models. Each model gets the
 * shared action host, render listener and tracking delegate from Parameters, plus its own type, id
 * and list position. Template components become items chosen by their dynamic type, horizontal
 * product cards get their own view model, and any other component is dropped.
 */
package com.dordedor.zigzag.presentation.model.mapper

import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.domain.model.SaleComponent
import com.dordedor.zigzag.presentation.ui.common.component.ComponentHost
import com.dordedor.zigzag.presentation.ui.sale.SaleBaseItem
import com.dordedor.zigzag.presentation.ui.sale.SaleComponentViewModel
import com.dordedor.zigzag.presentation.ui.sale.SaleHorizontalProductCardViewModel
import com.dordedor.zigzag.presentation.ui.sale.component.SaleRecommendCarouselItem

class SaleComponentMapper(
    val parameters: Parameters
) {

    private fun createDynamicComponent(
        dynamicType: SaleComponent.DynamicType,
        parameters: SaleComponentViewModel.Parameters
    ): SaleBaseItem {
        // A when expression with no else branch, so adding a DynamicType value will not compile
        // until it gets a branch here.
        return when (dynamicType) {
            SaleComponent.DynamicType.SALE_RECOMMEND_CAROUSEL -> SaleRecommendCarouselItem(parameters)
        }
    }

    private fun createComponent(viewPosition: Int, component: SaleComponent): SaleBaseItem? {
        val componentParameters = SaleComponentViewModel.Parameters(
            component.type,
            parameters.action,
            component.id,
            viewPosition,
            parameters.renderedListener,
            parameters.trackingIdDelegate
        )
        return when (component) {
            is SaleComponent.SaleTemplate -> createDynamicComponent(component.dynamicType, componentParameters)
            is SaleComponent.SaleHorizontalProductCard -> SaleHorizontalProductCardViewModel(componentParameters, component)
            else -> null
        }
    }

    /**
     * Positions come from the input index, so dropped components leave gaps: [template, other,
     * card] yields positions 0 and 2. A null list gives an empty one.
     */
    fun toUIModels(input: List<SaleComponent>?): List<SaleBaseItem> =
        input?.mapIndexedNotNull { index, component -> createComponent(index, component) }
            ?: emptyList()

    data class Parameters(
        val action: ComponentHost,
        val renderedListener: ResultCallback?,
        val trackingIdDelegate: TrackingStore?
    )
}
