/*
 * Displays a list of items as a RecyclerView backed by a UxListAdapter and forwards item clicks to
 * an ActionMediator. Callers must call initialize first, because until then the adapter is null
 * and setItem does nothing. The click listener is built along with the view and passed into the
 * adapter. It reads actionMediator only when a click happens, so setActionMediator may be called
 * before or after initialize, and clicks that arrive while no mediator is set are dropped.
 */
package com.dordedor.zigzag.presentation.ui.component.live_benefit_group

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.UxLiveBenefitGroupUIModel
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.pelribex.logger.ks_log.LogNavigation

@StabilityInferred(parameters = 0)
class UxLiveBenefitGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var adapter: UxListAdapter? = null
    private val itemClickListener = ItemClickListener()
    private var atfTracker: TrackingStore? = null
    private var actionMediator: ActionMediator? = null

    init {
        // With no item animator, list updates from submitList are applied without change
        // animations.
        itemAnimator = null
    }

    fun initialize(
        lifecycle: Lifecycle,
        navigation: LogNavigation,
        recycledViewPool: RecycledViewPool?,
        createChildGoodsTracker: (RecyclerView) -> ImpressionTracker,
        resultCallback: ResultCallback?,
        trackingStore: TrackingStore?
    ) {
        atfTracker = trackingStore
        val listAdapter = UxListAdapter(
            itemClickListener, lifecycle, navigation,
            recycledViewPool = recycledViewPool,
            createChildGoodsTracker = createChildGoodsTracker,
            viewHolderTracker = null,
            renderedListener = resultCallback,
            trackingIdDelegate = trackingStore
        )
        // The adapter is attached to the RecyclerView and also kept in the field so setItem can
        // submit lists to it; calling initialize again replaces both.
        setAdapter(listAdapter)
        adapter = listAdapter
    }

    fun setActionMediator(actionMediator: ActionMediator) {
        this.actionMediator = actionMediator
    }

    fun setItem(item: UxLiveBenefitGroupUIModel) {
        adapter?.submitList(item.itemList)
    }

    private inner class ItemClickListener : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            actionMediator?.onItemClick(view, item)
        }
    }
}
