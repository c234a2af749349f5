/*
 * Keeps a badge inside this layout in step with the cart's item count. On attach, the view finds
 * its view-tree lifecycle owner and launches a coroutine in that owner's scope. The coroutine
 * collects the item-count flow from the injected cart service, gated by the owner's lifecycle, and
 * each count rewrites the badge's text and visibility. On detach, the job is cancelled and cleared
 * so no collector outlives the window.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.service.cart.CartService
import common.formatDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ZpayCartButtonWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {
    private val cartService: CartService by inject()
    private var collectJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        collectEvents()
    }

    override fun onDetachedFromWindow() {
        // Cancelling before calling super stops the collector from touching the badge once the
        // view has left the window.
        collectJob?.cancel()
        collectJob = null
        super.onDetachedFromWindow()
    }

    private fun collectEvents() {
        // With no lifecycle owner in the view tree nothing is collected, and the badge keeps
        // whatever text and visibility it already had.
        this.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
            collectJob?.cancel()
            collectJob = lifecycleOwner.lifecycleScope.launch {
                cartService.getItemCountFlow()
                    .flowWithLifecycle(lifecycleOwner.lifecycle)
                    .collect { count ->
                        findViewById<TextView>(R.id.zpay_cart_button_badge).apply {
                            text = count.formatDecimal(99)
                            // A count of zero hides the badge; every other value shows it.
                            isVisible = count != 0
                        }
                    }
            }
        }
    }
}
