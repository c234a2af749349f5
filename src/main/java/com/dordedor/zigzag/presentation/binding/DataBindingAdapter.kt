/*
 * Turns list items into rows inflated from data-binding layouts, with the view type doubling as
 * the layout resource id; subclasses supply the holder, and each bind passes the item and shared
 * handler to it.
 */
package com.dordedor.zigzag.presentation.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import actions.ActionMediator as ProductClickHandler

abstract class DataBindingAdapter<T>(
   open val bindingHandler: ProductClickHandler?,
   diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, DataBindingViewHolder<T>>(diffCallback) {

   /**
    * Maps a view type to the layout to inflate; by default they are the same value.
    */
   open fun getLayoutResId(resId: Int): Int = resId

   fun itemAt(position: Int) = getItem(position)

   override fun onBindViewHolder(holder: DataBindingViewHolder<T>, position: Int) {
      holder.bind(item = itemAt(position), handler = bindingHandler)
   }

   override fun onCreateViewHolder(parent: ViewGroup, resId: Int): DataBindingViewHolder<T> {
      val binding = DataBindingUtil.inflate<ViewDataBinding>(
         LayoutInflater.from(parent.context), getLayoutResId(resId), parent, false,
      )
      return createViewHolder(binding = binding)
   }

   abstract fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<T>

   override fun onViewRecycled(holder: DataBindingViewHolder<T>) {
      super.onViewRecycled(holder)
      // Gives the holder its recycle hook after the base class has handled recycling.
      holder.onRecycled()
   }
}
