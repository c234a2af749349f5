/*
 * Drives a soho showcase module. It builds one UI model from the module body and the log index,
 * reports that model as the only impression item, and turns taps on a showcase item, the thumbnail
 * or the store info into action requests that go to actionDispatcher. Each click handler takes the
 * tap actions of the matching body element and returns without dispatching when that result is
 * null.
 */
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
import app.cnv.request.createLoggableRequests
import app.cnv.util.filterTapActions

/*
소호 쇼케이스
 */
class CnvSohoShowcaseViewModel(
    parameters: BaseComponentViewModel.Parameters,
    model: CnvModule<CnvSohoShowcaseModuleBody>
) : BaseComponentViewModel<CnvSohoShowcaseModuleBody>(parameters, model) {

    override val trackingExtras: HashMap<LogExtraKey, Any> = ComponentExtraData.buildExtraData(
        component = ComponentExtraData.ComponentType.SOHO_SHOWCASE
    )

    /**
     * Built once at construction. Item clicks read it with the same index used on module.body, so
     * the two item lists must line up.
     */
    val showcaseState = CnvSohoShowcaseUIModel.create(module.body, logIndexHolder)

    override fun getTrackingItems(): List<ImpressionData> {
        return listOf(showcaseState)
    }

    fun onSohoItemClicked(index: Int) {
        val item = module.body.sohoItemList.getOrNull(index) ?: return
        val actions = item.actionList.filterTapActions() ?: return

        // The UI list may be null or shorter than the body list, and then nothing is dispatched.
        val showcaseItem = showcaseState.sohoItemList?.getOrNull(index) ?: return

        // Logging uses the clicked UI item, not the whole showcase.
        val requests = CnvUserBehavior.createLoggableRequests(
            actionList = actions,
            module = module,
            loggableModel = showcaseItem,
        )

        requests.forEach { actionDispatcher.dispatch(it) }
    }

    fun onThumbnailClicked() {
        val actions = module.body.showcaseThumbnail.actionList.filterTapActions() ?: return
        // Thumbnail taps log against the whole showcase state.
        val requests = CnvUserBehavior.createLoggableRequests(
            actionList = actions,
            module = module,
            loggableModel = showcaseState,
        )

        requests.forEach { actionDispatcher.dispatch(it) }
    }

    fun onStoreInfoClicked() {
        val actions = module.body.storeInfo.actionList.filterTapActions() ?: return
        // Store info uses the plain request builder with an item log index fixed at 0 under this
        // module's log index.
        val requests = CnvUserBehavior.createActionRequestsDefault(
            actions,
            module,
            module.body.storeInfo,
            ItemLogIndex(
                parent = logIndexHolder,
                itemIndex = 0
            )
        )
        requests.forEach { actionDispatcher.dispatch(it) }
    }
}
