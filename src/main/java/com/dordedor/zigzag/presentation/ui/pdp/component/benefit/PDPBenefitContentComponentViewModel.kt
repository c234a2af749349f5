/*
 * Turns the component's PDPBenefitContent into a PDPBenefitContentUIModel for data binding. It
 * also builds the click handlers that the layout calls. Each handler reads landing data from the
 * content that was captured when the model was built. It then attaches a ComponentAction to this
 * view model's action, so the host opens a web view bottom sheet or a URL landing. The model is
 * rebuilt on each componentLiveData emission.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.benefit

import app.analytics.LogObject as LogObjectMapper
import app.analytics.LogParam
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPBenefitContent
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap

class PDPBenefitContentComponentViewModel(
    parameters: PDPComponentViewModel.Parameters,
    content: PDPBenefitContent?,
) : PDPComponentViewModel<PDPBenefitContent>(parameters, content) {

    override val layoutRes: Int = R.layout.view_pdp_component_benefit_content

    /**
     * Recomputed through LiveData map whenever componentLiveData emits. The click lambdas
     * therefore always refer to the latest mapped content.
     */
    val uiModel: LiveData<PDPBenefitContentUIModel> = componentLiveData.map {
        mapContent(it)
    }

    private fun mapContent(content: PDPBenefitContent): PDPBenefitContentUIModel {
        val title = content.itemTitle
        // Each row gets its own indicatorClick lambda. Inside it, `it` is the current text item
        // (the lambda takes no parameter) and `this` is the view model, so a click reports only
        // its own row.
        val itemList = content.textItemList.map {
            PDPBenefitContentUIModel.PDPBenefitContentItemUIModel(
                text = it.text,
                subText = it.subText,
                indicatorImage = it.indicatorButton?.image,
                indicatorClick = {
                    onIndicatorClick(it, this)
                },
            )
        }
        val banner = content.banner
        val textButton = content.textButton
        val ubl = content.ubl

        // Both lambdas capture this content instance, so a later emission builds new lambdas
        // rather than changing these.
        return PDPBenefitContentUIModel(
            title = title,
            textItemList = itemList,
            banner = banner,
            textButton = textButton,
            ubl = ubl,
            textLinkClick = {
                this.onTextButtonClick(content, this)
            },
            bannerClick = {
                this.onBannerClick(content, this)
            }
        )
    }

    private fun onIndicatorClick(item: PDPBenefitContent.PDPBenefitContentItem, viewModel: PDPBenefitContentComponentViewModel) {
        // If the item has no indicator button or no landing URL, the click does nothing.
        val landingUrl = item.indicatorButton?.landingUrl ?: return
        viewModel.action.attach(
            ComponentAction.OpenWebViewBottomSheet(landingUrl, false)
        )
    }

    private fun onTextButtonClick(content: PDPBenefitContent?, viewModel: PDPBenefitContentComponentViewModel) {
        // Clicks are ignored unless the text button has a landing URL. The smart cast lets the
        // lines below use content.textButton without null checks.
        val landingUrl = content?.textButton?.landingUrl ?: return

        val logObject = content.textButton.ubl?.ublObject?.let { ublObject ->
            LogObjectMapper.toLogObject(ublObject, itemPosition)
        }
        val sendLogList = content.textButton.ubl?.serverLog?.let {
            createParamMap(LogParam.SERVER_LOG to it)
        }
        viewModel.action.attach(
            ComponentAction.OpenWebViewBottomSheet(landingUrl, false)
        )
    }

    private fun onBannerClick(content: PDPBenefitContent?, viewModel: PDPBenefitContentComponentViewModel) {
        // Only a banner with a landing button and URL reacts to a click. After this return,
        // content.banner is known to be non-null.
        val landingUrl = content?.banner?.landingButton?.landingUrl ?: return
        val ubl = content.banner.ubl

        // The log object is tied to this component's itemPosition. It stays null when the banner
        // has no UBL object.
        val logObject = ubl?.ublObject?.let {
            LogObjectMapper.toLogObject(it, itemPosition)
        }

        viewModel.action.attach(
            ComponentAction.BrowseAction.UrlLanding(
                landingUrl = landingUrl,
                logObject = logObject,
                logData = ubl?.serverLog?.let {
                    // logData is null when the banner has no UBL or no server log. Otherwise it
                    // holds that server log under LogParam.SERVER_LOG.
                    createParamMap(LogParam.SERVER_LOG to it)
                }
            )
        )
    }
}
