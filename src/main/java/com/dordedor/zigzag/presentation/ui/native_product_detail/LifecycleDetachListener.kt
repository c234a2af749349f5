/*
 * One-shot detach listener that unregisters itself when the view leaves its window and clears the
 * binding's lifecycle owner, so bindings stop following a lifecycle.
 */
package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.view.View

class LifecycleDetachListener(
    private val attachedView: View,
    private val group: ProductDetailBottomBannerGroupView,
): View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        group.binding.lifecycleOwner = null
    }

}
