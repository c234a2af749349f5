package com.dordedor.zigzag.feature.cnv.presentation.module.ad_banner_card

import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvAdBannerCardModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.ad_banner_card.CnvAdBannerCardUIModel.Companion.fromModule
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import app.cnv.request.createActionRequests
import app.cnv.request.createLoggableRequests
import app.cnv.util.filterTapActions
import app.ui.ColumnCount

/**
 * View model of the ad banner card module. The card and its more button dispatch their own tap
 * actions; the card logs with its ubl.
 */
internal class CnvAdBannerCardViewModel(
    parameters: CnvModuleViewModel.Parameters,
    model: CnvModule<CnvAdBannerCardModuleBody>,
) : CnvModuleViewModel<CnvAdBannerCardModuleBody>(parameters, model) {

    // A column count of 3 lays the card out in three columns; anything else in two.
    val uiModel: CnvAdBannerCardUIModel = model.fromModule(
        columnCount = if (model.body.bannerCard.columnCount == ColumnCount.THREE.value) ColumnCount.THREE else ColumnCount.TWO,
        logIndexProvider = logIndexHolder,
    )

    override fun createViewTrackingModel(): ImpressionData? = uiModel

    fun onCardClick() {
        val actions = module.body.bannerCard.actionList.filterTapActions() ?: return
        CnvUserBehavior.createLoggableRequests(actions, module, uiModel, logIndexHolder)
            .forEach(actionDispatcher::dispatch)
    }

    fun onMoreButtonClick() {
        val moreButton = module.body.bannerCard.moreButton ?: return
        val actions = moreButton.actionList.filterTapActions() ?: return
        CnvUserBehavior.createActionRequests(actions, module, moreButton, logIndexHolder)
            .forEach(actionDispatcher::dispatch)
    }
}
