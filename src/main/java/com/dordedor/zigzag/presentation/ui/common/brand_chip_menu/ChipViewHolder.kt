/*
 * Binds a chip model to its layout and reports the row to view impression tracking. The last bound
 * model is kept so that id() can identify the row for tracking.
 */
package com.dordedor.zigzag.presentation.ui.common.brand_chip_menu

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.BrandChipItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.ChipUIModel
import tracking2.ViewTrackable

@StabilityInferred(parameters = 0)
class ChipViewHolder(binding: ViewDataBinding) :
    DataBindingViewHolder<ChipUIModel>(binding),
    ViewTrackable {

    /**
     * Null until the first bindItem call, so id() returns null for a row that was never bound.
     */
    private var item: ChipUIModel? = null
    override fun bindItem(item: ChipUIModel) {
        this.item = item
        // 49 is the generated data binding variable id
        binding.setVariable(49, this.item)
    }

    /**
     * Only the brand chip layout has an avatarView; other chip layouts are tracked by their whole
     * root view.
     */
    override fun trackableView(): View {
        return (binding as? BrandChipItemBinding)
            ?.avatarView ?: binding.root
    }

    /**
     * Uses ViewTrackable's default ratio unchanged.
     */
    override fun impressionRatio(): Float {
        return super<ViewTrackable>.impressionRatio()
    }

    override fun id(): Any? {
        return item
    }
}
