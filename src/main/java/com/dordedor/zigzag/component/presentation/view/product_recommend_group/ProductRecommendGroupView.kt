/*
 * Shows a recommendation group as a header, a paged product list, a pagination indicator and a
 * reload button whose label shows the current page out of the total. setItem drives the view: it
 * fills the header and pager rows, picks which controls show from the row count and the loading
 * flag, then updates pagination before the button so the label format sees the new count. Item
 * clicks from the pager and button clicks go to the Listener given through setListener. The button
 * also advances the pager, and each page change rewrites the button label from the format kept in
 * its tag.
 */
package com.dordedor.zigzag.component.presentation.view.product_recommend_group

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.component.presentation.view.UnscrollableLinearLayoutManager
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.component.presentation.view.product_grid.ProductGridListAdapter
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.setButtonElement
import com.dordedor.zigzag.paris.extensions.setHeaderElement
import com.dordedor.zigzag.paris.extensions.setHtmlText
import com.dordedor.zigzag.domain.paris.foundation.HtmlFoundation
import com.dordedor.zigzag.paris.foundation.StringFoundation
import app.binding2.ProductRecommendGroupViewBinding
import app.ui.ProductRecommendGroup
import tracking2.Refreshable
import tracking2.StatsEvents

class ProductRecommendGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Refreshable {

    private val binding = ProductRecommendGroupViewBinding.inflate(LayoutInflater.from(context), this)

    private var listener: Listener? = null

    init {
        orientation = VERTICAL

        initListeners()
    }

    private fun setButton(item: ButtonElement?) {
        // The button text is a format string filled with the current page and the page count
        val text = item?.text?.html?.normal?.let {
            String.format(
                it,
                binding.vPagination.currentPosition + 1,
                binding.vPagination.totalCount
            )
        } ?: ""
        // The button gets a copy of the element whose text is the filled string, in both plain and
        // HTML form.
        binding.btnReload.setButtonElement(
            item?.copy(
                text = TextElement(StringFoundation(text), HtmlFoundation(text))
            )
        )
        // The raw format string is kept in the tag so onPageChanged can fill it again later
        // without the element; a null item clears the tag.
        binding.btnReload.tag = item?.text?.html?.normal
        binding.btnReload.visibility = if (item == null) View.GONE else View.VISIBLE
        // The click lambda captures this item, so each setButton call replaces the previous one.
        binding.btnReload.setOnClickListener { onButtonClick(it, item) }
    }

    private fun setPagination(count: Int) {
        binding.vPagination.totalCount = count
        // Starts from the pager's current position, or 0 when it has none.
        binding.vPagination.currentPosition = binding.pagerRecyclerView.currentPosition ?: 0
    }

    /**
     * Only the label text is refreshed here. For example, with the format "%d/%d" and a total of
     * 4, position 2 shows "3/4"; a tag that is not a String leaves the label blank.
     */
    private fun onPageChanged(position: Int) {
        binding.vPagination.currentPosition = position
        binding.btnReload.setHtmlText(
            (binding.btnReload.tag as? String)?.let {
                String.format(
                    it,
                    binding.vPagination.currentPosition + 1,
                    binding.vPagination.totalCount
                )
            } ?: ""
        )
    }

    fun setImpressionTracker(tracker: StatsEvents?) {
        binding.pagerRecyclerView.setImpressionListener(tracker)
    }

    fun initListeners() {
        binding.pagerRecyclerView.run {
            // Page changes coming from the pager update the indicator and the button label.
            pageChangedListener = ProductRecommendPagerRecyclerView.PageChangedListener(::onPageChanged)
            // Each callback reads listener when it fires, so setListener may be called after init;
            // with no listener, a long click reports false.
            onItemClickListener = object : ProductGridListAdapter.ItemClickListener {
                override fun onItemClick(view: View, data: ComponentItem) {
                    listener?.onItemClick(view, data)
                }

                override fun onItemLongClick(view: View, data: ComponentItem): Boolean {
                    return listener?.onItemLongClick(view, data) == true
                }

                override fun onLikeClick(view: View, data: ComponentItem) {
                    listener?.onLikeClick(view, data)
                }
            }
        }
    }

    private fun onButtonClick(
        view: View,
        item: ButtonElement?
    ) {
        // Advances the pager before notifying the listener, and notifies only when the element is
        // non-null.
        binding.pagerRecyclerView.setNextPage()
        item?.let { listener?.onButtonClick(view, it) }
    }

    /**
     * For null state, the scroll to position 0 is posted so it runs after pending layout;
     * otherwise the layout manager restores the saved position.
     */
    fun restoreState(state: Parcelable?) {
        if (state == null) {
            post(::scrollToStart)
        } else {
            binding.pagerRecyclerView.layoutManager?.onRestoreInstanceState(state)
        }
    }

    /**
     * Returns null when the pager has no layout manager.
     */
    fun saveState(): Parcelable? {
        return binding.pagerRecyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun refresh() {
        binding.pagerRecyclerView.refresh()
    }

    fun setItem(item: ProductRecommendGroup?) {
        // A null group leaves the view as it was.
        if (item == null) return
        binding.vHeader.setHeaderElement(item.header)
        binding.pagerRecyclerView.setItem(item.rows)
        when {
            // With a single row there is nothing to page through, so the button and the indicator
            // are both hidden.
            item.rows.size == 1 -> {
                binding.btnReload.isGone = true
                binding.vPagination.isGone = true
            }
            else -> {
                // Otherwise isLoading decides: while loading, the button is hidden and the
                // indicator shown. If the layout manager is an UnscrollableLinearLayoutManager,
                // scrolling follows the same flag.
                binding.btnReload.isGone = item.isLoading
                binding.vPagination.isVisible = item.isLoading
                (
                    binding.pagerRecyclerView.layoutManager as?
                        UnscrollableLinearLayoutManager
                    )?.setScrollEnabled(item.isLoading)
            }
        }
        // Pagination is set before the button so the label is filled with the new total.
        setPagination(item.rows.size)
        setButton(item.footerButton)
    }

    private fun scrollToStart() {
        binding.pagerRecyclerView.layoutManager?.scrollToPosition(0)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Sharing a pool lets several groups reuse product card holders.
     */
    fun setRecycledViewPool(viewPool: RecyclerView.RecycledViewPool) {
        binding.pagerRecyclerView.setRecycledViewPool(viewPool)
    }

    interface Listener : ProductGridListAdapter.ItemClickListener {
        fun onButtonClick(view: View, item: ButtonElement)
    }
}
