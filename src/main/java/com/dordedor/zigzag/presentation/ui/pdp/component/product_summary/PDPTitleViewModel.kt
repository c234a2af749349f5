package com.dordedor.zigzag.presentation.ui.pdp.component.product_summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPExtraInfo
import com.dordedor.zigzag.domain.model.pdp.PDPTitleWithProductSummary
import com.dordedor.zigzag.domain.paris.foundation.HtmlFoundation
import com.dordedor.zigzag.domain.repository.PdpRepository
import com.dordedor.zigzag.extension.toStrokeFoundation
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.PdpAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.analytics.LogObject as UxLogObject

/**
 * The PDP title: store name, top badges, product name, review rating and count, and the shop's
 * affiliate reward text (fetched for the product's shop once the page's extra info is known).
 * The store name and review count open their landing pages; the share icon shares the product and
 * the size tooltip moves to the size tab.
 */
class PDPTitleViewModel(
    parameters: PDPComponentViewModel.Parameters,
    titleWithProductSummary: PDPTitleWithProductSummary?,
    extraInfo: LiveData<PDPExtraInfo?>?,
) : PDPComponentViewModel<PDPTitleWithProductSummary>(parameters, titleWithProductSummary),
    KoinComponent {

    override val layoutRes: Int = R.layout.view_pdp_component_title_with_product_summary

    private val repository: PdpRepository by inject()

    private var rewardText: HtmlFoundation? = null

    private val _uiState = MediatorLiveData<PDPTitleWithProductSummaryUiModel>()
    val uiState: LiveData<PDPTitleWithProductSummaryUiModel> = _uiState

    private val _isResumed = MutableLiveData(false)

    /** Whether the host screen is resumed, as the title view reports it from its lifecycle. */
    val isResumed: LiveData<Boolean> = _isResumed

    init {
        _uiState.addSource(componentLiveData) { _uiState.value = it.toUiModel() }
        extraInfo?.let { info ->
            _uiState.addSource(info) { extra -> extra?.let(::fetchRewardText) }
        }
    }

    // A failed request leaves the reward tooltip hidden.
    private fun fetchRewardText(extra: PDPExtraInfo) = scope.launch {
        runCatching { repository.getAffiliateRewardRate(extra.shopId, extra.productId) }
            .onSuccess { reward ->
                rewardText = reward.rewardText
                _uiState.value?.let { _uiState.value = it.copy(rewardText = reward.rewardText) }
            }
    }

    private fun PDPTitleWithProductSummary.toUiModel() = PDPTitleWithProductSummaryUiModel(
        storeName = shopButton.text,
        topBadgeList = topBadgeListV2.map { badge ->
            ProductSummaryContent.IconText(
                backgroundColor = badge.backgroundColor?.uxCommonColorToColorFoundation(),
                backgroundBorder = badge.backgroundBorder?.toStrokeFoundation(),
                text = badge.text?.uxCommonTextToTextElement(),
                iconImage = badge.iconImage?.uxCommonImageToImageFoundation(),
                iconSize = badge.iconSize,
            )
        },
        productName = productName,
        hasReview = reviewRating != null,
        reviewRating = reviewRating?.let { "%.1f".format(it) }.orEmpty(),
        reviewCount = reviewButton?.text,
        rewardText = rewardText,
        hasSizeTab = sizeInfo != null,
    )

    /** Called by the title view on resume (true) and on pause or detach (false); repeats are ignored. */
    fun setResumed(resumed: Boolean) {
        if (_isResumed.value != resumed) _isResumed.value = resumed
    }

    /** The store name. */
    fun onRootClick() {
        componentLiveData.value?.shopButton?.let(::openLanding)
    }

    /** The review count. */
    fun onFirstClick() {
        componentLiveData.value?.reviewButton?.let(::openLanding)
    }

    /** The share icon. */
    fun onSecondClick() {
        val shareInfo = componentLiveData.value?.shareInfo ?: return
        action.attach(PdpAction.ShareProduct(shareInfo, shareInfo.ubl.logObject(), shareInfo.ubl.logData()))
    }

    /** The size tooltip. */
    fun onTooltipClick() {
        val sizeInfo = componentLiveData.value?.sizeInfo ?: return
        action.attach(PdpAction.MoveToTab(sizeInfo.tabId, sizeInfo.ubl.logObject(), sizeInfo.ubl.logData()))
    }

    private fun openLanding(button: ButtonElement) {
        val landingUrl = button.landingUrl ?: return
        action.attach(
            ComponentAction.BrowseAction.UrlLanding(
                landingUrl = landingUrl,
                logObject = button.ubl.logObject(),
                logData = button.ubl.logData(),
            ),
        )
    }

    private fun UxUbl?.logObject() = this?.ublObject?.let { with(UxLogObject) { it.toLogObject() } }

    private fun UxUbl?.logData() = this?.serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) }
}
