package com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_content

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPWebContent
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel

/**
 * A web page shown inside the product detail list (its url and aspect ratio come with the
 * component).
 */
class PDPWebContentComponentViewModel(
    parameters: PDPComponentViewModel.Parameters,
    webContent: PDPWebContent?,
) : PDPComponentViewModel<PDPWebContent>(parameters, webContent) {

    override val layoutRes: Int = R.layout.view_pdp_component_web_content
}
