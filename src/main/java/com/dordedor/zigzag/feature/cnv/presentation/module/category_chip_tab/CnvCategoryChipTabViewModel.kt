/*
 * Holds the chip tab's UI model and handles selection. Tab selection is logged by dispatching
 * RequestUpdateLogContext with the tab name, once at construction for the chip that starts
 * selected and again on every tap. `selectChip` updates the selection flags of all items, then
 * dispatches the tapped chip's tap actions as loggable requests. Identity checks compare type,
 * module id and the list of chip texts.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.category_chip_tab

import app.analytics.ComponentExtraData
import app.analytics.LogParam
import cnv.log.LogStateUpdateReason as UpdateReason
import app.cnv.util.filterTapActions
import app.cnv.request.RequestUpdateLogContext
import app.cnv.request.createLoggableRequests
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvChipBlock
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvCategoryChipTabModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import com.dordedor.zigzag.feature.cnv.presentation.sticky.CnvStickyConfig as StickyConfig
import com.pelribex.logger.ks_log.LogExtraKey

class CnvCategoryChipTabViewModel(
    parameters: CnvModuleViewModel.Parameters,
    model: CnvModule<CnvCategoryChipTabModuleBody>,
) : CnvModuleViewModel<CnvCategoryChipTabModuleBody>(parameters, model) {

    private val logExtraData = ComponentExtraData.buildExtraData(ComponentExtraData.ComponentType.CATEGORY_CHIP_TAB)
    /**
     * These texts are used only by `isSameIdentity`.
     */
    private val chipTexts = module.body.chipList.map { it.text.text }
    val uiModel: CnvCategoryChipTabUIModel = CnvCategoryChipTabUIModel.create(
        body = module.body,
        logIndexProvider = logIndexHolder,
    )

    init {
        // Only the first chip marked selected is logged, and nothing is logged when no chip is
        // selected.
        val selected = module.body.chipList.firstOrNull { it.isSelected }
        if (selected != null) {
            logTabSelected(selected)
        }
    }

    override val trackingExtras get() = logExtraData

    /**
     * A new StickyConfig is created on each read while the body is sticky.
     */
    override val stickyInfo get() = if (module.body.isSticky) StickyConfig() else null

    private fun logTabSelected(chip: CnvChipBlock) {
        val extras = HashMap<LogExtraKey, Any>().apply {
            this[LogParam.TAB_NAME] = chip.text.text
        }
        actionDispatcher.dispatch(RequestUpdateLogContext(reason = UpdateReason.TabSelected, logExtraData = extras))
    }

    fun selectChip(index: Int) {
        // Selection is applied before the index checks, so index 5 with three chips clears all
        // three flags and then returns without logging.
        uiModel.itemList.forEachIndexed { i, item ->
            (item as? CnvCategoryChipItem)?.setSelected(i == index)
        }

        // This relies on `itemList` and `chipList` having the same order, which
        // `CnvCategoryChipTabUIModel.create` preserves.
        val chipItem = uiModel.itemList.getOrNull(index) as? CnvCategoryChipItem ?: return
        val chip = module.body.chipList.getOrNull(index) ?: return
        logTabSelected(chip)
        // When `filterTapActions` returns null, no requests are dispatched.
        chip.actionList.filterTapActions()?.let { actions ->
            CnvUserBehavior.createLoggableRequests(actions, module, chipItem).forEach(actionDispatcher::dispatch)
        }
    }

    override fun isSameIdentity(other: CnvModuleViewModel<out CnvModuleBody>): Boolean {
        // Two view models with the same module id but different chip texts count as different
        // identities.
        return type == other.type &&
            module.moduleId == other.module.moduleId &&
            (other as? CnvCategoryChipTabViewModel)?.chipTexts == chipTexts
    }
}
