/*
 * Binds any item into binding variable 49 and exposes the root view and its tag for view tracking.
 */
package com.dordedor.zigzag.presentation.ui.component

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.PickProductUIModel
import tracking2.ViewTrackable

open class SimpleItemViewHolder<T>(
    binding: ViewDataBinding,
) : DataBindingViewHolder<T>(binding), ViewTrackable {
    override fun getItemView(): View? = binding.root
    override fun id(): Any? = binding.root.tag
    override fun bindItem(item: T) {
        // 바인딩 변수 id 49에 아이템을 설정합니다.
        if (item is PickProductUIModel) {
            // A PickProductUIModel is replaced by its product card, so the layout receives the
            // card instead of the model.
            binding.setVariable(49, item.getProductCard())
            return
        }
        binding.setVariable(49, item)
    }
}
