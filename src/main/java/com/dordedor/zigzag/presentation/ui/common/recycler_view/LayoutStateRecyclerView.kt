/*
 * Adds to FlaggedRecyclerView a way to save the layout manager's instance state as a Parcelable
 * and to hand it back later.
 */
package com.dordedor.zigzag.presentation.ui.common.recycler_view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter

abstract class LayoutStateRecyclerView<T : DataBindingAdapter<Filter>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FlaggedRecyclerView(context, attrs, defStyle) {
    
    /**
     * Null if no layout manager is set.
     */
    fun saveLayoutState(): Parcelable? = layoutManager?.onSaveInstanceState()
    
    /**
     * Applies only to a LinearLayoutManager or subclass; a null state or another manager type does
     * nothing and returns null, otherwise Unit.
     */
    fun restoreLayoutState(layoutState: Parcelable?): Unit? =
        layoutState?.let {
            (layoutManager as? LinearLayoutManager)?.onRestoreInstanceState(it)
        }
}
