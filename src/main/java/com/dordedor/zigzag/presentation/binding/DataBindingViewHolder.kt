/*
 * Ties a RecyclerView holder to a data binding and keeps the binding's lifecycle owner matched to
 * the item view's window attachment. At construction the owner comes from the view tree if the
 * view is attached, or is null otherwise, and a one-shot listener waits for the next attach or
 * detach. bind sets the handler, calls bindItem, then flushes pending bindings.
 */
package com.dordedor.zigzag.presentation.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator as ProductClickHandler

/**
 * [RecyclerView.ViewHolder] w/ [ViewDataBinding]
 * [binding] + [bind]
 * giving each item view's [LifecycleOwner]
 *
 */
abstract class DataBindingViewHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

   init {
      with(itemView) {
         // Each listener removes itself after firing once and neither adds the other, so only the
         // first attach or detach after construction is tracked.
         when (isAttachedToWindow) {
            true -> observeLifecycle(this@with.findViewTreeLifecycleOwner())
            else -> addOnAttachStateChangeListener(AttachListener(this@with, this@DataBindingViewHolder))
         }
         when (isAttachedToWindow) {
            true -> addOnAttachStateChangeListener(DetachListener(this@with, this@DataBindingViewHolder))
            else -> observeLifecycle(null)
         }
      }
   }

   private fun observeLifecycle(lifecycleOwner: LifecycleOwner?) {
      // Subclasses get resetLifecycle while the old owner is still set and onLifecycleBound once
      // the new one is in place.
      resetLifecycle()
      binding.setLifecycleOwner(lifecycleOwner)
      onLifecycleBound()
   }

   class AttachListener<T>(
      private val hostView: View,
      private val holder: DataBindingViewHolder<T>,
   ) : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
         hostView.removeOnAttachStateChangeListener(this)
         holder.observeLifecycle(v.findViewTreeLifecycleOwner())
      }

      override fun onViewDetachedFromWindow(v: View) = Unit
   }

   class DetachListener<T>(
      private val hostView: View,
      private val holder: DataBindingViewHolder<T>,
   ) : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) = Unit

      override fun onViewDetachedFromWindow(v: View) {
         hostView.removeOnAttachStateChangeListener(this)
         holder.observeLifecycle(null)
      }
   }

   fun bind(item: T, handler: ProductClickHandler?) {
      // A null handler is skipped, leaving any handler set earlier in place.
      handler?.also { binding.setVariable(1, it) }
      bindItem(item)
      binding.executePendingBindings()
   }

   abstract fun bindItem(item: T)

   open fun onLifecycleBound() {}

   open fun resetLifecycle() {}

   open fun onRecycled() {}
}
