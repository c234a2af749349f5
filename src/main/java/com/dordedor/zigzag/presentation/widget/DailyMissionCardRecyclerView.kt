/*
 * RecyclerView for daily mission cards. It builds its own adapter and spacing when inflation
 * finishes, so setModel does nothing until then because the adapter is still null. Clicks go
 * through a fixed delegate to whatever presenter is currently set. Each bind attaches the card
 * listener from initialize as binding variable 67. After each submitted list is committed, the
 * rendered items are reported under the model's groupId. Each attached card also reports its item
 * to the viewed listener.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.MyPageItem.DailyMissionMenuItem as DailyMissionCardModel
import com.dordedor.zigzag.atf.TrackingStore as GroupCollector
import com.pelribex.design.extensions.getDimenPixelSize as getDimen
import rendered.trackable.trackRenderedItems
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder as BindingViewHolder
import actions.ActionMediator as ItemClickListener
import app.ui.decoration.GridEdgeItemDecoration
import com.dordedor.zigzag.databinding.DailyMissionCardItemBinding as MissionItemBinding
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter as BaseListAdapter
import com.dordedor.zigzag.atf.ResultCallback as CardListener
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder as CardViewHolder
import com.dordedor.zigzag.presentation.ui.component.BannerStyle as ViewedListener
import android.view.View

class DailyMissionCardRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * This stays null until onFinishInflate runs, so all adapter use goes through safe calls.
     */
    private var cardAdapter: BaseListAdapter<DailyMissionCardModel.DailyMissionCardItem, CardViewHolder<DailyMissionCardModel.DailyMissionCardItem>>? = null
    private var presenter: ItemClickListener? = null
    private var viewedListener: ViewedListener? = null
    private var itemViewModel: CardListener? = null
    private var groupCollector: GroupCollector? = null

    private fun setupAdapter() {
        // The delegate reads the presenter on each event, so setPresenter works both before and
        // after the adapter exists.
        cardAdapter = object : BaseListAdapter<DailyMissionCardModel.DailyMissionCardItem, CardViewHolder<DailyMissionCardModel.DailyMissionCardItem>>(object : ItemClickListener {
            override fun onClick(view: View, item: Any) {
                presenter?.onClick(view, item)
            }

            override fun onLongClick(view: View, item: Any): Boolean {
                // With no presenter, a long click is reported as not handled.
                return presenter?.onLongClick(view, item) ?: false
            }
        }) {
            override fun onBindViewHolder(holder: BindingViewHolder<DailyMissionCardModel.DailyMissionCardItem>, position: Int) {
                // The value is copied to a local so the null check holds for the call below. Cards
                // bound before initialize get no listener variable.
                val viewModel = itemViewModel
                if (viewModel != null) {
                    // 67 is the data binding variable id the card listener (atf) is bound to
                    holder.binding.setVariable(67, viewModel)
                }

                // The variable is set before the base binding runs, so it is already in place when
                // the item is bound.
                super.onBindViewHolder(holder, position)
            }
        }
    }

    private fun setupRecyclerView() {
        // With no item animator, list updates appear without change animations.
        itemAnimator = null
        adapter = cardAdapter
        addItemDecoration(GridEdgeItemDecoration(context, innerSpacing = context.getDimen(R.dimen.daily_mission_card_item_space)))
    }

    private fun notifyGroupDone(view: DailyMissionCardRecyclerView, uiModel: DailyMissionCardModel) {
        // The collector is read when the commit callback fires, not when setModel is called.
        view.trackRenderedItems(view.groupCollector, uiModel.groupId)
    }

    private fun notifyViewed(item: DailyMissionCardModel.DailyMissionCardItem?) {
        // A binding with no mission item is ignored.
        item ?: return
        viewedListener?.onBind(item)
    }

    fun initialize(listener: CardListener?, collector: GroupCollector?) {
        itemViewModel = listener
        groupCollector = collector
    }

    override fun onChildAttachedToWindow(child: View) {
        super.onChildAttachedToWindow(child)

        // Children whose holder is not a binding holder, or whose binding is another type, are
        // skipped.
        val binding = (getChildViewHolder(child) as? BindingViewHolder<*>)?.binding
        if (binding is MissionItemBinding) {
            notifyViewed(binding.missionItem)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        setupAdapter()
        setupRecyclerView()
    }

    fun setModel(uiModel: DailyMissionCardModel) {
        // The callback runs only after the new list is committed, so rendered items are reported
        // against the updated content.
        cardAdapter?.submitList(uiModel.itemList) { this.notifyGroupDone(this, uiModel) }
    }

    fun setPresenter(presenter: ItemClickListener?) {
        this.presenter = presenter
    }

    fun setViewedListener(listener: ViewedListener?) {
        viewedListener = listener
    }
}
