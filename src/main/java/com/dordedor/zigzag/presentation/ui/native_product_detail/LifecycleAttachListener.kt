/*
 * One-shot attach listener: when the view reaches a window, it unregisters itself and binds the
 * group view to the view tree's lifecycle owner if one exists.
 */
package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner

class LifecycleAttachListener(
    private val attachedView: View,
    private val group: ProductDetailBottomBannerGroupView,
): View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        val owner = group.findViewTreeLifecycleOwner()
        if (owner != null) {
            group.bindLifecycle(owner)
        }
        // This is assigned even when no owner was found, which leaves the binding without a
        // lifecycle owner.
        group.binding.lifecycleOwner = owner
    }

    override fun onViewDetachedFromWindow(v: View) {}

}
