/*
 * Skeleton item for a wide product card, built from a component's type, id and position, with one
 * fixed layout as its view type and showDivider defaulting to true.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.skeleton

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel

class DDPProductCardWideSkeletonItem(
    params: DDPComponentViewModel.Parameters,
    val showDivider: Boolean = true,
) : BaseDDPComponentItem(params.type, params.id, params.itemPosition), SkeletonMarker {

    private val layoutRes = R.layout.ddp_child_product_card_wide_skeleton

    override val viewType: Int get() = layoutRes
}
