/*
 * Turns each PDPTextLink from the base component into a UI model whose click handler attaches a
 * URL-landing action with optional log data. A click uses the link captured when its model was
 * built.
 */
package app.pdp.textlink

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPTextLink
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogObject
import app.analytics.LogParam

class PdpTextLinkComponent(
    parameters: PDPComponentViewModel.Parameters,
    link: PDPTextLink?,
) : PDPComponentViewModel<PDPTextLink>(parameters, link) {
    override val layoutRes: Int = R.layout.view_pdp_component_text_link

    /**
     * A new model, with a fresh click lambda, is built for each value componentLiveData emits.
     */
    val uiModel: LiveData<PDPTextLinkUIModel> = componentLiveData.map { link ->
        buildUiModel(link)
    }

    private fun buildUiModel(link: PDPTextLink): PDPTextLinkUIModel {
        return PDPTextLinkUIModel(
            title = link.itemTitle,
            subTitle = link.subTitle,
            button = link.button,
            buttonClick = { onButtonClick(link, link) }
        )
    }

    /**
     * buildUiModel passes the same link as both arguments, so the URL and log data come from one
     * object.
     */
    private fun onButtonClick(link: PDPTextLink, component: PDPTextLink) {
        action.attach(
            ComponentAction.BrowseAction.UrlLanding(
                link.button.landingUrl,
                logObject = with(LogObject) { component.ubl?.ublObject?.toLogObject(itemPosition) },
                logData = component.ubl?.serverLog?.let {
                    // Runs only when a server log exists; otherwise logData is null.
                    createParamMap(
                        LogParam.SERVER_LOG to it
                    )
                }
            )
        )
    }
}
