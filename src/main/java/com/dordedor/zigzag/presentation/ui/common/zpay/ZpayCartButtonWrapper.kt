/*
 * Keeps a cart count badge inside this layout in sync with the cart service's item count flow
 * while the view is attached to a window. Attaching starts collection in the view tree's lifecycle
 * scope, and detaching cancels it.
 */
package com.dordedor.zigzag.presentation.ui.common.zpay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.dordedor.zigzag.R
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.util.KoinJavaUtils
import com.dordedor.zigzag.util.TextFormatValidator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ZpayCartButtonWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var collectJob: Job? = null

    /**
     * 카트 아이템 개수를 배지에 표시하고, 0개이면 배지를 숨김.
     */
    private fun collectEvents() {
        // If no lifecycle owner is found in the view tree, nothing is collected and the badge
        // keeps its current state.
        this.findViewTreeLifecycleOwner()?.apply {
            collectJob = lifecycleScope.launch {
                // flowWithLifecycle pauses collection while the lifecycle is below STARTED and
                // resumes it afterward.
                KoinJavaUtils.cartService.getItemCountFlow()
                    .flowWithLifecycle(lifecycle)
                    .collect {
                        // The badge is looked up on each emission and must exist among this
                        // layout's children.
                        val countView = findViewById<TextView>(R.id.zpay_cart_button_badge)
                        countView.text = TextFormatValidator.formatCount(it, 99)
                        // A count of 0 hides the badge, and any other count shows the text
                        // formatted with 99 as the cap argument.
                        countView.visibility = if (it == 0) View.GONE else View.VISIBLE
                    }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        collectEvents()
    }

    override fun onDetachedFromWindow() {
        // The job is nulled so the next attach starts a new collection.
        collectJob?.cancel()
        collectJob = null
        super.onDetachedFromWindow()
    }
}
