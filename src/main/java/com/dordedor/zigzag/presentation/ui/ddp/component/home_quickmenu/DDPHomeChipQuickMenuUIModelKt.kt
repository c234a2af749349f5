/*
 * Turns a server quick-menu item into a chip UI model. The one-off manager decides the chip's
 * selected state, and the same item and component indices feed both the chip and its logging data.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu

import app.analytics.LogParam
import app.analytics.LogObject as UblLogObjectFactory
import com.dordedor.zigzag.component.domain.model.DDPHomeQuickMenu
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.util.oneoff.OneOffManager
import com.pelribex.logger.ks_log.logExtraDataOf

/**
 * itemIndex becomes itemPosition and ITEM_IDX; componentIndex goes to the log object factory and
 * to COMPONENT_IDX.
 */
fun DDPHomeQuickMenu.DDPHomeQuickMenuItem.toChipUiModel(
    itemIndex: Int,
    componentIndex: Int,
    oneOff: OneOffManager
): DDPHomeChipQuickMenuUIModel {
    // A missing dotInfo counts as not handled, giving false; otherwise the result is whatever
    // isHandled reports for that dot's id.
    val isOneOffHandled = dotInfo?.let { oneOff.isHandled(it.id) } ?: false
    // logObject stays null when ubl or its ublObject is null, while logExtraData is always built,
    // with SERVER_LOG possibly null. The single isOneOffHandled value feeds both selected and
    // HAS_DOT.
    return DDPHomeChipQuickMenuUIModel(
        icon = imageUrl.uxCommonImageToImageFoundation(),
        name = name.text,
        selected = isOneOffHandled,
        itemPosition = itemIndex,
        landingUrl = landingUrl,
        dotInfo = dotInfo,
        logObject = ubl?.ublObject?.let { UblLogObjectFactory.create(it, componentIndex) },
        logExtraData = logExtraDataOf(
            LogParam.SERVER_LOG to ubl?.serverLog,
            LogParam.QUICKMENU_ID to id,
            LogParam.HAS_DOT to isOneOffHandled,
            LogParam.COMPONENT_IDX to componentIndex,
            LogParam.ITEM_IDX to itemIndex
        )
    )
}
