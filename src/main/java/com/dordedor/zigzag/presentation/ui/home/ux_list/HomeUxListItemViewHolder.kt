/*
 * A view holder for a ranking segment tab item: it puts the item into its data binding, reports
 * the whole root view for view tracking with the inherited visibility threshold, and takes its
 * tracking id from the bound filter.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.UxFilterRankingSegmentTabRoundedBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.UxRankingSegmentTabUiModel as RankingSegmentTabs
import tracking2.ViewTrackable

@StabilityInferred(parameters = 0)
class HomeUxListItemViewHolder(
    binding: ViewDataBinding,
) : DataBindingViewHolder<RankingSegmentTabs.Item>(binding), ViewTrackable {
    override fun getItemView(): View =
        binding.root

    override fun getVisibleRatioThreshold(): Float =
        super.getVisibleRatioThreshold()

    override fun bindItem(item: RankingSegmentTabs.Item) {
        // 49 is the generated binding variable id for the item
        binding.setVariable(49, item)
    }

    /**
     * Gives null unless the binding is the rounded segment tab binding and each step in the
     * filterModel→filter→id chain is non-null.
     */
    override fun id(): Any? =
        (binding as? UxFilterRankingSegmentTabRoundedBinding)
            ?.filterModel
            ?.filter
            ?.id
}
