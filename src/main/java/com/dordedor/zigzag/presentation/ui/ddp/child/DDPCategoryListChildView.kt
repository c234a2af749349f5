/*
 * Hosts a category carousel and an optional sub-category carousel, each with its own carousel
 * adapter, and forwards item taps to each item's categoryTapped callback. The views are looked up
 * in onFinishInflate, and setCategories and setStyle return early until that has run. setStyle
 * sizes and decorates the lists for a style. The two list setters submit data and toggle the
 * sub-category row and divider. After each submit they post a delayed scroll to the first selected
 * item, but only when that index differs from the one last scheduled.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ddp.category.DdpCategoryChildViewModel
import scroll.scrollToItem
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.common.decoration.StyleSpacingDecoration
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselAdapter
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel
import com.dordedor.zigzag.presentation.util.MotionEventUtils
import com.pelribex.design.z_components.divider.ZDividerHorizontal1

@StabilityInferred(parameters = 0)
class DDPCategoryListChildView : ConstraintLayout {

    /**
     * lateinit because it is only found in onFinishInflate; the isInitialized checks in
     * setupRecyclerViews, setCategories and setStyle guard against reads before then.
     */
    private lateinit var categoryRecyclerView: RecyclerView

    /**
     * Null when the inflated layout has no rvSubCategory view; every use goes through a safe call.
     */
    private var subCategoryRecyclerView: RecyclerView? = null

    private var divider: ZDividerHorizontal1? = null

    /**
     * Created on first access; both adapters get their own ItemClickBinder, so taps in either list
     * reach invokeItemAction.
     */
    private val categoryAdapter: DDPCategoryCarouselAdapter by lazy {
        createCategoryAdapter()
    }

    private val subCategoryAdapter: DDPCategoryCarouselAdapter by lazy {
        createSubCategoryAdapter()
    }

    /**
     * Last index scheduled for scrolling, one per list; it starts null, so the first submit always
     * schedules a scroll.
     */
    private var lastCategoryIndex: Int? = null
    private var lastSubCategoryIndex: Int? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleValue: Int) : super(
        context,
        attributeSet,
        defStyleValue
    )

    private fun setupRecyclerViews() {
        if (!::categoryRecyclerView.isInitialized) return

        categoryRecyclerView.apply {
            itemAnimator = null
            adapter = categoryAdapter
            addOnItemTouchListener(CategoryTouchListener())
        }

        subCategoryRecyclerView?.apply {
            itemAnimator = null
            adapter = subCategoryAdapter
            addOnItemTouchListener(SubCategoryTouchListener())
        }
    }

    private fun createCategoryAdapter(): DDPCategoryCarouselAdapter {
        return DDPCategoryCarouselAdapter(ItemClickBinder())
    }

    private fun createSubCategoryAdapter(): DDPCategoryCarouselAdapter {
        return DDPCategoryCarouselAdapter(ItemClickBinder())
    }

    private fun invokeItemAction(item: DDPCategoryCarouselUIModel) {
        item.categoryTapped.invoke(item)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        categoryRecyclerView = findViewById(R.id.rvCategory)
        // The sub-category list and the divider are optional in the inflated layout.
        subCategoryRecyclerView = runCatching { findViewById<RecyclerView>(R.id.rvSubCategory) }.getOrNull()
        divider = runCatching { findViewById<ZDividerHorizontal1>(R.id.divider) }.getOrNull()
        // Must follow the lookups above, because it reads both list fields.
        setupRecyclerViews()
    }

    fun setCategories(categories: List<DDPCategoryCarouselUIModel>?) {
        if (!::categoryRecyclerView.isInitialized) return

        categoryAdapter.submitList(
            categories
        ) {
            // Passed to submitList as its completion callback, so the selected index is taken from
            // the list that was just submitted.
            updateCategorySelection(categories, this)
        }
    }

    fun setStyle(style: DdpCategoryChildViewModel.Style?) {
        val style = style ?: return
        if (!::categoryRecyclerView.isInitialized) return
        categoryRecyclerView.let { recyclerView: RecyclerView ->
            recyclerView.layoutParams = recyclerView.layoutParams.apply {
                height = resources.getDimensionPixelSize(style.heightRes)
            }
            categoryAdapter.setCategoryStyle(style)
            MotionEventUtils.configureTouch(recyclerView)
            recyclerView.addItemDecoration(StyleSpacingDecoration(recyclerView.context, style))

            subCategoryRecyclerView?.let { subRecyclerView: RecyclerView ->
                MotionEventUtils.configureTouch(subRecyclerView)
                subRecyclerView.addItemDecoration(StyleSpacingDecoration(subRecyclerView.context, style))
            }
            // Selected styles override further: no fading edge, zero margins, wrap-content height
            // in place of the style height set above, and an optional background color.
            if (style is DdpCategoryChildViewModel.Style.SelectedStyle) {
                recyclerView.apply {
                    setFadingEdgeLength(0)
                    setHorizontalFadingEdgeEnabled(false)
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        setMargins(0, 0, 0, 0)
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        // Reassigning the same params object makes the view pick up the changed
                        // margins and height.
                        layoutParams = this

                        // Only these three selected styles carry a background color resource; any
                        // other selected style leaves the background as it is.
                        val backgroundColor: Int? = when (style) {
                            is DdpCategoryChildViewModel.Style.SelectedStyle.SelectedDefaultStyle -> style.backgroundColorResId
                            is DdpCategoryChildViewModel.Style.SelectedStyle.SelectedTextStyle -> style.backgroundColorResId
                            is DdpCategoryChildViewModel.Style.SelectedStyle.SelectedText2ndStyle -> style.backgroundColorResId
                            else -> null
                        }
                        if (backgroundColor != null) {
                            recyclerView.setBackgroundColor(
                                ContextCompat.getColor(this@DDPCategoryListChildView.context, backgroundColor)
                            )
                        }
                    }
                }
            }
        }
    }

    fun setSubCategories(subCategories: List<DDPCategoryCarouselUIModel>?) {
        // Null and empty lists are treated alike: for an empty list hasSubCategories is false, and
        // both the divider and the sub-category list become GONE.
        val hasSubCategories = !subCategories.isNullOrEmpty()
        divider?.visibility = if (hasSubCategories) View.VISIBLE else View.GONE
        subCategoryRecyclerView?.visibility = if (hasSubCategories) View.VISIBLE else View.GONE

        subCategoryAdapter.submitList(
            subCategories
        ) {
            updateSubCategorySelection(subCategories, this)
        }
    }

    /**
     * Runs the item's categoryTapped callback from onItemClicked; items of other types are ignored.
     */
    private inner class ItemClickBinder : DefaultItemBinding() {
        override fun onItemClicked(
            view: View,
            item: Any,
        ) {
            if (item is DDPCategoryCarouselUIModel) {
                invokeItemAction(item)
            }
        }
    }

    // Keeps the parent from intercepting touches while the list is being dragged.
    class CategoryTouchListener : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_MOVE -> {
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            // Returning false never takes over the gesture, so the list still handles its own
            // scrolling.
            return false
        }
    }

    /**
     * Same behavior as CategoryTouchListener, attached to the sub-category list.
     */
    class SubCategoryTouchListener : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_MOVE -> {
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            return false
        }
    }

    companion object {
        private const val SCROLL_DELAY_MS = 100L

        private fun updateCategorySelection(categories: List<DDPCategoryCarouselUIModel>?, view: DDPCategoryListChildView) {
            // indexOfFirst gives -1 when no item is selected, and a null list gives 0. For three
            // items with only the second selected, the index is 1.
            val index = categories?.indexOfFirst { it.category.selected } ?: 0
            // Only a changed index schedules a scroll, so resubmitting a list with the same
            // selection leaves the scroll position alone.
            if (view.lastCategoryIndex != index) {
                view.lastCategoryIndex = index
                // The scroll runs 100 ms later on the view's message queue, using the index
                // captured here even if another list arrives in the meantime.
                view.postDelayed({ scrollCategoryTo(view, index) }, SCROLL_DELAY_MS)
            }
        }

        private fun scrollCategoryTo(view: DDPCategoryListChildView, index: Int) {
            view.categoryRecyclerView.scrollToItem(index)
        }

        private fun updateSubCategorySelection(subCategories: List<DDPCategoryCarouselUIModel>?, view: DDPCategoryListChildView) {
            // Same rule as for categories: a null list gives 0 and no selection gives -1.
            val index: Int = subCategories?.indexOfFirst { it.category.selected } ?: 0
            if (view.lastSubCategoryIndex != index) {
                view.lastSubCategoryIndex = index
                view.postDelayed({ scrollSubCategoryTo(view, index) }, SCROLL_DELAY_MS)
            }
        }

        private fun scrollSubCategoryTo(view: DDPCategoryListChildView, index: Int) {
            // Does nothing when the layout has no sub-category list.
            view.subCategoryRecyclerView?.let { recyclerView: RecyclerView ->
                recyclerView.scrollToItem(index)
            }
        }
    }

}
