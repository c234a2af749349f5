/*
 * Turns a chip quick menu module into two lists of UI models and handles their clicks and entrance
 * animation. Top items are always built, and bottom items only when the body has a bottom list. A
 * click clears the item's selected flag, dispatches logged requests for its tap actions and then
 * marks its dot-notification one-off as done. The injected callbacks report whether the one-off is
 * done and whether the animation already played, so that state is held outside this class.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.chip_quick_menu

import app.cnv.util.filterTapActions
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvChipQuickMenuModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.logExtraDataOf
import cnv.log.ItemLogIndex
import app.cnv.request.RequestOneOffDone
import app.cnv.request.createLoggableRequests
import app.analytics.ComponentExtraData
import app.analytics.LogParam

class CnvChipQuickMenuViewModel(
    parameters: CnvModuleViewModel.Parameters,
    model: CnvModule<CnvChipQuickMenuModuleBody>,
    private val isOneOffDone: (oneOffId: String?) -> Boolean,
    private val isAnimationAlreadyPlayed: () -> Boolean,
    private val onAnimationPlayed: () -> Unit,
) : CnvModuleViewModel<CnvChipQuickMenuModuleBody>(
        parameters,
        model,
    ) {
    /**
     * This must stay declared above the item lists, because property initialisers run in order and
     * the lists merge these extras into each item's data.
     */
    override val trackingExtras: HashMap<LogExtraKey, Any> =
        ComponentExtraData.buildExtraData(ComponentExtraData.ComponentType.CHIP_QUICK_MENU)

    private val animated: Boolean = model.body.isAnimated

    val topMenuItems: List<CnvChipQuickMenuUIModel> =
        model.body.topMenuList.mapIndexed { index, block ->
            val logIndex = ItemLogIndex(logIndexHolder, itemIndex = index)
            val extraData = logExtraDataOf(
                LogParam.HAS_DOT to !isOneOffDone(block.dotNotification?.id),
                LogParam.QUICKMENU_ID to block.quickMenuId,
            )
            // putAll runs after the per-item entries, so a tracking extra with the same key
            // replaces them.
            extraData.putAll(trackingExtras)
            with(CnvChipQuickMenuUIModel) {
                block.create(
                    index = index,
                    isOneOffDone = isOneOffDone,
                    provider = logIndex,
                    logExtraData = extraData,
                )
            }
        }

    val bottomMenuItems: List<CnvChipQuickMenuUIModel>? =
        model.body.bottomMenuList?.mapIndexed { index, block ->
            val logIndex = ItemLogIndex(logIndexHolder, itemIndex = index)
            val extraData = logExtraDataOf(
                LogParam.HAS_DOT to !isOneOffDone(block.dotNotification?.id),
                LogParam.QUICKMENU_ID to block.quickMenuId,
            )
            extraData.putAll(trackingExtras)
            with(CnvChipQuickMenuUIModel) {
                block.create(
                    index = index,
                    isOneOffDone = isOneOffDone,
                    provider = logIndex,
                    logExtraData = extraData,
                )
            }
        }

    val bottomMenuViewTrackables: List<ImpressionData>? get() = bottomMenuItems
    val topMenuViewTrackables: List<ImpressionData> get() = topMenuItems

    val isAnimationDone: Boolean get() = isAnimationAlreadyPlayed()

    fun isAnimated(): Boolean = animated

    fun markAnimationPlayed() {
        onAnimationPlayed()
    }

    fun onItemClick(
        pos: Int,
        isBottom: Boolean = false,
    ) {
        // The method returns when a bottom click arrives with no bottom list, and an out-of-range
        // pos throws.
        val item = if (isBottom) bottomMenuItems?.get(pos) ?: return else topMenuItems[pos]
        val actions = item.actionList
        // selected is cleared before filtering, so it is cleared even when the item has no tap
        // actions.
        item.selected = false
        actions.filterTapActions()?.let { actionList ->
            val loggableRequests = CnvUserBehavior.createLoggableRequests(
                actionList,
                module,
                item,
                logIndexHolder,
            )
            loggableRequests.forEach { request ->
                actionDispatcher.dispatch(request)
            }
            // This runs only after the tap actions are dispatched; when filterTapActions yields
            // null, the one-off is not marked done.
            item.oneOffId?.let { oneOffId ->
                actionDispatcher.dispatch(RequestOneOffDone(oneOffId))
            }
        }
    }
}
