/*
 * Shows popular keywords as pages of PAGE_SIZE items in a horizontally snapping carousel with a
 * circle page indicator. setupCarousel installs the adapter and snap handling and must run before
 * setItemList, whose submit is skipped when the adapter is missing. setItemList splits the
 * keywords into pages, resets the scroll and sizes the indicator. Each snap callback goes through
 * onPageSelected, which moves the indicator and then forwards the index to the caller's listener.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form.views

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultiLineLinearSnapHelper
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultilineCarouselListener
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultilineCarouselHelper
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultilineCarouselSnapListener
import com.dordedor.zigzag.presentation.model.UxSearchFormPopularKeywordUiModel
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.ui.widgets.CirclePaginationView

@StabilityInferred(parameters = 0)
class SearchFormPopularKeywordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val pagesRecyclerView: RecyclerView by lazy { findViewById(R.id.rvPages) }
    private val pageIndicatorView: CirclePaginationView by lazy { findViewById(R.id.pageIndicatorView) }

    fun setItemList(itemList: List<UxSearchFormPopularKeywordUiModel.PopularKeywordItem>) {
        // chunked fills every page fully except the last: 19 keywords become pages of 8, 8 and 3,
        // so there are 3 pages. An empty list gives 0 pages.
        val pageItemList = itemList.chunked(PAGE_SIZE).map { UxSearchFormPopularKeywordUiModel.PopularKeywordPage(it) }

        // Scrolling back to the first page keeps a new list from opening at whatever page the
        // previous list was on.
        pagesRecyclerView.scrollToPosition(0)

        pageIndicatorView.totalCount = pageItemList.size
        // The indicator shows only when there is more than one page, so 19 keywords show it, while
        // 8 or fewer hide it.
        pageIndicatorView.visibility = if (pageItemList.size > 1) View.VISIBLE else View.GONE
        (pagesRecyclerView.adapter as? ComponentAdapter<UxSearchFormPopularKeywordUiModel.PopularKeywordPage, *>)
            ?.submitList(pageItemList)
    }

    fun setupCarousel(
        actionMediator: ActionMediator?,
        carouselSnappedItemListener: MultilineCarouselListener?,
    ) {
        pagesRecyclerView.itemAnimator = null
        pagesRecyclerView.adapter = ComponentAdapter<UxSearchFormPopularKeywordUiModel.PopularKeywordPage, BindingItemViewHolder<UxSearchFormPopularKeywordUiModel.PopularKeywordPage>>(actionMediator)
        // The snap helper and carousel listener are attached in NOTIFY_ON_SCROLL_STATE_IDLE mode,
        // and the snapped page position is routed through onPageSelected.
        MultilineCarouselHelper.attach(pagesRecyclerView, MultiLineLinearSnapHelper(pagesRecyclerView.context), MultilineCarouselSnapListener.Mode.NOTIFY_ON_SCROLL_STATE_IDLE) { position ->
            onPageSelected(carouselSnappedItemListener, position)
        }
        // setHasFixedSize tells RecyclerView that adapter content changes do not alter the list's
        // own size, so it can skip a full layout pass for them.
        pagesRecyclerView.setHasFixedSize(true)
    }

    private fun onPageSelected(
        carouselSnappedItemListener: MultilineCarouselListener?,
        position: Int,
    ) {
        // The indicator moves before the outside listener runs, so it already shows the new page
        // when the listener is called.
        pageIndicatorView.currentPosition = position
        carouselSnappedItemListener?.onIndexChanged(position)
    }

    companion object {
        // keywords shown on one carousel page
        const val PAGE_SIZE = 8
    }
}
