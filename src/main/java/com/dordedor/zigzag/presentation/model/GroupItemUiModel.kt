package com.dordedor.zigzag.presentation.model

/**
 * A component of a grouped ux list. Its layout id is also its view type.
 */
interface GroupItemUiModel : ListItemModel {

    val viewType: Int
        get() = layoutId
}
