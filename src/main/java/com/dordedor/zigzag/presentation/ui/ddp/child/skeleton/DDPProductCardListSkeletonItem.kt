/*
 * Skeleton item for a product card list that always uses one fixed layout as its view type. It
 * also carries a column count, default 6, which DDPProductCardListSkeletonView reads in setItem.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.skeleton

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem

class DDPProductCardListSkeletonItem(
    componentType: DDPComponentType,
    componentId: String,
    index: Int,
    val columnCount: Int = 6,
) : BaseDDPComponentItem(componentType, componentId, index), SkeletonMarker {

    private val layoutRes = R.layout.ddp_product_card_list_skeleton_child

    override val viewType: Int get() = layoutRes
}
