/*
 * Shows expandable explanation items as a vertical, non-animated list inside a constraint layout.
 * The RecyclerView and its ComponentAdapter are both created lazily on first use. initialize
 * attaches the layout manager and adapter to the list, so it must run before the list can display
 * anything. setItemList only forwards data to the adapter.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.expandable_explanation

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import elralor.PDPExpandableExplanationItemUIModel

class PDPExpandableExplanationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CarouselLifecycle {

    /**
     * Looked up on first access rather than in the constructor.
     */
    private val rvItemListLazy = lazy { findViewById<RecyclerView>(R.id.rvItemList) }
    private val listAdapterLazy = lazy { createListAdapter() }

    private val rvItemList: RecyclerView by rvItemListLazy
    private val listAdapter: ComponentAdapter<PDPExpandableExplanationItemUIModel, BindingItemViewHolder<PDPExpandableExplanationItemUIModel>> by listAdapterLazy

    override fun initialize() {
        super.initialize()
        // With no item animator, rows change in place without animation.
        rvItemList.itemAnimator = null
        rvItemList.layoutManager = LinearLayoutManager(rvItemList.context, LinearLayoutManager.VERTICAL, false)
        rvItemList.adapter = listAdapter
    }

    private fun createListAdapter() = ComponentAdapter<PDPExpandableExplanationItemUIModel, BindingItemViewHolder<PDPExpandableExplanationItemUIModel>>(null)

    /**
     * Passes the list, null included, to the adapter unchanged.
     */
    fun setItemList(list: List<PDPExpandableExplanationItemUIModel>?) {
        listAdapter.submitList(list)
    }
}
