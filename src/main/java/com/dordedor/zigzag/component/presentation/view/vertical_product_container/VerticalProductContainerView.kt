/*
 * Builds a header, a horizontal row of category cells and a product grid from one
 * DDPComponentUIModel passed to setItem. Clicking a category moves the selected highlight, records
 * its position and forwards the click to the outer listener. Rendered-item tracking runs for
 * categories after each list submit and for products on each grid scroll, using trackingIdDelegate
 * and the matching child group ids. categoryViewHolderTracker is lateinit, so setViewHolderTracker
 * must give it a value before setItem, refresh or detach run. saveState and restoreState carry the
 * scroll state of both lists.
 */
package com.dordedor.zigzag.component.presentation.view.vertical_product_container

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.RecyclerViewScrollListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.Trackable.ChildGroupTrackable
import com.dordedor.zigzag.atf.Trackable.TrackableItem
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.component.presentation.view.product_grid.ProductGridListAdapter
import com.dordedor.zigzag.component.presentation.view.product_grid.ProductGridRecyclerview
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.extensions.setHeaderElement
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.util.getPixelDimension
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.design.R
import app.binding2.ProductGridHeaderBinding
import app.ui.decoration.HorizontalSpacingItemDecoration
import scroll.scrollToItem
import kotlinx.parcelize.Parcelize
import app.ui.DDPComponentUIModel
import app.ui.DiffItem
import rendered.trackable.trackRenderedItems
import tracking2.Refreshable

/**
 * - 카테고리 + grid contents
 * - category item click event
 * - body scroll track at 상품리스트
 */
class VerticalProductContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Refreshable {

    /**
     * One callback object serves grid item clicks, category clicks and the header icon.
     */
    interface Listener : ProductGridListAdapter.ItemClickListener,
        VerticalProductAdapter.OnItemClickListener {

        fun onIconClick(view: View)
    }

    var trackingIdDelegate: TrackingStore? = null
    var headerTrackable: TrackableItem? = null
    var carouselChildGroupTrackable: ChildGroupTrackable? = null
    var categoryChildGroupTrackable: ChildGroupTrackable? = null
    /**
     * The setter passes the value to the product grid at once, while the category click handler
     * reads this property when each click happens.
     */
    var listener: Listener? = null
        set(value) {
            binding.productGrid.setListener(value)
            field = value
        }
    val rvCarouselGoods: ProductGridRecyclerview
        get() = binding.productGrid
    private var renderedListener: ResultCallback? = null

    private val binding = ProductGridHeaderBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Starts at 0 and is updated by category clicks and by the first enabled item after each
     * submit.
     */
    private var selectedCategoryPosition = 0
    private lateinit var categoryViewHolderTracker: ViewHolderTracker
    private val categoryAdapter = VerticalProductAdapter(
        listener = object : VerticalProductAdapter.OnItemClickListener {
            override fun onItemClick(view: View, model: DiffItem) {
                // Clicking the cell that is already selected skips the highlight swap but still
                // forwards the click.
                if (!view.isSelected) {
                    // If the old selection is scrolled off screen, no holder is found and nothing
                    // is cleared here.
                    binding.recyclerView.findViewHolderForAdapterPosition(selectedCategoryPosition)
                        ?.itemView?.isSelected = false
                    view.isSelected = true
                    selectedCategoryPosition = binding.recyclerView.getChildAdapterPosition(view)
                }
                listener?.onItemClick(view, model)
            }
        }
    )

    init {
        with(binding) {
            recyclerView.apply {
                // With no item animator, selection changes and list updates show without
                // animation.
                itemAnimator = null
                adapter = categoryAdapter
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                addItemDecoration(
                    HorizontalSpacingItemDecoration(
                        context.getPixelDimension(R.dimen.category_item_spacing),
                        context.getPixelDimension(R.dimen.category_edge_spacing)
                    )
                )
            }
        }
    }

    /**
     * 내부적으로 가지고있는 두개의 RecyclerView 들의 state Parcelable 들 저장
     * @return 두 RecyclerView 의 state 를 담은 SavedState
     */
    fun saveState(): Parcelable? {
        // The category row's state is saved as iconState; the constructor takes productState
        // first.
        val iconState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        val productState = binding.productGrid.layoutManager?.onSaveInstanceState()
        return SavedState(productState, iconState)
    }

