/*
 * Gives a RecyclerView a one-shot flag that raiseFlag sets and consumeFlag reads and clears.
 */
package com.dordedor.zigzag.presentation.ui.common.recycler_view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class FlaggedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    
    private var flagRaised: Boolean = false
    
    fun raiseFlag() {
        flagRaised = true
    }
    
    /**
     * Repeated raises still yield one true; the next call returns false until raised again.
     */
    fun consumeFlag(): Boolean {
        val result = flagRaised
        flagRaised = false
        return result
    }
}
