/*
 * A content block that shows a header, an optional action button, a product carousel that snaps to
 * items, and a horizontal list of category chips, all inflated into this layout. Callers push data
 * through the setters. Each list setter skips input that equals the current list; otherwise it
 * pauses its tracker and restarts it only after the adapter commits the new list. Chip selection
 * is kept in selectedPosition and moved by hand on click. saveState and restoreState carry the
 * scroll state of both layout managers.
 */
package com.dordedor.zigzag.component.presentation.view.multiline_carousel

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.RecyclerViewScrollListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.component.presentation.view.common.ChipAdapter
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.extensions.setButtonElement
import com.dordedor.zigzag.paris.extensions.setHeaderElement
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.util.getPixelDimension
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.design.DesignResources
import app.binding2.ListWithHeaderBinding
import app.ui.decoration.GridSpacingItemDecoration
import app.ui.decoration.HorizontalSpacingItemDecoration
import scroll.scrollToItem
import kotlinx.parcelize.Parcelize
import app.ui.ProductItem
import app.ui.SelectableNamedItem
import tracking2.Refreshable

/**
 * 상품 캐러셀과 카테고리 리스트를 보여주는 멀티라인 콘텐츠 블럭 입니다.
 */
class MultilineCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Refreshable {

    /**
     * One callback object receives product events, chip clicks, header clicks and action-button
     * clicks.
     */
    interface Listener : ProductAdapter.ProductListener, ChipAdapter.OnItemClickListener {
        fun onHeaderClick(view: View, element: HeaderElement)
        fun onActionButtonClick(view: View, element: ButtonElement)
    }

    /**
     * 상품 트래커 입니다.
     */
    private var productTracker: ImpressionTracker? = null

    /**
     * 카테고리 ViewHolder 트래커 입니다.
     */
    private var viewTracker: ViewHolderTracker? = null

    private val binding = ListWithHeaderBinding.inflate(LayoutInflater.from(context), this)

    private val productAdapter = ProductAdapter(context.resources.displayMetrics.widthPixels)
    /**
     * On a click, the list scrolls to the chip, selection moves from the previous holder to the
     * clicked view, and then the click is always forwarded to listener, even when the chip was
     * already selected.
     */
    private val categoryAdapter = ChipAdapter(object : ChipAdapter.OnItemClickListener {
        override fun onItemClick(view: View, item: SelectableNamedItem) {
            val index = binding.secondListView.getChildAdapterPosition(view)
            binding.secondListView.scrollToItem(index)

            if (!view.isSelected) {
                // Only a holder that is currently bound gets cleared, and position -1 finds no
                // holder at all.
                binding.secondListView.findViewHolderForAdapterPosition(selectedPosition)?.let { holder ->
                    holder.itemView.isSelected = false
                }
                view.isSelected = true
                selectedPosition = index
            }

            listener?.onItemClick(view, item)
        }
    })

    /**
     * Holds -1 when nothing is selected. It is rebuilt from isChecked after each category submit
     * and updated on every click.
     */
    private var selectedPosition = -1

