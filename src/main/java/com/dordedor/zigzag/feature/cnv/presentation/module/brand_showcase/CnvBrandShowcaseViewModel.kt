/*
 * Exposes a brand showcase module to its renderer. It builds the UI model once from the module
 * body and reports it for impression tracking. It turns main-image and item clicks into logged
 * user-behavior requests sent through the action dispatcher. Tracking extras carry only the
 * BRAND_SHOWCASE component tag.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.brand_showcase

import app.analytics.ComponentExtraData
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvBrandShowcaseModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel as BaseComponentViewModel
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import app.cnv.request.createLoggableRequests
import app.cnv.util.filterTapActions

internal class CnvBrandShowcaseViewModel(
    parameters: BaseComponentViewModel.Parameters,
    model: CnvModule<CnvBrandShowcaseModuleBody>
) : BaseComponentViewModel<CnvBrandShowcaseModuleBody>(parameters, model) {

    /**
     * Built once per view model; trackingExtras returns this same map instance on every read.
     */
    private val logExtraData: HashMap<LogExtraKey, Any> = ComponentExtraData.buildExtraData(
        component = ComponentExtraData.ComponentType.BRAND_SHOWCASE
    )

    override val trackingExtras: HashMap<LogExtraKey, Any> get() {
        return logExtraData
    }

    /**
     * Computed during construction from the base class's module and logIndexHolder, so the UI
     * model does not reflect later changes to them.
     */
    val uiModel: CnvBrandShowcaseUIModel = CnvBrandShowcaseUIModel.fromModuleBody(module.body, logIndexHolder)

    /**
     * Only the showcase-level model is reported here; item impression data is not listed
     * separately.
     */
    override fun getTrackingItems(): List<ImpressionData> {
        return listOf(uiModel)
    }

    fun onItemClick(index: Int) {
        // Returns without dispatching when the index is out of range or filterTapActions yields
        // null.
        val actionList = module.body.brandItemList.getOrNull(index)?.actionList?.filterTapActions() ?: return
        // This lookup uses the same index as the previous line, which is valid because items were
        // mapped one-to-one from brandItemList.
        val item = uiModel.items.getOrNull(index) ?: return
        // Passing the item attaches its own impression data to each request instead of the
        // showcase's data.
        for (behavior in CnvUserBehavior.createLoggableRequests(actionList, module, item)) {
            actionDispatcher.dispatch(behavior)
        }
    }

    fun onMainImageClick() {
        val actionList = module.body.mainImage.actionList.filterTapActions() ?: return
        // Main-image clicks log with uiModel, whose impression data comes from the main image's
        // ubl.
        for (behavior in CnvUserBehavior.createLoggableRequests(actionList, module, uiModel)) {
            actionDispatcher.dispatch(behavior)
        }
    }
}
