/*
 * Holds one benefit row's number text, description text and end margin, which defaults to 0f. It
 * is tied to the layout it renders with and is marked as a diffable data item.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.benefit

import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem

data class DDPLiveTeasingBenefitUiModel(
    val number: TextElement,
    val description: TextElement,
    val marginEnd: Float = 0f
) : StringResourceItem(R.layout.ddp_component_live_teasing_item_benefit_item),
    ItemDiffCallback.DiffItem
