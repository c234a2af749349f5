/*
 * Keeps a data binding's lifecycle owner in step with whether the holder's item view is attached
 * to a window. At construction the owner comes from the view tree if the view is already attached.
 * After that, an attach listener looks the owner up on every attach and arms a one-shot detach
 * listener that clears it.
 */
package com.dordedor.zigzag.presentation.ui.ddp.base

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder

@StabilityInferred(parameters = 0)
abstract class LifeCycleDataBindingViewHolder<T> (
    binding: ViewDataBinding
) : DataBindingViewHolder<T>(binding) {
    init {
        // Bind the item view's lifecycle owner while attached and clear it once detached.
        val view = itemView
        if (view.isAttachedToWindow) binding.lifecycleOwner = view.findViewTreeLifecycleOwner()
        view.addOnAttachStateChangeListener(LifecycleAttachListener(view, binding, this))

        // When the view is already attached, no attach callback comes for this attachment, so the
        // else branch arms the detach listener directly; otherwise the owner stays null until the
        // first attach.
        if (!view.isAttachedToWindow) binding.lifecycleOwner = null
        else view.addOnAttachStateChangeListener(LifecycleDetachListener(view, binding))
    }

    class LifecycleAttachListener(
        private val view: View,
        private val binding: ViewDataBinding,
        private val holder: LifeCycleDataBindingViewHolder<*>,
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View?) {
            // Sets the owner on every attach and arms a one-shot listener that clears it on detach.
            binding.lifecycleOwner = holder.itemView.findViewTreeLifecycleOwner()
            view.addOnAttachStateChangeListener(LifecycleDetachListener(view, binding))
        }

        override fun onViewDetachedFromWindow(v: View?) {}
    }

    class LifecycleDetachListener(
        private val view: View,
        private val binding: ViewDataBinding,
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View?) {}

        override fun onViewDetachedFromWindow(v: View?) {
            // Removing itself keeps listeners from piling up, since the attach listener adds a
            // fresh one on each attach.
            view.removeOnAttachStateChangeListener(this)
            binding.setLifecycleOwner(null)
        }
    }
}
