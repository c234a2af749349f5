/*
 * Adapts a data-bound row of the upcoming calendar list to the BindingItemViewHolder contract by
 * exposing the binding's root view and the id of its bound view model.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.SelectedCalendarListUpcomingItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder

@StabilityInferred(parameters = 0)
class CalendarUpcomingListItemViewHolder(binding: ViewDataBinding) : BindingItemViewHolder<CalendarUpcomingListItem>(binding) {

    /**
     * The as? cast returns null, instead of throwing, when the holder was built with a different
     * binding type.
     */
    override fun getItemView(): View? {
        return (binding as? SelectedCalendarListUpcomingItemBinding)?.root
    }

    /**
     * Null when the binding type differs or no view model has been bound yet.
     */
    override fun id(): String? {
        return (binding as? SelectedCalendarListUpcomingItemBinding)?.viewModel?.id
    }
}
