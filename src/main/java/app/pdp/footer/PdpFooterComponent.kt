/*
 * Footer component of the product page that turns two link taps into browse actions. Each method
 * URL-encodes a web address, puts it as the url parameter of the in-app browser deep link, and
 * attaches it as a UrlLanding action; layoutRes supplies the footer layout.
 */
package app.pdp.footer

import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPFooter
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.util.TextFormatValidator

class PdpFooterComponent(
    parameters: PDPComponentViewModel.Parameters,
    model: PDPFooter
) : PDPComponentViewModel<PDPFooter>(parameters, model) {
    override val layoutRes: Int = R.layout.view_pdp_component_footer

    fun openEscrowPage() {
        // Encoding the target stops its own slashes and query characters from being read as part
        // of the outer deep link.
        val url = "zigzag://open/simple_browser?url=${TextFormatValidator.urlEncode("https://www.nicepay.co.kr/apply/progress/escrow.do")}"
        action.attach(ComponentAction.BrowseAction.UrlLanding(url))
    }

    fun openPageFromProvider() {
        val url = "zigzag://open/simple_browser?url=${TextFormatValidator.urlEncode(AppConfig.browserUrl)}"
        action.attach(ComponentAction.BrowseAction.UrlLanding(url))
    }
}
