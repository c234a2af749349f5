/*
 * Models product-page event popups, each of which exposes its first button's background colour and
 * text through null-safe getters.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class PdpEventMetadataList(
    val itemList: List<PdpEventDisplayPopup>,
) {
    data class PdpEventDisplayPopup(
        val eventPopupType: String?,
        val title: UxCommonText,
        private val buttonList: List<PdpEventDisplayPopupButton>,
        val ubl: UxUbl?
    ) {
        /**
         * Only the first entry of buttonList is used, and an empty list yields null, which makes
         * buttonBg and buttonText null too.
         */
        val button: PdpEventDisplayPopupButton?
            get() = buttonList.getOrNull(0)

        val buttonBg: UxCommonColor?
            get() = button?.button?.backgroundColor

        val buttonText: UxCommonText?
            get() = button?.button?.text
    }

    data class PdpEventDisplayPopupButton(
        val eventMetadataUuidList: List<String>,
        val button: UxCommonButton,
    )
}
