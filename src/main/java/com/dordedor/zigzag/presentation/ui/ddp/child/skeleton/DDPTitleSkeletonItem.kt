/*
 * Skeleton item for a title row that uses one fixed layout resource as its view type.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.skeleton

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem

class DDPTitleSkeletonItem(
    componentType: DDPComponentType,
    componentId: String,
    index: Int,
) : BaseDDPComponentItem(componentType, componentId, index), SkeletonMarker {

    private val layoutRes = R.layout.ddp_title_skeleton_child

    override val viewType: Int get() = layoutRes
}
