/*
 * A ConstraintLayout wrapper that hands each of its component roles to the single
 * ProductRecommendGroupView child with id vContent: sharing a recycled view pool, saving and
 * restoring Parcelable state, impression tracking and refresh. The child is looked up only in
 * onFinishInflate, so every delegating method must be called after inflation finishes.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.presentation.view.product_recommend_group.ProductRecommendGroupView
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.common.component.ParcelableStateComponent
import com.dordedor.zigzag.presentation.ui.common.component.RecyclerStateComponent
import com.pelribex.design.extensions.dpToPx
import tracking2.Refreshable
import tracking2.StatsEvents

class DDPProductRecommendGroupContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ParcelableStateComponent, RecyclerStateComponent,
    EventListenerComponent, Refreshable {

    /**
     * Set in onFinishInflate; any delegating call made before then throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    private lateinit var vContent: ProductRecommendGroupView

    override fun setRecyclerState(pool: RecyclerView.RecycledViewPool) {
        vContent.setRecycledViewPool(pool)
    }

    override fun getParcelableState(): Parcelable? {
        return vContent.saveState()
    }

    override fun setEventListener(statsEvents: StatsEvents) {
        vContent.setImpressionTracker(statsEvents)
    }

    override fun setParcelableState(state: Parcelable?) {
        vContent.restoreState(state)
    }

    override fun refresh() {
        vContent.refresh()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        vContent = findViewById(R.id.vContent)
    }

    /**
     * Changes only the vertical padding and keeps the current left and right padding. Top and
     * bottom come from space in dp converted with dpToPx, and a null space or null side becomes 0,
     * e.g. top 8 with bottom null gives an 8dp top in pixels and a zero bottom.
     */
    fun setSpacing(space: DDPSpace?) {
        setPadding(
            paddingLeft,
            space?.top?.dpToPx() ?: 0,
            paddingRight,
            space?.bottom?.dpToPx() ?: 0,
        )
    }
}
