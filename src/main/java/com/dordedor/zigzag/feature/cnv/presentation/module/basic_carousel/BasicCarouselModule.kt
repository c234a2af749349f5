/*
 * View model for a basic item carousel module. It builds the UI model once, at construction, from
 * the module body and sends clicks to the action dispatcher. Header clicks go through
 * ContentHeaderClickDelegate. Item clicks keep only tap actions and wrap them in loggable requests
 * that carry the matching item UI model.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.basic_carousel

import app.analytics.ComponentExtraData
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvBasicItemCarouselModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel as BaseComponentViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.ContentHeaderClickDelegate
import com.pelribex.logger.ks_log.LogExtraKey
import app.cnv.util.filterTapActions
import app.cnv.request.createLoggableRequests

class BasicCarouselModule(

    parameters: BaseComponentViewModel.Parameters,
    model: CnvModule<CnvBasicItemCarouselModuleBody>
) : BaseComponentViewModel<CnvBasicItemCarouselModuleBody>(parameters, model) {
    /**
     * Tags only the component type with no subcomponent, unlike the item-level extras, which add
     * ITEM.
     */
    override val trackingExtras: HashMap<LogExtraKey, Any> =
        ComponentExtraData.buildExtraData(ComponentExtraData.ComponentType.BASIC_ITEM_CAROUSEL)

    private val headerClickDelegate = ContentHeaderClickDelegate(
        headerSpec = module.body.header,
        actionDispatcher = actionDispatcher,
        module = module,
        logIndexProvider = logIndexHolder
    )

    /**
     * Items are mapped in body order, so uiModel.itemList[i] belongs to module.body.itemList[i];
     * dispatchItemClick depends on this.
     */
    val uiModel = BasicCarouselUiModel.create(
        body = module.body,
        logIndexProvider = logIndexHolder
    )

    fun dispatchTitleIconClick() = headerClickDelegate.dispatchTitleIconActions()

    fun dispatchIconClick() = headerClickDelegate.dispatchIconButtonActions()

    fun dispatchTextButtonClick() = headerClickDelegate.dispatchTextButtonActions()

    fun dispatchThumbnailClick() = headerClickDelegate.dispatchThumbnailActions()

    /**
     * An index outside the body list makes getOrNull return null, and nothing is dispatched. A
     * null result from filterTapActions also dispatches nothing. For example, index 2 of three
     * items sends the third item's tap actions, logged with the third item UI model.
     */
    fun dispatchItemClick(index: Int) {
        module.body.itemList.getOrNull(index)?.let {
            it.actionList.filterTapActions()?.let { actions ->
                CnvUserBehavior.createLoggableRequests(
                    actions,
                    module = module,
                    loggableModel = uiModel.itemList[index]
                )
            }
        }?.forEach { actionDispatcher.dispatch(it) }
    }
}
