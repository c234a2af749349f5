/*
 * Turns a home quick-menu domain model into a UI model whose items interleave two rows of entries.
 * toUiModel maps the main items and the optional sub items through toMenuItemUiModel.
 * toMenuItemUiModel asks the OneOffManager about each item's dot, and uses the answer both to show
 * a badge and as a log parameter. The result is one flat list that alternates main and sub
 * entries, with a span size that tells the layout whether one or two rows are used.
 */
package com.dordedor.zigzag.presentation.model.mapper

import app.analytics.LogParam
import app.analytics.LogObject as UblEventMapper
import com.dordedor.zigzag.component.domain.model.DDPHomeQuickMenu
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import app.ui.QuickMenuItem
import com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.HomeQuickMenuUiModel
import com.dordedor.zigzag.util.oneoff.OneOffManager
import com.pelribex.logger.ks_log.createParamMap

class DDPHomeQuickMenuUIModelMapper(
    private val oneOff: OneOffManager,
) {
    private fun toMenuItemUiModel(
        menuItem: DDPHomeQuickMenu.DDPHomeQuickMenuItem,
        componentIndex: Int,
        itemIndex: Int,
        onTapped: (QuickMenuItem) -> Unit,
    ): HomeQuickMenuUiModel.QuickMenuItemModel {
        // An item without dotInfo never gets a badge. Otherwise the flag is oneOff.isShown for the
        // dot's id, and the same value feeds both showBadge and the HAS_DOT log parameter.
        val hasDot = menuItem.dotInfo?.let { oneOff.isShown(it.id) } ?: false
        return HomeQuickMenuUiModel.QuickMenuItemModel(
            id = menuItem.id,
            logObject = menuItem.ubl?.ublObject?.let {
                // A log object is built only when the item carries a ubl object, tagged with the
                // component's index.
                UblEventMapper.createEvent(it, componentIndex)
            },
            logExtraData = createParamMap(
                LogParam.SERVER_LOG to menuItem.ubl?.serverLog,
                LogParam.QUICKMENU_ID to menuItem.id, LogParam.HAS_DOT to hasDot,
                LogParam.COMPONENT_IDX to componentIndex, LogParam.ITEM_IDX to itemIndex,
            ),
            text = menuItem.name.uxCommonTextToTextElement(),
            onTapped = onTapped,
            image = menuItem.imageUrl.uxCommonImageToImageFoundation(),
            landingUrl = menuItem.landingUrl,
            dotInfo = menuItem.dotInfo,
            showBadge = hasDot,
        )
    }

    fun toUiModel(
        homeQuickMenu: DDPHomeQuickMenu,
        componentIndex: Int,
        onTapped: (QuickMenuItem) -> Unit,
    ): HomeQuickMenuUiModel {
        // Null or empty subItems gives a span of 1, and any sub item gives 2.
        val spanSize = if (homeQuickMenu.subItems.isNullOrEmpty()) LAYOUT_SINGLE else LAYOUT_DOUBLE

        val mappedMenuItems = homeQuickMenu.menuItems.mapIndexed { index, item -> toMenuItemUiModel(item, componentIndex, index, onTapped) }
        val mappedSubItems = homeQuickMenu.subItems?.mapIndexed { index, item -> toMenuItemUiModel(item, componentIndex, index, onTapped) } ?: emptyList()

        // For main items [A, B, C] and sub items [x, y] this yields A, x, B, y, C. Entries missing
        // from the shorter list are skipped through getOrNull. ITEM_IDX is counted per list, so A
        // and x both log index 0.
        val items = mutableListOf<QuickMenuItem>().apply {
            repeat(maxOf(mappedMenuItems.size, mappedSubItems.size)) { index ->
                mappedMenuItems.getOrNull(index)?.let { add(it) }
                if (mappedSubItems.isNotEmpty()) {
                    mappedSubItems.getOrNull(index)?.let { add(it) }
                }
            }
        }

        // toList hands out a new list rather than the mutable builder.
        return HomeQuickMenuUiModel(items.toList(), spanSize, componentIndex, homeQuickMenu.isAnimated)
    }

    companion object {
        private const val LAYOUT_SINGLE = 1
        private const val LAYOUT_DOUBLE = 2
    }
}
