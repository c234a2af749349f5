/*
 * Placeholder list item whose view type is the layout resource given to it, so any layout can act
 * as a skeleton row; it also carries SkeletonMarker.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.skeleton

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem

class DDPCustomLayoutSkeletonItem(
    componentType: DDPComponentType,
    componentId: String,
    index: Int,
    @LayoutRes private val layoutRes: Int,
) : BaseDDPComponentItem(componentType, componentId, index), SkeletonMarker {

    override val viewType: Int = layoutRes
}
