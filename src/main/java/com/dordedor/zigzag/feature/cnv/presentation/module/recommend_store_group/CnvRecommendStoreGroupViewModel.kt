/*
 * Handles the module's user actions. It builds uiModel from the module and turns store,
 * product-image and header clicks into requests sent through actionDispatcher. Header clicks go to
 * ContentHeaderClickDelegate. Item clicks are handled here: each keeps only tap actions and does
 * nothing when filterTapActions returns null. Logging uses logIndexHolder, and trackingExtras tags
 * the component as RECOMMEND_STORE_GROUP.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.recommend_store_group

import app.analytics.ComponentExtraData
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvRecommendStoreGroupModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel as BaseComponentViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.ContentHeaderClickDelegate
import com.dordedor.zigzag.feature.cnv.presentation.module.recommend_store_group.CnvRecommendStoreGroupUIModel.Companion.fromModule
import com.pelribex.logger.ks_log.LogExtraKey
import app.cnv.request.createActionRequests as createActionRequestsDefault
import app.cnv.request.createLoggableRequests
import app.ui.ComparableUiModel
import app.cnv.util.filterTapActions

internal class CnvRecommendStoreGroupViewModel(
    parameters: BaseComponentViewModel.Parameters,
    model: CnvModule<CnvRecommendStoreGroupModuleBody>
) : BaseComponentViewModel<CnvRecommendStoreGroupModuleBody>(parameters, model) {
    /**
     * Built once; trackingExtras returns this same map on every read.
     */
    private val loggingParams = ComponentExtraData.buildExtraData(
        component = ComponentExtraData.ComponentType.RECOMMEND_STORE_GROUP
    )

    override val trackingExtras: HashMap<LogExtraKey, Any> get() = loggingParams

    /**
     * Built once at construction, so the item list reflects the module as it was passed in.
     */
    val uiModel = model.fromModule(logIndexProvider = logIndexHolder)

    private val headerHandler = ContentHeaderClickDelegate(
        headerSpec = module.body.header,
        actionDispatcher = actionDispatcher,
        module = module,
        logIndexProvider = logIndexHolder
    )

    // Failures, such as an index outside the image list, end up in the returned Result
    fun onProductImageClick(index: Int, item: ComparableUiModel): Result<Unit> = runCatching {
        // Example: a click at position 1 reads the second image spec. A non-store item, a null
        // image list or null filtered actions leave actions null, and nothing is dispatched.
        val actions = (item as? CnvRecommendStoreUiModel)?.storeSpec?.productImageList?.get(index)?.let { spec ->
            val actions = spec.actionList.filterTapActions() ?: return@let null
            // The image spec, not the store, is passed as the logged target.
            CnvUserBehavior.createActionRequestsDefault(actions, module, spec, logIndexHolder)
        }
        actions?.forEach {
            actionDispatcher.dispatch(it)
        }
    }

    /**
     * Non-store items and buttons without tap actions return silently. Here the store's ui model
     * is the logged target, unlike the image path.
     */
    fun onBottomButtonClick(item: ComparableUiModel) {
        val uiModel = item as? CnvRecommendStoreUiModel ?: return
        val actions = uiModel.storeSpec.bottomButton.actionList.filterTapActions() ?: return
        val requests = CnvUserBehavior.createLoggableRequests(actions, module, uiModel, logIndexHolder)
        requests.forEach {
            actionDispatcher.dispatch(it)
        }
    }

    /**
     * The header click handlers all delegate to headerHandler, which holds the header spec and
     * dispatches its actions.
     */
    fun onIconClick() {
        headerHandler.dispatchIconButtonActions()
    }

    fun onTextButtonClick() {
        headerHandler.dispatchTextButtonActions()
    }

    fun onThumbnailClick() {
        headerHandler.dispatchThumbnailActions()
    }

    fun onTitleIconClick() {
        headerHandler.dispatchTitleIconActions()
    }
}
