/*
 * Binds one menu item model to its data-binding layout and exposes the root view and an identity
 * for view tracking.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.DepartmentEntryMenuItemBinding
import com.dordedor.zigzag.presentation.ui.ddp.base.LifeCycleDataBindingViewHolder
import tracking2.ViewTrackable

class DepartmentEntryMenuViewHolder constructor(
    binding: ViewDataBinding
) : LifeCycleDataBindingViewHolder<DDPDepartmentEntryMenuUIModel>(binding), ViewTrackable {

    override fun bindItem(item: DDPDepartmentEntryMenuUIModel) {
        // binding variable id of the menu item model
        binding.setVariable(49, item)
    }

    override fun getItemView(): View {
        return binding.root
    }

    /**
     * Uses the title text as the identity, so two items with the same title share an id; returns
     * null for other binding types or a missing model or title.
     */
    override fun id(): Any? {
        return if (binding is DepartmentEntryMenuItemBinding) {
            binding.departmentEntryMenuModel?.title?.text
        } else null
    }
}
