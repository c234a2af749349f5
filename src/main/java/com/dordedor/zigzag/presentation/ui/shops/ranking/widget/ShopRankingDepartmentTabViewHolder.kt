/*
 * Holds a department tab and passes its item to the layout's binding variable. It does no other
 * work.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.widget

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder

internal class ShopRankingDepartmentTabViewHolder(
    binding: ViewDataBinding
) : DataBindingViewHolder<ShopRankingDepartmentItem>(binding) {
    override fun bindItem(item: ShopRankingDepartmentItem) {
        // 49: 데이터 바인딩 변수 id
        binding.setVariable(49, item)
    }
}
