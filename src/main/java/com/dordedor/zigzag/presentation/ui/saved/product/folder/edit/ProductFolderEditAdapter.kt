/*
 * Keeps a list of folder-edit UI models and shows each one through a data-binding layout picked by
 * the model itself. getItemViewType hands back the model's layoutResId, which onCreateViewHolder
 * then inflates directly. submitItems swaps out the whole list at once.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.folder.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.presentation.model.SavedProductFolderEditUIModel

class ProductFolderEditAdapter(private val listener: ActionMediator? = null) : RecyclerView.Adapter<ProductFolderViewHolder>() {
    private val items = mutableListOf<SavedProductFolderEditUIModel>()

    override fun getItemCount(): Int = items.size

    /**
     * The view type is a layout resource id, so models that share a layout also share recycled
     * holders.
     */
    override fun getItemViewType(position: Int): Int = items[position].layoutResId

    override fun onBindViewHolder(holder: ProductFolderViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    /**
     * viewType here is the layout id from getItemViewType. The RecyclerView attaches the view
     * itself, so attachToParent stays false.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductFolderViewHolder {
        return ProductFolderViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false),
        )
    }

    fun submitItems(newItems: List<SavedProductFolderEditUIModel>) {
        items.clear()
        items.addAll(newItems)
        // Every row is rebound, with no per-item change animations.
        notifyDataSetChanged()
    }
}