    /**
     * Any value that is not a SavedState, null included, takes the run branch.
     */
    fun restoreState(superState: Parcelable?) {
        (superState as? SavedState)
            ?.let { savedState ->
                binding.recyclerView.layoutManager?.onRestoreInstanceState(savedState.iconState)
                binding.productGrid.layoutManager?.onRestoreInstanceState(savedState.productState)
            } ?: run {
            // 복원할 state 가 없으면 두 목록을 처음 위치로 되돌림
            post {
                // Posting delays the reset until the views have had a chance to lay out.
                binding.recyclerView.layoutManager?.scrollToPosition(0)
                binding.productGrid.layoutManager?.scrollToPosition(0)
            }
        }
    }

    /**
     * The category tracker is enabled only while getGlobalVisibleRect reports that part of this
     * view is on screen, and then pending checks run again.
     */
    override fun refresh() {
        binding.productGrid.refresh()
        categoryViewHolderTracker.apply {
            setEnabled(getGlobalVisibleRect(Rect()))
            recheckPending()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        categoryViewHolderTracker.setEnabled(false)
    }

    /**
     * All three setters run even for a null item, which hides the header and the category row.
     */
    fun setItem(item: DDPComponentUIModel?) {
        setHeader(item?.header)
        setCategory(item?.category)
        setItems(item?.data)
    }

    fun setProductTracker(productTracker: (RecyclerView.() -> ImpressionTracker)?) =
        binding.productGrid.setProductTracker(productTracker)

    /**
     * Both lists share the pool, so the category cell type and the grid's view types are kept in
     * the same pool.
     */
    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        binding.recyclerView.setRecycledViewPool(pool)
        binding.productGrid.setRecycledViewPool(pool)
    }

    /**
     * The callback is kept here for the header button and also handed to the category adapter and
     * the grid.
     */
    fun setRenderedListener(renderedListener: ResultCallback?) {
        this.renderedListener = renderedListener
        categoryAdapter.renderedListener = renderedListener
        binding.productGrid.setRenderedListener(renderedListener)
    }

    /**
     * A null factory, or a factory that returns null, leaves the current tracker in place.
     */
    fun setViewHolderTracker(create: (RecyclerView.() -> ViewHolderTracker)?) {
        create?.invoke(binding.recyclerView)?.let {
            categoryViewHolderTracker = it
        }
    }

    /**
     * Visibility is updated before the early return, so a null list hides the row even when
     * nothing is resubmitted.
     */
    private fun setCategory(categories: List<DiffItem>?) {
        binding.recyclerView.isVisible = categories != null
        // Lists compare element by element, so passing an equal list again skips the diff and the
        // tracking reset; currentList is empty before the first submit, so null still differs from
        // it.
        if (categoryAdapter.currentList == categories) return
        // Tracking is cleared before the diff and restarted in the commit callback, after the new
        // items are in place.
        categoryViewHolderTracker.clearTracking()
        categoryAdapter.submitList(categories) {
            categoryViewHolderTracker.restartTracking()
            binding.recyclerView.trackRenderedItems(
                trackingIdDelegate,
                categoryChildGroupTrackable?.parentGroupId,
                categoryChildGroupTrackable?.childGroupId
            )
            // Example: isEnabled flags [false, true, false] give index 1, which becomes the
            // selection and is scrolled into view; with no enabled item the index is -1 and the
            // old position stays.
            categories
                ?.indexOfFirst { it.isEnabled }
                ?.takeIf { it != -1 }
                ?.let { index ->
                    selectedCategoryPosition = index
                    binding.recyclerView.scrollToItem(index)
                }
        }
    }

    private fun setHeader(header: HeaderElement?) {
        binding.header.isVisible = header != null
        // setHeaderElement is still called when header is null.
        binding.header.setHeaderElement(
            foundation = header,
            onIconClick = { listener?.onIconClick(it) },
            onButtonClick = {
                headerTrackable?.let {
                    // The header button reports only the header's trackingId, and only when
                    // headerTrackable has been set.
                    renderedListener?.onResult(it.trackingId)
                }
            }
        )
    }

    /**
     * Each call installs a new scroll listener, which reads trackingIdDelegate and
     * carouselChildGroupTrackable when each scroll happens.
     */
    private fun setItems(componentItems: List<ComponentItem>?) {
        binding.productGrid.setItems(
            componentGroupCardItems = componentItems,
            scrollListener = object : RecyclerViewScrollListener {
                override fun onRecyclerViewScrolled(recyclerView: RecyclerView) {
                    recyclerView.trackRenderedItems(
                        trackingIdDelegate,
                        carouselChildGroupTrackable?.parentGroupId,
                        carouselChildGroupTrackable?.childGroupId
                    )
                }
            }
        )
    }

    /**
     * Parcelize generates the Parcelable code; both fields are the layout managers' own saved
     * states and may be null.
     */
    @Parcelize
    data class SavedState(
        val productState: Parcelable?,
        val iconState: Parcelable?
    ) : Parcelable
}
