package com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_description

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPWebDescription
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel

/**
 * The product's description page, shown inside the product detail list (its url, aspect ratio and
 * the more button's UBL come with the component). A tab page scrolls past it on request.
 */
class PDPWebDescriptionComponentViewModel(
    parameters: PDPComponentViewModel.Parameters,
    webDescription: PDPWebDescription?,
) : PDPComponentViewModel<PDPWebDescription>(parameters, webDescription) {

    override val layoutRes: Int = R.layout.view_pdp_component_web_description
}
