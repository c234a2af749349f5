/*
 * Turns sale items into RecyclerView rows whose view type is built from each item's layout
 * resource plus a seed. onCreateViewHolder inflates that layout and wraps it in a
 * SaleRecommendViewHolder carrying the shared listener. getItemViewType must run first for a type,
 * since it fills the index-to-layout map that creation reads.
 */
package com.dordedor.zigzag.presentation.ui.sale.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.sale.BaseSaleItem

class SaleRecommendAdapter(
    private val itemListener: ResultCallback? = null
) : DataBindingAdapter<BaseSaleItem>(null, ItemDiffCallback()) {

    private var viewTypeSeed = 0L
    private val viewTypeByKey = hashMapOf<Long, Int>()
    private val keyByViewType = hashMapOf<Int, Int>()
    override fun getItemViewType(position: Int): Int {
        val layoutResId = getItem(position).layoutRes
        // With seed 0, layout L gives key L; after setViewTypeSeed(0.5f) the same layout gives 500
        // * Int.MAX_VALUE + L, a new key and so a new view type.
        val key = viewTypeSeed + layoutResId
        return viewTypeByKey.getOrPut(key) {
            // Keys get consecutive indexes 0, 1, 2 in the order they are first seen.
            viewTypeByKey.size
        }.also { keyByViewType.getOrPut(it) { layoutResId } }
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<BaseSaleItem> =
        SaleRecommendViewHolder<BaseSaleItem>(binding, itemListener = itemListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<BaseSaleItem> =
        with(LayoutInflater.from(parent.context)) {
            val id = keyByViewType[viewType] ?: viewType
            createViewHolder(DataBindingUtil.inflate(this, id, parent, false))
        }

    fun setViewTypeSeed(seed: Float) {
        viewTypeSeed = (seed * 1000).toLong() * Int.MAX_VALUE
    }
}
