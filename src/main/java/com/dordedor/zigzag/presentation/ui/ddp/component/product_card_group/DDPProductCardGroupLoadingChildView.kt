/*
 * Holds an optional CoroutineScopeOwner and reads its scope when the view attaches to a window.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dordedor.zigzag.presentation.ui.ddp.component.CoroutineScopeOwner

class DDPProductCardGroupLoadingChildView : FrameLayout {
    /**
     * Stays null until setItem is called; while null, attaching does nothing.
     */
    private var item: CoroutineScopeOwner? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * scope is read only on attach. An item set after the view is attached is not read until the
     * view detaches and attaches again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Accessed for its side effect once the view is attached
        item?.scope
    }

    fun setItem(item: CoroutineScopeOwner?) {
        this.item = item
    }
}
