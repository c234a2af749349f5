/*
 * Binding adapters for a chip container. Chip clicks that carry an item are forwarded to an action
 * mediator, and category lists are submitted as recolored copies.
 */
package com.dordedor.zigzag.presentation.util

import actions.ActionMediator
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dordedor.zigzag.R
import com.pelribex.design.z_components.container.chip.ZChipContainer
import pdp.shop.PdpShopSummaryUiModel

@BindingAdapter("onChipClickListener")
fun ZChipContainer.setOnChipClickListener(actionMediator: ActionMediator) {
    setOnContainerClickListener(object : ZChipContainer.ChipClickListener {
        override fun onClick(view: View, item: Any?) {
            // Clicks that carry no item are dropped without dispatching.
            if (item != null) {
                actionMediator.dispatch(view, item)
            }
        }
    })
}

/**
 * copy keeps every other category field. A null list reaches submitItems as null, not as an empty
 * list.
 */
@BindingAdapter("chipList")
fun ZChipContainer.setChipList(list: List<PdpShopSummaryUiModel.PdpShopCategoryUiModel>?) {
    // 카테고리 칩 색상을 보라색 계열로 덮어씀
    submitItems(list?.map { category ->
        category.copy(
            textColor = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.purple_300)
            ),
            strokeColor = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.purple_50)
            ),
            backgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.purple_50)
            )
        )
    })
}
