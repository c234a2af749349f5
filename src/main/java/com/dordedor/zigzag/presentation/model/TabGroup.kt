/*
 * Holds tab models and an optional footer, with lookups by tab id or red-dot id.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.pdp.PDPFooter

data class TabGroup(
    val tabInfoUIModelList: List<PdpTabUiModel>,
    val footer: PDPFooter?,
) {
    fun getRedDotIdByTabId(tabId: String): String? = tabInfoUIModelList.find { it.id == tabId }?.redDotId

    /**
     * indexOfFirst returns -1 when nothing matches, and takeIf turns that into null; looking up
     * "c" among tabs "a" and "b" gives null.
     */
    fun indexOfTab(tabId: String): Int? = tabInfoUIModelList.indexOfFirst { it.id == tabId }.takeIf { it >= 0 }

    fun indexOfRedDot(redDotId: String): Int? =
        tabInfoUIModelList.indexOfFirst { it.redDotId == redDotId }.takeIf { it >= 0 }
}
