/*
 * Backs the promotion-TC module screen. It builds the UI model once at construction, sharing
 * logIndexHolder with the header delegate and every item. Item clicks are resolved to the tap
 * actions of the banner or of its button, then sent through actionDispatcher. The view's appear,
 * disappear, scroll and refresh hooks each ask the header delegate to dispatch one group of header
 * actions.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.promotion_tc

import app.analytics.ComponentExtraData
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvPromotionTcModuleSpecBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel as BaseComponentViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.ContentHeaderClickDelegate
import com.dordedor.zigzag.feature.cnv.presentation.module.promotion_tc.CnvPromotionTcUIModel.Companion.toUiModel
import com.pelribex.logger.ks_log.LogExtraKey
import app.cnv.request.createActionRequests
import app.ui.LogModel
import app.cnv.util.filterTapActions

class CnvPromotionTcViewModel(
    parameters: BaseComponentViewModel.Parameters,
    model: CnvModule<CnvPromotionTcModuleSpecBody>,
) : BaseComponentViewModel<CnvPromotionTcModuleSpecBody>(parameters, model) {

    /**
     * Marks this module's tracking data as the PROMOTION_TC component.
     */
    override val trackingExtras: HashMap<LogExtraKey, Any> = ComponentExtraData.buildExtraData(
        component = ComponentExtraData.ComponentType.PROMOTION_TC
    )

    private val headerClickDelegate = ContentHeaderClickDelegate(
        headerSpec = module.body.header,
        actionDispatcher = actionDispatcher,
        module = module,
        logIndexProvider = logIndexHolder,
    )

    /**
     * Built eagerly in the constructor. The with block puts the companion in scope, which its
     * member extension toUiModel needs as a receiver.
     */
    val uiModel: CnvPromotionTcUIModel =
        with(CnvPromotionTcUIModel) {
            module.toUiModel(
                logIndexProvider = logIndexHolder,
            )
        }

    /**
     * Any exception is captured as a failed Result instead of being thrown. Unknown item types and
     * blocks without tap actions still end as success, with nothing dispatched.
     */
    fun handleItemClick(item: LogModel): Result<Unit> = runCatching {
        val block = when (item) {
            is CnvPromotionTcEventItemUIModel -> item.block
            is CnvPromotionTcStoreItemUIModel -> item.block
            else -> return@runCatching
        }
        // If the banner has a button, the button supplies the actions and is logged as the
        // component. Otherwise the banner block itself does both.
        val buttonBlock: CnvBlockSpec = block.button ?: block
        val actions = buttonBlock.actionList.filterTapActions() ?: return@runCatching
        // The requests are dispatched one by one, in list order.
        CnvUserBehavior.createActionRequests(
            actions = actions,
            module = module,
            cnvComponent = buttonBlock,
            logIndexProvider = logIndexHolder,
            logExtraData = ComponentExtraData.buildExtraData(
                component = ComponentExtraData.ComponentType.PROMOTION_TC,
                subcomponent = ComponentExtraData.SubcomponentType.ITEM,
            ),
        ).forEach(actionDispatcher::dispatch)
    }

    /**
     * Appearing triggers the header's icon-button actions.
     */
    fun onViewAppear() {
        headerClickDelegate.dispatchIconButtonActions()
    }

    /**
     * Disappearing triggers the header's text-button actions.
     */
    fun onViewDisappear() {
        headerClickDelegate.dispatchTextButtonActions()
    }

    /**
     * Scrolling triggers the header's thumbnail actions.
     */
    fun onScrolled() {
        headerClickDelegate.dispatchThumbnailActions()
    }

    /**
     * Refreshing triggers the header's title-icon actions.
     */
    fun onRefresh() {
        headerClickDelegate.dispatchTitleIconActions()
    }
}
