/*
 * Describes one divider row in a component list: viewType picks the divider layout, and spacing
 * holds a dimension resource id rather than pixels, defaulting to spacing_8.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child

import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem

class DDPChildDividerItem(
    componentType: DDPComponentType,
    componentId: String,
    index: Int,
    @DimenRes val spacing: Int = R.dimen.spacing_8,
) : BaseDDPComponentItem(componentType, componentId, index) {

    @get:LayoutRes
    override val viewType: Int get() = R.layout.ddp_child_divider
}
