/*
 * Turns the beauty product summary component data into a UI model and turns taps on its headers
 * and items into page actions. Data flows from componentLiveData through the uiModel mapping into
 * header models whose more-button callbacks call back into the private click handlers here. The
 * info handler reads componentLiveData directly, while the ingredient and review handlers read the
 * current uiModel value, so they do nothing until uiModel holds a value. Log objects and
 * server-log extra data are built once during mapping and travel with each attached action.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.beauty_product_summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPBeautyProductSummary
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.PdpAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogParam
import app.analytics.LogObject as UxLogObject

class BeautyProductSummaryViewModel(
    parameters: PDPComponentViewModel.Parameters,
    summary: PDPBeautyProductSummary?
) : PDPComponentViewModel<PDPBeautyProductSummary>(parameters, summary) {

    override val layoutRes: Int = R.layout.view_pdp_component_beauty_product_summary

    /**
     * Rebuilds the whole UI model on every emission of componentLiveData; as a mapped LiveData its
     * value stays null until it has been observed.
     */
    val uiModel: LiveData<PDPBeautyProductSummaryUIModel> = componentLiveData.map { pdpBeautyProductSummary ->
        return@map pdpBeautyProductSummary.toUiModel()
    }

    private fun PDPBeautyProductSummary.toUiModel(): PDPBeautyProductSummaryUIModel {
        // The root header is always present, and its more-button opens the info button's landing
        // URL in a web view bottom sheet.
        val rootHeaderModel = HeaderModel.WithMoreButton(
            element = HeaderElement(
                line1 = itemTitle,
                button = infoButton
            ),
            icon = R.drawable.icon_info_solid_24,
            iconColor = R.color.gray_200,
            onMoreButtonClicked = { onInfoButtonClick() }
        )

        // Null when the product has no ingredient description, so the view gets no ingredient
        // header in that case.
        val ingredientHeaderModel = ingredientDescription?.let { description ->
            HeaderModel.WithMoreButton(
                element = HeaderElement(
                    line1 = description.itemTitle,
                    button = description.moreActionButton
                ),
                icon = R.drawable.icon_arrow_right_light_16,
                onMoreButtonClicked = { onIngredientClick() }
            )
        }

        // Same rule as the ingredient header: no review description means no review header.
        val oneLineReviewHeaderModel = oneLineReviewDescription?.let { description ->
            HeaderModel.WithMoreButton(
                element = HeaderElement(
                    line1 = description.itemTitle,
                    button = description.moreActionButton
                ),
                icon = R.drawable.icon_arrow_right_light_16,
                onMoreButtonClicked = { onOneLineReviewClick() }
            )
        }

        // Each section UI model comes from the nested toUiModel overload and is null exactly when
        // its header is null.
        return PDPBeautyProductSummaryUIModel(
            rootHeaderUIModel = rootHeaderModel,
            ingredientHeaderUIModel = ingredientHeaderModel,
            reviewHeaderUIModel = oneLineReviewHeaderModel,
            itemTitle = itemTitle,
            infoButton = infoButton,
            ingredientUIModel = ingredientDescription?.toUiModel(),
            oneLineReviewUIModel = oneLineReviewDescription?.toUiModel()
        )
    }

    /**
     * Flattens nothing: each description keeps its detail groups, and each group keeps its own
     * item list, so item indexes restart at zero per group (the second item of any group gets
     * index 1).
     */
    private fun PDPBeautyProductSummary.PDPBeautyDescription.toUiModel(): PDPBeautyProductSummaryUIModel.PDPBeautyDescriptionUIModel {
        val buttonUiModel = moreActionButton
        // Log fields are null whenever ubl or serverLog is absent; item logs carry their index
        // through fromUxObject, while the button log uses toLogObject with no index.
        return PDPBeautyProductSummaryUIModel.PDPBeautyDescriptionUIModel(
            itemTitle = itemTitle,
            moreActionButton = buttonUiModel,
            itemList = itemList.map { itemDetail ->
                PDPBeautyProductSummaryUIModel.PDPBeautyDescriptionDetailUIModel(
                    itemTitle = itemDetail.itemTitle,
                    itemList = itemDetail.itemList.mapIndexed { index, item ->
                        PDPBeautyProductSummaryUIModel.PDPBeautyDescriptionItemUIModel(
                            content = item.content,
                            percent = item.percent,
                            extra = item.extra,
                            logObject = item.ubl?.ublObject?.let { ubl ->
                                UxLogObject.fromUxObject(
                                    ubl = ubl,
                                    index = index
                                )
                            },
                            logExtraData = item.ubl?.serverLog?.let { serverLog ->
                                createParamMap(LogParam.SERVER_LOG to serverLog)
                            }
                        )
                    }
                )
            },
            moreActionLogObject = buttonUiModel?.ubl?.ublObject?.let { ubl ->
                with(UxLogObject) { ubl.toLogObject() }
            },
            moreActionLogExtraData = buttonUiModel?.ubl?.serverLog?.let { serverLog ->
                createParamMap(LogParam.SERVER_LOG to serverLog)
            }
        )
    }

    /**
     * The position comes from the caller, not from the index stored in the item's log object; the
     * item's prebuilt log data is forwarded unchanged.
     */
    fun onBeautyDescriptionItemClick(
        beautyDescriptionItemUIModel: PDPBeautyProductSummaryUIModel.PDPBeautyDescriptionItemUIModel,
        position: Int
    ) {
        action.attach(
            PdpAction.MoveForBeautyDescriptionItem(
                beautyDescriptionItem = beautyDescriptionItemUIModel,
                itemIndex = position,
                logObject = beautyDescriptionItemUIModel.logObject,
                logData = beautyDescriptionItemUIModel.logExtraData
            )
        )
    }

    private fun onInfoButtonClick() {
        // Returns silently when the component has no data; nothing is attached when infoButton or
        // its landingUrl is null either.
        val pdpBeautyProductSummary = componentLiveData.value ?: return

        pdpBeautyProductSummary.infoButton?.let { buttonElement ->
            buttonElement.landingUrl?.let { landingUrl ->
                action.attach(
                    ComponentAction.OpenWebViewBottomSheet(
                        url = landingUrl
                    )
                )
            }
        }
    }

    private fun onIngredientClick() {
        // Each guard returns early, so a missing UI model, section, button or landing URL means no
        // action is attached.
        val ingredientUiModel = uiModel.value?.ingredientUIModel ?: return
        val moreActionButton = ingredientUiModel.moreActionButton ?: return
        val handler = action
        val landingUrl = moreActionButton.landingUrl ?: return

        // Sends the button's prebuilt log object and server-log data with the URL so the landing
        // is logged under this section.
        handler.attach(
            ComponentAction.BrowseAction.UrlLanding(
                landingUrl = landingUrl,
                logObject = ingredientUiModel.moreActionLogObject,
                logData = ingredientUiModel.moreActionLogExtraData
            )
        )
    }

    private fun onOneLineReviewClick() {
        // Mirrors onIngredientClick for the one-line review section, with the same early returns.
        val oneLineReviewUiModel = uiModel.value?.oneLineReviewUIModel ?: return
        val moreActionButton = oneLineReviewUiModel.moreActionButton ?: return
        val handler = action
        val landingUrl = moreActionButton.landingUrl ?: return

        handler.attach(
            ComponentAction.BrowseAction.UrlLanding(
                landingUrl = landingUrl,
                logObject = oneLineReviewUiModel.moreActionLogObject,
                logData = oneLineReviewUiModel.moreActionLogExtraData
            )
        )
    }
}
