/*
 * Renders locale codes as checkable rows and sends each tap to SettingViewModel.selectLocale.
 * Items are typed Any to match the view model's lists, and onBindViewHolder skips anything that is
 * not a LocaleCode. DiffUtil matches rows by code id and redraws a row when its item is unequal,
 * so a changed isSelected updates the check mark.
 */
package com.dordedor.zigzag.presentation.ui.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.service.locale.model.LocaleCode

/**
 * One row a locale code (its label, checked when it is the one chosen); a tap goes to the view
 * model. Items of another kind are not shown.
 */
class LocaleListAdapter(
    private val viewModel: SettingViewModel,
) : ListAdapter<Any, LocaleListAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.language_setting_item, parent, false) as CheckedTextView
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val code = getItem(position) as? LocaleCode ?: return
        holder.row.text = code.label
        holder.row.isChecked = code.isSelected
        holder.row.setOnClickListener { viewModel.selectLocale(code) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            // Only two LocaleCodes with the same id count as one row, so a pair of any other kind
            // is treated as different items.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                oldItem is LocaleCode && newItem is LocaleCode && oldItem.id == newItem.id

            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
