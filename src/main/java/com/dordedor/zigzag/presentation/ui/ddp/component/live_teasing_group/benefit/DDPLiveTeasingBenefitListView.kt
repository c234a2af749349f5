/*
 * Shows a vertical list of live-teasing benefit items in a RecyclerView that ignores all touches.
 * Inflating the view from a layout sets up the layout manager, the bottom spacing and the adapter.
 * Callers then push rows through setItemList, which uses the same lazily created adapter.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.benefit

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.decoration.BottomSpacingItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class DDPLiveTeasingBenefitListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Created on first use, so a setItemList call made before inflation finishes fills the same
     * adapter that initRecyclerView attaches later.
     */
    private val listAdapter by lazy {
        ComponentAdapter<DDPLiveTeasingBenefitUiModel, BindingItemViewHolder<DDPLiveTeasingBenefitUiModel>>(null)
    }

    private fun initRecyclerView() {
        // With no item animator, updates from setItemList show up without change animations.
        this.itemAnimator = null
        this.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context,
            androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)

        // The spacing_6 dimension is resolved to pixels and handed to the bottom-spacing
        // decoration between rows.
        val spacing = context.resolveDimensionPixelSize(R.dimen.spacing_6)
        this.addItemDecoration(BottomSpacingItemDecoration(spacing))

        this.adapter = listAdapter
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Setup runs only here, so the list is configured only when the view is inflated from a
        // layout.
        initRecyclerView()
    }

    // The list never intercepts or consumes touches, so it does not scroll by itself.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }


    fun setItemList(item: List<DDPLiveTeasingBenefitUiModel>?) {
        listAdapter.submitList(item)
    }
}
