/*
 * Renders the integrated search form as a list whose view type is each item's layout id.
 * Per-section click and carousel handlers are wired once when a holder is created, and item
 * binding is left to SearchFormViewHolder. The recent keyword section holds a nested horizontal
 * RecyclerView. Its scroll state goes into savedLayoutStates when the holder is recycled and is
 * restored, on a posted runnable, the next time that adapter position is bound. Sections report
 * clicks through the inherited bindingHandler, and the popular keyword carousel also reports
 * paging to pageListener.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultilineCarouselListener
import com.dordedor.zigzag.databinding.SearchFormGoodsGroupBinding
import com.dordedor.zigzag.databinding.SearchFormPopularKeywordBinding
import com.dordedor.zigzag.databinding.SearchFormQuickMenuBinding
import com.dordedor.zigzag.databinding.SearchFormRecentKeywordBinding
import com.dordedor.zigzag.databinding.SearchFormSegmentKeywordBinding
import com.dordedor.zigzag.databinding.SearchFormSuggestedKeywordBinding
import com.dordedor.zigzag.databinding.ViewUxSearchFormStoreQuickMenuBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxSearchFormRecentKeywordUiModel
import com.dordedor.zigzag.presentation.ui.component.BannerStyle
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormGoodsCarouselView
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormPopularKeywordView
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormSegmentChipCarouselView
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormSuggestedKeywordView
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.logger.ks_log.LogNavigation

class SearchFormAdapter constructor(
    actionMediator: ActionMediator? = null,
    lifecycle: Lifecycle,
    navigation: LogNavigation,
    bannerStyle: BannerStyle? = null,
    createChildGoodsTracker: (RecyclerView) -> ImpressionTracker,
    createViewHolderTracker: ((RecyclerView) -> ViewHolderTracker)?,
    private val pageListener: MultilineCarouselListener,
) : UxListAdapter(
    actionMediator = actionMediator,
    lifecycle = lifecycle,
    navigation = navigation,
    clickListener = bannerStyle,
    createChildGoodsTracker = createChildGoodsTracker,
    viewHolderTracker = createViewHolderTracker,
)  {
    companion object {
        /**
         * Restores a saved scroll position through the layout manager; if no layout manager is
         * attached, the state is dropped.
         */
        private fun RecyclerView.applyLayoutState(parcelable: Parcelable) {
            layoutManager?.onRestoreInstanceState(parcelable)
        }
    }

    // Scroll states of the recent keyword lists, keyed by adapter position.
    private val savedLayoutStates = SparseArray<Parcelable>()

    override fun getItemViewType(position: Int): Int {
        // With the layout id as view type, items with the same layout share recycled holders, so
        // onCreateViewHolder can choose its setup from the binding class alone.
        return getItem(position).layoutId
    }

    /**
     * Every holder is a SearchFormViewHolder, whose bind also fills the nested recent keyword
     * list.
     */
    override fun createViewHolder(binding: ViewDataBinding): SearchFormViewHolder = SearchFormViewHolder(binding)

    override fun onBindViewHolder(holder: DataBindingViewHolder<ListItemModel>, position: Int) {
        super.onBindViewHolder(holder, position)
        when (val binding = holder.binding) {
            is SearchFormRecentKeywordBinding -> {
                // Runs after super has bound the item; a position with no saved state yields null
                // and leaves the list's scroll untouched.
                binding.keywordList.restoreLayoutState(savedLayoutStates[position])
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): DataBindingViewHolder<ListItemModel> {
        // Setup happens once per created holder, not on each bind, so listeners stay attached
        // while the holder is reused for other items of the same view type.
        val holder = super.onCreateViewHolder(parent, i)
        when(val binding = holder.binding) {
            is SearchFormRecentKeywordBinding -> {
                binding.keywordList.apply {
                    setUpRecyclerView()
                }
            }
            is SearchFormQuickMenuBinding -> {
                binding.quickMenuView.setItemClickListener(bindingHandler)
            }
            is ViewUxSearchFormStoreQuickMenuBinding -> {
                binding.storeQuickMenu.setStore(bindingHandler)
            }
            is SearchFormPopularKeywordBinding -> {
                (binding.root as SearchFormPopularKeywordView).setupCarousel(bindingHandler, pageListener)
            }
            is SearchFormSuggestedKeywordBinding -> {
                (binding.root as SearchFormSuggestedKeywordView).initialize(bindingHandler)
            }
            is SearchFormSegmentKeywordBinding -> {
                (binding.root as SearchFormSegmentChipCarouselView).setChipClickListener(bindingHandler)
            }
            is SearchFormGoodsGroupBinding ->{
                (binding.root as SearchFormGoodsCarouselView).setupRecyclerView(bindingHandler)
            }
        }
        return holder
    }

    override fun onViewRecycled(holder: DataBindingViewHolder<ListItemModel>) {
        when(val binding = holder.binding) {
            is SearchFormRecentKeywordBinding -> {
                // Saved before calling super; a later save for the same position overwrites the
                // earlier entry.
                savedLayoutStates.put(holder.absoluteAdapterPosition, binding.keywordList.saveLayoutState())
            }
        }
        super.onViewRecycled(holder)
    }

    private fun RecyclerView.setUpRecyclerView() {
        // No item animator, so keyword list changes appear without animation.
        itemAnimator = null
        adapter = ComponentAdapter<UxSearchFormRecentKeywordUiModel.Item, BindingItemViewHolder<UxSearchFormRecentKeywordUiModel.Item>>(bindingHandler)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun RecyclerView.restoreLayoutState(parcelable: Parcelable?): Boolean? {
        return parcelable?.let {
            // Posted so the state is applied from the view's message queue rather than during
            // binding; returns whether post queued the runnable, or null when there is nothing to
            // restore.
            post { applyLayoutState(it) }
        }
    }

    private fun RecyclerView.saveLayoutState(): Parcelable? {
        // Null when no layout manager is set, in which case null is stored for that position.
        return layoutManager?.onSaveInstanceState()
    }
}
