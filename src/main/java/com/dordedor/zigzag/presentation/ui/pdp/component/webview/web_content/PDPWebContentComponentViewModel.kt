package com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_content

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPWebContent
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import fenrodex.FenroDexUiModel

/**
 * A web page shown inside the product detail list (its url and aspect ratio come with the
 * component).
 */
class PDPWebContentComponentViewModel(
    parameters: PDPComponentViewModel.Parameters,
    webContent: PDPWebContent?,
) : PDPComponentViewModel<PDPWebContent>(parameters, webContent) {

    override val layoutRes: Int = R.layout.view_pdp_component_web_content

    /**
     * What the page view shows: the component's url and aspect ratio at this item's position
     * (WebContentBinding2); null while there is no component.
     */
    val uiModel: LiveData<FenroDexUiModel?> = componentData.map { content ->
        content?.let { FenroDexUiModel(it.url, it.aspectRatio?.toString(), parameters.itemPosition) }
    }
}
