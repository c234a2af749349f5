/*
 * Adapter for the shop ranking list. It uses each item's layoutId as the view type, and every
 * holder it creates is a ShopsRankingItemViewHolder2. onCreateViewHolder wires listeners once per
 * holder, chosen by binding or root type, and onBindViewHolder adds type-specific data after the
 * base bind. Scroll state is kept in two stores. recycledStates holds filter header state by
 * adapter position: it is written in onViewRecycled and read in onBindViewHolder. savedStates
 * holds shop row state by the item's itemPosition: it is written on detach, then restored and
 * removed on attach.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.shop

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.RankingFilterHeaderBinding
import com.dordedor.zigzag.databinding.ShopsRankingItemBinding
import com.dordedor.zigzag.databinding.ShopsRankingListHeaderItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel
import com.dordedor.zigzag.presentation.ui.shops.ViewUxShopsGroup
import com.dordedor.zigzag.presentation.ui.shops.ranking.restoreScrollPosition
import com.dordedor.zigzag.presentation.ui.shops.ranking.saveScrollState
import com.dordedor.zigzag.presentation.ui.shops.ranking.setupRankingFilterRecycler
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import tracking2.StatsEvents

/**
 * 스토어 랭킹 아이템 리스트 어댑터
 */
internal class ShopsRankingListAdapter(
    actionMediator: ActionMediator? = null,
    private val pinnedDepartment: StatsEvents? = null,
    private val pinnedTab: ResultCallback? = null,
    private val createChildGoodsTracker: (RecyclerView) -> ImpressionTracker,
    private val actionListener: TrackingStore? = null
) : DataBindingAdapter<ShopRankingItemModel>(
    bindingHandler = actionMediator,
    diffCallback = ItemDiffCallback<ShopRankingItemModel>(),
) {
    /**
     * 리사이클된 필터 헤더의 스크롤 상태 (어댑터 위치별)
     */
    private val recycledStates = SparseArray<Parcelable>()

    /**
     * Keyed by the item's itemPosition, not the adapter position. Values may be null when the root
     * is not a ShopsRankingItemView. Each entry is removed once restored, so a state is applied at
     * most once.
     */
    private var savedStates: MutableMap<Int, Parcelable?> = mutableMapOf()

    override fun getItemViewType(position: Int): Int {
        // Items with the same layoutId share holders, and this value is the viewType that
        // onCreateViewHolder receives.
        return getItem(position).layoutId
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ShopRankingItemModel>, position: Int) {
        // super runs before the type-specific steps below.
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        val root = binding.root
        when {
            binding is RankingFilterHeaderBinding -> {
                // get returns null when nothing was saved for this position, for example on the
                // first bind. Entries are not cleared after reading, so rebinding the same
                // position restores the same state again until onViewRecycled overwrites it.
                val savedState = recycledStates.get(position)
                binding.restoreScrollPosition(savedState)
            }
            // Group roots receive their shop list on every bind. Only a UxShopGroupUIModel item
            // supplies the list, and any other item bound to this root gets nothing here.
            root is ViewUxShopsGroup -> {
                with(getItem(position)) {
                    if (this is ShopRankingItemModel.UxShopGroupUIModel) {
                        root.setItemList(shopList, columnCount, groupId)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<ShopRankingItemModel> {
        // This setup runs once per holder, not per bind, so the listeners stay in place across
        // rebinds.
        return super.onCreateViewHolder(parent, viewType).apply {
            val root = binding.root
            // The branches are exclusive and the first match wins. The header check below sits
            // outside the when and runs on its own.
            when {
                binding is RankingFilterHeaderBinding -> {
                    (binding as RankingFilterHeaderBinding).setupRankingFilterRecycler(bindingHandler, pinnedTab)
                }
                root is ShopsRankingItemView -> {
                    root.setUp(bindingHandler, pinnedTab, createChildGoodsTracker, actionListener)
                }
                root is ViewUxShopsGroup -> {
                    root.bind(bindingHandler, pinnedDepartment, pinnedTab, actionListener)
                }
            }

            val headerBinding = binding
            if (headerBinding is ShopsRankingListHeaderItemBinding) {
                headerBinding.rollingBrandView.setListeners(pinnedTab, actionListener)
            }
        }
    }

    // 필터 헤더가 리사이클될 때 스크롤 상태를 어댑터 위치별로 저장한다.
    override fun onViewRecycled(holder: DataBindingViewHolder<ShopRankingItemModel>) {
        when(val binding = holder.binding) {
            is RankingFilterHeaderBinding -> {
                // If the holder no longer has an adapter position, absoluteAdapterPosition is
                // RecyclerView.NO_POSITION (-1), and the state is stored under that key.
                recycledStates.put(
                    holder.absoluteAdapterPosition,
                    binding.saveScrollState()
                )
            }
        }
        super.onViewRecycled(holder)
    }

    override fun createViewHolder(binding: ViewDataBinding): ShopsRankingItemViewHolder2 {
        // Every holder receives the same actionListener that this adapter was built with.
        return ShopsRankingItemViewHolder2(binding, actionListener)
    }

    /**
     * 뷰 재사용 풀에서 사용된 뷰를 현재 화면에 추가할 때 호출됨.
     * 사용자가 기존 스크롤 위치에서 뷰를 보도록 기존 데이터를 복구하는 메서드
     *
     * @param holder recyclerView.ViewHolder
     */
    override fun onViewAttachedToWindow(holder: DataBindingViewHolder<ShopRankingItemModel>) {
        super.onViewAttachedToWindow(holder)
        val binding = holder.binding

        if (binding is ShopsRankingItemBinding) {
            // 저장된 데이터가 있는지 확인하는 Variable 생성
            val itemPosition = binding.item?.itemPosition
            // state is null when the row has no item or nothing was saved for that itemPosition.
            // restoreScrollState receives that null.
            val state = itemPosition?.let { savedStates[it] }

            // 기존 상태 정보 check 및 복구
            (binding.root as? ShopsRankingItemView)?.restoreScrollState(state)

            // Removing the entry after restore means a later attach without a new detach won't
            // reapply an old state.
            itemPosition?.let { savedStates.remove(it) }
        }
    }

    /**
     * 뷰가 현재 화면에 제거될 때 뷰 상태를 저장하는 메서드
     *
     * @param holder recyclerView.ViewHolder
     */
    override fun onViewDetachedFromWindow(holder: DataBindingViewHolder<ShopRankingItemModel>) {
        super.onViewDetachedFromWindow(holder)
        val binding = holder.binding

        // 스크롤 된 위치값 저장
        if (binding is ShopsRankingItemBinding) {
            // Rows without an item save nothing.
            val itemPosition = binding.item?.itemPosition ?: return

            // When the root is not a ShopsRankingItemView, null is stored, which replaces any
            // earlier state for that itemPosition.
            savedStates[itemPosition] = (binding.root as? ShopsRankingItemView)?.saveScrollState()
        }
    }
}
