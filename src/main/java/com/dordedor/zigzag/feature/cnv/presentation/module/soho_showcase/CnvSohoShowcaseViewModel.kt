package com.dordedor.zigzag.feature.cnv.presentation.module.soho_showcase

import app.analytics.ComponentExtraData
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvSohoShowcaseModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel as BaseComponentViewModel
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import cnv.log.ItemLogIndex
import app.cnv.request.createActionRequests as createActionRequestsDefault
import request.createLoggableRequestsDefault
import util.filterTapActions

/*
소호 쇼케이스
 */
class CnvSohoShowcaseViewModel(
    parameters: BaseComponentViewModel.Parameters,
    model: CnvModule<CnvSohoShowcaseModuleBody>
) : BaseComponentViewModel<CnvSohoShowcaseModuleBody>(parameters, model) {

    override val trackingExtras: HashMap<LogExtraKey, Any> = ComponentExtraData.buildExtraData(
        type = ComponentExtraData.ComponentType.SOHO_SHOWCASE
    )

    /**
     * Built once per view model and shared by impression tracking and click logging, so both
     * report the same loggable.
     */
    val showcaseState = CnvSohoShowcaseUIModel.create(module.body, logIndexHolder)

    override fun getTrackingItems(): List<ImpressionData> {
        return listOf(showcaseState)
    }

    /**
     * The index must be valid in both module.body.sohoItemList and showcaseState.sohoItemList; if
     * it is out of range in either, the click is dropped.
     */
    fun onSohoItemClicked(index: Int) {
        val item = module.body.sohoItemList.getOrNull(index) ?: return
        // Null when the item has no tap actions, so nothing is dispatched.
        val actions = filterTapActions(item.actionList) ?: return

        // showcaseState.sohoItemList may be null, and then the click is dropped too.
        val showcaseItem = showcaseState.sohoItemList?.getOrNull(index) ?: return

        val requests = CnvUserBehavior.createLoggableRequestsDefault(
            actions = actions,
            module = module,
            loggable = showcaseItem,
        )

        requests.forEach { actionDispatcher.dispatch(it) }
    }

    fun onThumbnailClicked() {
        val actions = filterTapActions(module.body.showcaseThumbnail.actionList) ?: return
        val requests = CnvUserBehavior.createLoggableRequestsDefault(
            actions = actions,
            module = module,
            loggable = showcaseState,
        )

        requests.forEach { actionDispatcher.dispatch(it) }
    }

    fun onStoreInfoClicked() {
        val actions = filterTapActions(module.body.storeInfo.actionList) ?: return
        // Store info is logged as a single item with fixed index 0 under this module's
        // logIndexHolder.
        val requests = CnvUserBehavior.createActionRequestsDefault(
            actions,
            module,
            module.body.storeInfo,
            ItemLogIndex(
                parentIndexHolder = logIndexHolder,
                index = 0
            )
        )
        requests.forEach { actionDispatcher.dispatch(it) }
    }
}
