package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.MissionUIModel.DailyMissionCardModel
import collect.GroupCollector
import com.pelribex.design.extensions.getDimenPixelSize as getDimen
import helper.doneGroupCollectingWhenRendered
import recycler.BindingViewHolder
import recycler.ItemClickListener
import decoration.GridSpacingItemDecoration
import databinding.MissionItemBinding
import mission.BaseListAdapter
import mission.CardListener
import mission.CardViewHolder
import mission.ViewedListener
import android.view.View

class DailyMissionCardRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var cardAdapter: BaseListAdapter<DailyMissionCardModel.Item, CardViewHolder<DailyMissionCardModel.Item>>? = null
    private var presenter: ItemClickListener? = null
    private var viewedListener: ViewedListener? = null
    private var itemViewModel: CardListener? = null
    private var groupCollector: GroupCollector? = null

    private fun setupAdapter() {
        cardAdapter = object : BaseListAdapter<DailyMissionCardModel.Item, CardViewHolder<DailyMissionCardModel.Item>>(object : ItemClickListener {
            override fun onClick(view: View, item: Any) {
                presenter?.onClick(view, item)
            }

            override fun onLongClick(view: View, item: Any): Boolean {
                return presenter?.onLongClick(view, item) ?: false
            }
        }) {
            override fun onBindViewHolder(holder: BindingViewHolder<DailyMissionCardModel.Item>, position: Int) {
                val viewModel = itemViewModel
                if (viewModel != null) {
                    // 71 is the data binding variable id the card listener is bound to
                    holder.binding.setVariable(71, viewModel)
                }

                super.onBindViewHolder(holder, position)
            }
        }
    }

    private fun setupRecyclerView() {
        itemAnimator = null
        adapter = cardAdapter
        addItemDecoration(GridSpacingItemDecoration(context, spacingDimen = context.getDimen(R.dimen.daily_mission_card_item_space)))
    }

    private fun notifyGroupDone(view: DailyMissionCardRecyclerView, uiModel: DailyMissionCardModel) {
        view.doneGroupCollectingWhenRendered(view.groupCollector, uiModel.groupId)
    }

    private fun notifyViewed(item: DailyMissionCardModel.Item?) {
        item ?: return
        viewedListener?.viewed(item)
    }

    fun initialize(listener: CardListener?, collector: GroupCollector?) {
        itemViewModel = listener
        groupCollector = collector
    }

    override fun onChildAttachedToWindow(child: View) {
        super.onChildAttachedToWindow(child)

        val binding = (getChildViewHolder(child) as? BindingViewHolder<*>)?.binding
        if (binding is MissionItemBinding) {
            notifyViewed(binding.item)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        setupAdapter()
        setupRecyclerView()
    }

    fun setModel(uiModel: DailyMissionCardModel) {
        cardAdapter?.submitList(uiModel.itemList) { this.notifyGroupDone(this, uiModel) }
    }

    fun setPresenter(presenter: ItemClickListener?) {
        this.presenter = presenter
    }

    fun setViewedListener(listener: ViewedListener?) {
        viewedListener = listener
    }
}
