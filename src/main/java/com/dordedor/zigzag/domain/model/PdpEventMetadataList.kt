/*
 * Models the event popups on the detail page. Each popup has a title, an optional type, optional
 * log data and buttons tied to event metadata UUIDs.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class PdpEventMetadataList(val itemList: List<PdpEventDisplayPopup>) {

    data class PdpEventDisplayPopupButton(
        val eventMetadataUuidList: List<String>,
        val button: UxCommonButton
    )

    data class PdpEventDisplayPopup(
        val eventPopupType: String?,
        val title: UxCommonText,
        private val buttonList: List<PdpEventDisplayPopupButton>,
        val ubl: UxUbl?
    ) {
        /**
         * Only the first button is exposed; an empty list gives null here, so buttonBg and
         * buttonText are null too.
         */
        val button: PdpEventDisplayPopupButton? get() = buttonList.getOrNull(0)
        val buttonBg: UxCommonColor? get() = button?.button?.backgroundColor
        val buttonText: UxCommonText? get() = button?.button?.text
    }
}