    init {
        binding.listView.run {
            itemAnimator = null
            adapter = productAdapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    horizontalSpacing = context.getPixelDimension(DesignResources.Dimen.ck),
                    verticalSpacing = context.getPixelDimension(DesignResources.Dimen.bk),
                    includeEdge = true,
                )
            )
            MultiLineLinearSnapHelper(context).attachToRecyclerView(this)
        }

        binding.secondListView.run {
            itemAnimator = null
            adapter = categoryAdapter
            addItemDecoration(
                HorizontalSpacingItemDecoration(
                    itemSpacing = context.resources.getDimensionPixelSize(DesignResources.Dimen.ek),
                    edgeSpacing = context.resources.getDimensionPixelSize(DesignResources.Dimen.qk),
                )
            )
        }
    }

    /**
     * 이벤트 콜백을 셋팅합니다.
     */
    var listener: Listener? = null
        set(value) {
            productAdapter.listener = value
            field = value
        }

    /**
     * 상품 리스트를 셋팅합니다.
     */
    fun setProducts(products: List<ProductItem>?, scrollListener: RecyclerViewScrollListener?) {
        // List equality compares contents, so a list with the same items does not reset tracking.
        // The adapter's current list is never null, so passing null always clears it.
        if (this.productAdapter.currentList == products) {
            return
        }

        // The tracker is reset before the diff and restarted in the commit callback, so it only
        // sees positions from the new list.
        productTracker?.reset()
        productAdapter.submitList(products) {
            productTracker?.restart()
            scrollListener?.onRecyclerViewScrolled(binding.listView)
        }
    }

    /**
     * 스테이트를 저장합니다.
     */
    fun saveState(): Parcelable {
        return SavedState(
            binding.listView.layoutManager?.onSaveInstanceState(),
            binding.secondListView.layoutManager?.onSaveInstanceState()
        )
    }

    /**
     * 상품 RecyclerView를 가져옵니다.
     */
    fun getRvCarousel(): RecyclerView = binding.listView

    /**
     * 스테이트를 복구합니다.
     *
     * 복구하지 못하면 두 리스트를 처음 위치로 되돌립니다.
     */
    fun restoreState(state: Parcelable?) {
        if (state is SavedState) {
            binding.listView.layoutManager?.onRestoreInstanceState(state.productState)
            // onRestoreInstanceState returns Unit, so this let returns early whenever the category
            // layout manager exists. Only a non-SavedState argument, or a missing category layout
            // manager, reaches the reset below.
            binding.secondListView.layoutManager?.onRestoreInstanceState(state.categoryState)?.let { return }
        }
        // The reset is posted to the message queue and runs after the current work, not during
        // this call.
        this.post {
            binding.listView.layoutManager?.scrollToPosition(0)
            binding.secondListView.layoutManager?.scrollToPosition(0)
        }
    }

    override fun refresh() {
        productTracker?.apply {
            // Tracking turns on only while some part of this view is visible on screen, and
            // pending impressions are checked again after that.
            setVisible(getGlobalVisibleRect(Rect()))
            checkPendingItems()
        }
        viewTracker?.apply {
            setEnabled(getGlobalVisibleRect(Rect()))
            recheckPending()
        }
    }

    /**
     * Both trackers are turned off when the view leaves the window, and the product tracker's
     * logger is reset.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        productTracker?.apply {
            setVisible(false)
            resetLogger()
        }
        viewTracker?.setEnabled(false)
    }

    /**
     * 액션 버튼을 셋팅합니다.
     */
    fun setActionButton(element: ButtonElement?) {
        binding.button.run {
            // The button is hidden for a null element, and its click handler then forwards
            // nothing.
            isVisible = element != null
            setButtonElement(element)
            setOnClickListener { view ->
                element?.let { this@MultilineCarouselView.listener?.onActionButtonClick(view, element) }
            }
        }
    }

    /**
     * 카테고리 리스트를 셋팅합니다.
     */
    fun setCategories(list: List<SelectableNamedItem>?) {
        if (categoryAdapter.currentList == list) {
            return
        }

        viewTracker?.clearTracking()
        categoryAdapter.submitList(list) {
            // Set after the commit so the index matches what the adapter shows. It is -1 for a
            // null list or when no item is checked.
            this.selectedPosition = list?.indexOfFirst { it.isChecked } ?: -1
            viewTracker?.restartTracking()
        }
    }

    /**
     * 헤더를 셋팅합니다.
     */
    fun setHeader(element: HeaderElement?) {
        binding.header.setHeaderElement(
            foundation = element,
            fallbackIconRes = DesignResources.Drawable2.G3,
            onButtonClick = {
                element?.let { listener?.onHeaderClick(binding.header, element) }
            }
        )
    }

    /**
     * 상품 트래커를 셋팅합니다.
     */
    fun setProductTracker(
        trackerFactory: ((RecyclerView) -> ImpressionTracker)?
    ) {
        // The factory receives the product list itself. Call this before setProducts so that the
        // reset and restart apply to the new tracker.
        productTracker = trackerFactory?.invoke(binding.listView)
    }

    /**
     * RecyclerViewPool을 셋팅합니다.
     */
    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        // Both lists share one pool, so their view holders can be reused across other blocks that
        // use the same pool.
        binding.listView.setRecycledViewPool(pool)
        binding.secondListView.setRecycledViewPool(pool)
    }

    /**
     * 렌더링 됐는지 여부를 콜백으로 알려줍니다.
     */
    fun setRenderedListener(resultCallback: ResultCallback?) {
        productAdapter.renderedListener = resultCallback
    }

    /**
     * 카테고리 ViewHolder 트래커를 셋팅합니다.
     */
    fun setViewHolderTracker(trackerFactory: ((RecyclerView) -> ViewHolderTracker)?) {
        // Tracks category chip holders only. A null factory turns off category tracking.
        viewTracker = trackerFactory?.invoke(binding.secondListView)
    }

    @Parcelize
    data class SavedState(
        val productState: Parcelable?,
        val categoryState: Parcelable?
    ) : Parcelable
}
