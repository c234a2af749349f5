package com.dordedor.zigzag.presentation.ui.pdp.component.beauty_product_summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPBeautyProductSummary
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.PdpAction
import com.dordedor.zigzag.presentation.ui.pdp.component.BaseComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogParam
import app.analytics.LogObject as UxLogObject

class BeautyProductSummaryViewModel(
    parameters: BaseComponentViewModel.Parameters,
    summary: PDPBeautyProductSummary?
) : BaseComponentViewModel<PDPBeautyProductSummary>(parameters, summary) {

    override val layoutResId: Int = R.layout.view_pdp_component_beauty_product_summary

    /**
     * Rebuilt on each component emission. The header callbacks capture only this view model and
     * read current state when invoked.
     */
    val uiModel: LiveData<PDPBeautyProductSummaryUIModel> = componentLiveData.map { pdpBeautyProductSummary ->
        return@map pdpBeautyProductSummary.toUiModel()
    }

    private fun PDPBeautyProductSummary.toUiModel(): PDPBeautyProductSummaryUIModel {
        val rootHeaderModel = HeaderModel.ButtonHeaderModel(
            headerElement = HeaderElement(
                title = itemTitle,
                rightButton = infoButton
            ),
            rightButtonIcon = R.drawable.icon_info_solid_24,
            rightButtonIconTintColor = R.color.gray_200,
            onActionWithElement = { onInfoButtonClick() }
        )

        // A section header exists only when its description does. The root header at the top is
        // always built.
        val ingredientHeaderModel = ingredientDescription?.let { description ->
            HeaderModel.ButtonHeaderModel(
                headerElement = HeaderElement(
                    title = description.itemTitle,
                    rightButton = description.moreActionButton
                ),
                rightButtonIcon = R.drawable.icon_arrow_right_light_16,
                onActionWithElement = { onIngredientClick() }
            )
        }

        val oneLineReviewHeaderModel = oneLineReviewDescription?.let { description ->
            HeaderModel.ButtonHeaderModel(
                headerElement = HeaderElement(
                    title = description.itemTitle,
                    rightButton = description.moreActionButton
                ),
                rightButtonIcon = R.drawable.icon_arrow_right_light_16,
                onActionWithElement = { onOneLineReviewClick() }
            )
        }

        return PDPBeautyProductSummaryUIModel(
            rootHeaderModel = rootHeaderModel,
            ingredientHeaderModel = ingredientHeaderModel,
            oneLineReviewHeaderModel = oneLineReviewHeaderModel,
            itemTitle = itemTitle,
            infoButton = infoButton,
            ingredient = ingredientDescription?.toUiModel(),
            oneLineReview = oneLineReviewDescription?.toUiModel()
        )
    }

    private fun PDPBeautyProductSummary.PDPBeautyDescription.toUiModel(): PDPBeautyProductSummaryUIModel.PDPBeautyDescriptionUIModel {
        val buttonUiModel = moreActionButton
        return PDPBeautyProductSummaryUIModel.PDPBeautyDescriptionUIModel(
            itemTitle = itemTitle,
            moreActionButton = buttonUiModel,
            itemDetailList = itemList.map { itemDetail ->
                PDPBeautyProductSummaryUIModel.PDPBeautyDescriptionDetailUIModel(
                    itemDetailTitle = itemDetail.itemTitle,
                    itemList = itemDetail.itemList.mapIndexed { index, item ->
                        PDPBeautyProductSummaryUIModel.PDPBeautyDescriptionItemUIModel(
                            content = item.content,
                            percent = item.percent,
                            extra = item.extra,
                            logObjectInfo = item.ubl?.ublObject?.let { ubl ->
                                UxLogObject.fromUxObject(
                                    uxObject = ubl,
                                    position = index
                                )
                            },
                            logExtraDataMap = item.ubl?.serverLog?.let { serverLog ->
                                createParamMap(LogParam.SERVER_LOG to serverLog)
                            }
                        )
                    }
                )
            },
            logObjectInfo = buttonUiModel?.ubl?.ublObject?.let { ubl ->
                with(UxLogObject) { ubl.toLogObject() }
            },
            logExtraDataMap = buttonUiModel?.ubl?.serverLog?.let { serverLog ->
                createParamMap(LogParam.SERVER_LOG to serverLog)
            }
        )
    }

    /**
     * The position is passed in by the caller and can differ from the index stored in the item's
     * logObjectInfo.
     */
    fun onBeautyDescriptionItemClick(
        beautyDescriptionItemUIModel: PDPBeautyProductSummaryUIModel.PDPBeautyDescriptionItemUIModel,
        position: Int
    ) {
        actionHandler.attach(
            PdpAction.MoveForBeautyDescriptionItem(
                logRelatedItemInfo = beautyDescriptionItemUIModel,
                logRelatedItemPosition = position,
                logObjectInfo = beautyDescriptionItemUIModel.logObjectInfo,
                logExtraDataMap = beautyDescriptionItemUIModel.logExtraDataMap
            )
        )
    }

    private fun onInfoButtonClick() {
        // Unlike the section clicks, this reads the raw component and sends no log object or extra
        // data with the bottom sheet action.
        val pdpBeautyProductSummary = componentLiveData.value ?: return

        pdpBeautyProductSummary.infoButton?.let { buttonElement ->
            buttonElement.landingUrl?.let { landingUrl ->
                actionHandler.attach(
                    ComponentAction.OpenWebViewBottomSheet(
                        url = landingUrl
                    )
                )
            }
        }
    }

    private fun onIngredientClick() {
        // Reads the mapped uiModel rather than componentLiveData, so the click does nothing while
        // uiModel holds no value yet, and the same happens when there is no ingredient section, no
        // button or no landing URL.
        val ingredientUiModel = uiModel.value?.ingredient ?: return
        val moreActionButton = ingredientUiModel.moreActionButton ?: return
        val handler = actionHandler
        val landingUrl = moreActionButton.landingUrl ?: return

        handler.attach(
            ComponentAction.BrowseAction.UrlLanding(
                landingUrl = landingUrl,
                logObject = ingredientUiModel.logObjectInfo,
                logData = ingredientUiModel.logExtraDataMap
            )
        )
    }

    private fun onOneLineReviewClick() {
        // Same early returns as the ingredient click, applied to the one-line review section.
        val oneLineReviewUiModel = uiModel.value?.oneLineReview ?: return
        val moreActionButton = oneLineReviewUiModel.moreActionButton ?: return
        val handler = actionHandler
        val landingUrl = moreActionButton.landingUrl ?: return

        handler.attach(
            ComponentAction.BrowseAction.UrlLanding(
                landingUrl = landingUrl,
                logObject = oneLineReviewUiModel.logObjectInfo,
                logData = oneLineReviewUiModel.logExtraDataMap
            )
        )
    }
}
