/*
 * Binds any item to its data-binding layout through the generated item variable, and exposes the
 * layout root to view tracking with the root's tag as its tracking id.
 */
package com.dordedor.zigzag.presentation.ui.component

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.BR
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import tracking2.ViewTrackable

open class BindingItemViewHolder<T>(binding: ViewDataBinding) : DataBindingViewHolder<T>(binding), ViewTrackable {
    override fun trackingView(): View? = binding.root

    override fun getVisibleRatioThreshold(): Float = super<ViewTrackable>.getVisibleRatioThreshold()

    override fun id(): Any? = binding.root.tag

    override fun bindItem(item: T) {
        // The layout must declare a variable named item; otherwise setVariable returns false and
        // nothing is bound.
        binding.setVariable(BR.item, item)
    }
}
