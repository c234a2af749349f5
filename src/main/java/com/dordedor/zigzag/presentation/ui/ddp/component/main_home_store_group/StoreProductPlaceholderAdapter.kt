/*
 * Supplies a fixed list of skeleton item views for the recommend-store group, inflating the
 * skeleton layout for each row and never binding any data into it.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.main_home_store_group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.databinding.DdpComponentMainHomeRecommendStoreGroupSkeletonItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder

internal class StoreProductPlaceholderAdapter : RecyclerView.Adapter<BindingItemViewHolder<Any>>() {
    /**
     * The row count is constant and does not depend on any product data.
     */
    override fun getItemCount(): Int = 3

    /**
     * Skeleton rows carry no data, so binding is left empty.
     */
    override fun onBindViewHolder(holder: BindingItemViewHolder<Any>, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingItemViewHolder<Any> {
        val binding = DdpComponentMainHomeRecommendStoreGroupSkeletonItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return BindingItemViewHolder(binding)
    }
}
