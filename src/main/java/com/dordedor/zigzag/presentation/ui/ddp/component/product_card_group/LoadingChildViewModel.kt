/*
 * A list item for the loading row of a product card group, rendered with the loading child layout.
 * It has no logic of its own. It only carries the public paginationJobProvider, a
 * CoroutineScopeOwner, for whatever binds this item.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.component.CoroutineScopeOwner

class LoadingChildViewModel(
    componentType: DDPComponentType,
    componentId: String,
    position: Int,
    val paginationJobProvider: CoroutineScopeOwner
) : BaseDDPComponentItem(componentType, componentId, position) {

    override val viewType: Int = R.layout.ddp_product_card_group_loading_child
}
