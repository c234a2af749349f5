/*
 * Turns color swatch carousel data into a UI model for the carousel view, and turns swatch clicks
 * into a PDP navigation action. When componentLiveData emits, uiModel maps each swatch to an item
 * model. That item model also carries a LogIndex for its place on the page. The view binds uiModel
 * and calls onSwatchClicked with the tapped item.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.color_swatch_carousel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPColorSwatchCarousel
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.ui.pdp.PdpAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel

class PDPColorSwatchCarouselViewModel(
    parameters: PDPComponentViewModel.Parameters,
    carousel: PDPColorSwatchCarousel?,
) : PDPComponentViewModel<PDPColorSwatchCarousel>(parameters, carousel) {
    override val layoutRes: Int
        get() = R.layout.view_pdp_component_color_swatch_carousel

    /**
     * Builds one item per swatch in list order, so the third swatch gets LogIndex(itemPosition,
     * 2).
     */
    private fun toUiModel(data: PDPColorSwatchCarousel): PDPColorSwatchCarouselUIModel {
        return PDPColorSwatchCarouselUIModel(
            data.swatchItemList.mapIndexed { index, card ->
                PDPColorSwatchItemUIModel(
                    imageUrl = card.imageUrl,
                    isSelected = card.isSelected,
                    isDimmed = card.isDimmed,
                    statusText = card.statusText?.uxCommonTextToTextElement(),
                    browsingType = card.type,
                    shopId = card.shopId,
                    catalogProductId = card.catalogProductId,
                    url = card.url,
                    ubl = card.ubl,
                    logIndex = LogIndex(itemPosition, index)
                )
            }
        )
    }

    /**
     * LiveData.map reruns toUiModel for each new component value, and only while uiModel is
     * observed.
     */
    val uiModel: LiveData<PDPColorSwatchCarouselUIModel> = componentLiveData.map { data -> toUiModel(data) }

    /**
     * Forwards the clicked item with the componentLog and logExtraData it computed when it was
     * built; either of these may be null.
     */
    fun onSwatchClicked(cardUIModel: PDPColorSwatchItemUIModel) {
        action.attach(
            PdpAction.OpenPDPByColorSwatch(
                cardUIModel,
                cardUIModel.componentLog,
                cardUIModel.logExtraData
            )
        )
    }
}
