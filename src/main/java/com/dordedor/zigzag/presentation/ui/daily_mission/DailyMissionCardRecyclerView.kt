/*
 * Shows a group's daily mission cards in a RecyclerView whose adapter is built once the view
 * finishes inflating. setModel submits the cards, and its completion callback tracks the rendered
 * items against the stored TrackingStore and the group id. Clicks go to whichever ActionMediator
 * is set at click time. The tracking callback is written into each card's binding when the card is
 * bound, and each card that attaches to the window is reported to the viewed listener. Call
 * setTrackingParams before setModel so that tracking uses the current store.
 */
package com.dordedor.zigzag.presentation.ui.daily_mission

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.GridEdgeItemDecoration
import actions.ActionMediator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.DailyMissionCardItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.MyPageItem
import com.dordedor.zigzag.presentation.ui.component.BannerStyle
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import rendered.trackable.trackRenderedItems

class DailyMissionCardRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private var actionMediator: ActionMediator? = null

    private var viewedListener: BannerStyle? = null

    private var adapter: ComponentAdapter<MyPageItem.DailyMissionMenuItem.DailyMissionCardItem, BindingItemViewHolder<MyPageItem.DailyMissionMenuItem.DailyMissionCardItem>>? = null

    private var trackingContext: ResultCallback? = null
    private var trackingTarget: TrackingStore? = null

    private fun initAdapter() {
        // The wrapper reads actionMediator on every event, so a mediator set or replaced after the
        // adapter exists still receives clicks. With none set, a long click returns false.
        val mediator = object : ActionMediator {
            override fun onItemLongClick(view: View, item: Any): Boolean {
                return actionMediator?.onItemLongClick(view, item) ?: false
            }

            override fun onItemClick(view: View, item: Any) {
                actionMediator?.onItemClick(view, item)
            }
        }

        adapter = object : ComponentAdapter<MyPageItem.DailyMissionMenuItem.DailyMissionCardItem, BindingItemViewHolder<MyPageItem.DailyMissionMenuItem.DailyMissionCardItem>>(mediator) {
            override fun onBindViewHolder(
                holder: DataBindingViewHolder<MyPageItem.DailyMissionMenuItem.DailyMissionCardItem>,
                position: Int
            ) {
                // The binding variable is written only when a callback is set; a null callback
                // leaves it untouched.
                trackingContext?.let { callback ->
                    // 67 is the generated binding variable id for the tracking callback
                    holder.binding.setVariable(67, callback)
                }

                super.onBindViewHolder(holder, position)
            }
        }
    }

    private fun setUpRecyclerView() {
        itemAnimator = null
        setAdapter(adapter)

        addItemDecoration(
            GridEdgeItemDecoration(
                context,
                innerSpacing = context.resolveDimensionPixelSize(R.dimen.daily_mission_card_item_space)
            )
        )
    }

    private fun notifyViewed(item: MyPageItem.DailyMissionMenuItem.DailyMissionCardItem?) {
        // A null item ends the call early, so the listener is only invoked with an actual card.
        viewedListener?.onBind(item ?: return)
    }

    fun setTrackingParams(resultCallback: ResultCallback?, trackingStore: TrackingStore?) {
        this.trackingContext = resultCallback
        this.trackingTarget = trackingStore
    }

    /**
     * This runs each time a child attaches, including when a card scrolls back into view, so the
     * same card can be reported more than once.
     */
    override fun onChildAttachedToWindow(child: View) {
        super.onChildAttachedToWindow(child)
        val binding = (getChildViewHolder(child) as? DataBindingViewHolder<*>)?.binding
        if (binding is DailyMissionCardItemBinding) {
            notifyViewed(binding.missionItem)
        }
    }

    /**
     * The adapter is created here; until then it is null and setModel does nothing.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initAdapter()
        setUpRecyclerView()
    }

    fun setActionMediator(mediator: ActionMediator?) {
        actionMediator = mediator
    }

    fun setModel(uiModel: MyPageItem.DailyMissionMenuItem) {
        // Tracking runs in the submit callback and uses trackingTarget and groupId as they are
        // when that callback fires.
        adapter?.submitList(uiModel.itemList) { this.trackRenderedItems(trackingTarget, uiModel.groupId) }
    }

    fun setViewedListener(listener: BannerStyle?) {
        viewedListener = listener
    }
}
