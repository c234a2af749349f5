/*
 * A horizontal RecyclerView shows product cards and reports when they have been rendered. The host
 * must set three things before a list is submitted: the click callback and the impression store
 * through onEvent, and the group id through setGroupId. The inner adapter reads the click callback
 * each time it binds a card, so only cards bound after onEvent receive it. Once each submitted
 * list is committed, the rendered items are tracked under the current group id.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.horizontal_card_group

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.common.component.RecyclerStateComponent
import com.dordedor.zigzag.presentation.ui.common.decoration.TopSpacingItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import rendered.trackable.trackRenderedItems

class HorizontalCardGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), RecyclerStateComponent, AtfEventListener {
    /**
     * Passes this view in so the adapter can read eventListener each time it binds a card.
     */
    private val listAdapter: CardListAdapter by lazy { CardListAdapter(this) }

    init {
        // A null item animator turns off the add, remove and change animations when a new list
        // replaces the old one.
        itemAnimator = null
        addItemDecoration(TopSpacingItemDecoration(context.resolveDimensionPixelSize(R.dimen.spacing_8)))
        adapter = listAdapter
    }

    private var eventListener: ResultCallback? = null
    private var impressionListener: TrackingStore? = null
    private var groupId: String? = null

    /**
     * Only stores both listeners; cards that are already bound keep whatever listener they had
     * when they were bound.
     */
    override fun onEvent(clickEvent: ResultCallback?, impressionEvent: TrackingStore?) {
        eventListener = clickEvent
        impressionListener = impressionEvent
    }

    /**
     * Lets several groups share one pool of recycled card views.
     */
    override fun setRecyclerState(pool: RecycledViewPool) {
        setRecycledViewPool(pool)
    }

    fun setGroupId(id: String?) {
        groupId = id
    }

    fun setItemList(itemList: List<HorizontalProductCardUiModel>) {
        // The callback runs once the new list is committed; call setGroupId first so the
        // impressions carry the current group id as the tracking key.
        listAdapter.submitList(itemList) {
            trackRenderedItems(
                tracker = impressionListener,
                trackingKey = groupId
            )
        }
    }

    private class CardListAdapter(
        private val view: HorizontalCardGroupView
    ) : ComponentAdapter<HorizontalProductCardUiModel, BindingItemViewHolder<HorizontalProductCardUiModel>>(null) {
        /**
         * Sets the listener before the base class binds the item, and skips that step while no
         * listener has been given.
         */
        override fun onBindViewHolder(holder: DataBindingViewHolder<HorizontalProductCardUiModel>, position: Int) {
            // 67 is the data binding variable id that receives the event listener
            view.eventListener?.let { holder.binding.setVariable(67, it) }
            super.onBindViewHolder(holder, position)
        }
    }
}
