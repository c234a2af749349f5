/*
 * Keeps the key, value and name chosen in a navigation filter; each filter pick updates either the
 * name or the key, never both.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxCategory

class HomeUxListNavigationSubData {
    var selectedValue: String? = null

    var selectedKey: String? = null

    var selectedName: String? = null
        private set

    fun initSelection(data: UxCategory) {
        // Only seeds an unset key, so a key already chosen stays; with no selected item it stays
        // null.
        if (selectedKey != null) return

        selectedKey = data.items.firstOrNull { it.selected }?.key
    }

    fun setSelectedName(filter: Filter) {
        selectedName = filter.name
    }

    fun applySelection(filter: Filter, setName: Boolean) {
        when(setName) {
            true -> setSelectedName(filter)
            else -> selectedKey = filter.key
        }
    }
}
