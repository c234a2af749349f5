package com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_description

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPWebDescription
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import fenrodex.FenroDexUiModel

/**
 * The product's description page, shown inside the product detail list (its url, aspect ratio and
 * the more button's UBL come with the component). A tab page scrolls past it on request.
 */
class PDPWebDescriptionComponentViewModel(
    parameters: PDPComponentViewModel.Parameters,
    webDescription: PDPWebDescription?,
) : PDPComponentViewModel<PDPWebDescription>(parameters, webDescription) {

    override val layoutRes: Int = R.layout.view_pdp_component_web_description

    /**
     * What the description view shows: the component's url and aspect ratio at this item's position
     * (PdpWebDescriptionBinding); null while there is no component.
     */
    val uiModel: LiveData<FenroDexUiModel?> = componentData.map { description ->
        description?.let { FenroDexUiModel(it.url, it.aspectRatio?.toString(), parameters.itemPosition) }
    }
}
