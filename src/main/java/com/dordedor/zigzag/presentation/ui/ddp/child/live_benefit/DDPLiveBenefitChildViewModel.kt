/*
 * Holds the items of the live benefit carousel as a StateFlow of item view models, built once from
 * the domain list at construction. Each item receives its index, the shared parameters, the
 * parentKey and a width scale. dispose calls super first and then refresh. refresh disposes every
 * current item and leaves the list in the flow unchanged.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.live_benefit

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPLiveBenefitGroup
import com.dordedor.zigzag.presentation.model.ScreenRefreshable
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_benefit.DDPLiveBenefitItemViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DDPLiveBenefitChildViewModel(
    private val params: DDPComponentViewModel.Parameters,
    data: List<DDPLiveBenefitGroup.DDPLiveBenefitItem>,
    val parentKey: String?,
) : BaseDDPComponentItem(params.type, params.id, params.itemPosition), ScreenRefreshable {
    companion object {
        private const val SINGLE_ITEM_SCALE = 1f
        private const val MULTI_ITEM_SCALE = 1.125f
    }

    override val viewType = R.layout.ddp_child_live_benefit
    private val mutableItems = MutableStateFlow(createItems(data))
    val itemFlow = mutableItems.asStateFlow()

    override fun dispose() {
        super.dispose()
        refresh()
    }

    private fun createItems(list: List<DDPLiveBenefitGroup.DDPLiveBenefitItem>): List<DDPBaseComponent> {
        // The width scale depends only on the item count. With 3 items it is 1.125, and with 1
        // item, or none, it is 1.
        val widthScale = if (list.size > 1) MULTI_ITEM_SCALE else SINGLE_ITEM_SCALE
        return list.mapIndexed { index, liveBenefit ->
            DDPLiveBenefitItemViewModel(params, liveBenefit, index, widthScale, parentKey)
        }
    }

    override fun refresh() {
        // Items are disposed but not rebuilt, so itemFlow keeps emitting the same list.
        mutableItems.value.forEach {
            it.dispose()
        }
    }
}
