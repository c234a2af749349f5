/*
 * Restates ComponentUiModel's selection members for a list of quick menu items: selected index,
 * multi-select flag and maximum count.
 */
package com.dordedor.zigzag.presentation.model

import app.ui.ComponentUiModel
import app.ui.QuickMenuItem

interface ItemListModel : ComponentUiModel {

    override val selectedIndex: Int

    override val isMultiSelect: Boolean

    override val maxCount: Int

    override val itemList: List<QuickMenuItem>

}

