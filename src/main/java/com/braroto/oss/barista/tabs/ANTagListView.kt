/*
 * Lays out a horizontally scrolling strip of tag views built from ANTagItem entries, rebuilding
 * every tag view from the items list whenever items, the toggled flag or a measure pass change.
 * rearrangeViews inflates one view per item, links it back to the item and places the views in a
 * single ConstraintLayout, wrapping onto new rows only while toggled is set. Tapping a tag goes
 * through selectTab, which updates selectedItem, restyles the old and new items and notifies the
 * listener. After a layout change the scroll position is reset to the selected tag's offset from
 * the last rebuild, and scrollToSelected brings that tag into view at other times.
 */
package com.braroto.oss.barista.tabs

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.annotation.Dimension
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import co.vellezo.offerwall.Resources2
import java.util.concurrent.atomic.AtomicInteger
import annotations.ViewConstructor

class ANTagListView  @ViewConstructor
@JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0): HorizontalScrollView(context, attrs, defStyleAttr) {
    companion object {
        fun generateViewId(): Int {
            return View.generateViewId()
        }

        /**
         * Hands out ids from a shared atomic counter: each attempt reads the current value,
         * computes the next one with rollover to 1 past the limit, and returns the read value only
         * if compareAndSet succeeds, so two racing callers cannot both return the same read value.
         */
        fun generateViewIdSdk17Under(): Int {
            // gives up after 11 failed attempts and returns a fixed id
            for (attempt in 0 until 11) {
                val result = sNextGeneratedId.get()
                var newValue = result + 1
                if (newValue > 0x00FFFFFF) newValue = 1 // Roll over to 1, not 0.
                if (sNextGeneratedId.compareAndSet(result, newValue)) {
                    return result
                }
            }
            return 432432532
        }

        /**
         * Counter behind generateViewIdSdk17Under; it starts at 1, so the first id handed out is
         * 1.
         */
        val sNextGeneratedId = AtomicInteger(1)
    }

    // Only child of this scroll view; it holds every tag view and is refilled from scratch on each
    // rearrangeViews call.
    val constraintLayout = ConstraintLayout(context)

    // Tag views from the latest rebuild, in the same order as items, so tabBarViews[x] lines up by
    // index with the id list in rearrangeViews.
    var tabBarViews = arrayListOf<View>()

    var rowViews = arrayListOf<ConstraintLayout>()

    var items = arrayListOf<ANTagItem>()
    var multiline = true

    @Dimension(unit = Dimension.DP)
    private val DEFAULT_HEIGHT_WITH_TEXT_ICON = 72
    @Dimension(unit = Dimension.DP)
    val DEFAULT_GAP_TEXT_ICON = 8
    @Dimension(unit = Dimension.DP)
    private val DEFAULT_HEIGHT = 48
    @Dimension(unit = Dimension.DP)
    private val TAB_MIN_WIDTH_MARGIN = 56
    @Dimension(unit = Dimension.DP)
    private val MIN_INDICATOR_WIDTH = 24
    // Passed through dpToPx like its neighbours; used as top and bottom padding when TOP_MARGIN or
    // BOTTOM_MARGIN is null.
    var MIN_VERTICAL_MARGIN = 8
    @Dimension(unit = Dimension.DP) var MIN_HORITONTAL_MARGIN = 10
    @Dimension(unit = Dimension.DP) var GAP_BETWEEN_BUTTON = 4
    @Dimension(unit = Dimension.DP)
    val FIXED_WRAP_GUTTER_MIN = 16

    private val INVALID_WIDTH = -1

    var onTagSelectedListener: OnANTagSelectedListener? = null

    var mOnScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    init {
        addView(constraintLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun createTagView(tagName: String) : View {
        val aTagView = View.inflate(context, Resources2.Layout2.tagView, null)
        aTagView.findViewById<TextView>(Resources2.Id.tagText)?.let {
            it.setText(tagName)
        }

        return aTagView
    }

    fun addOnTagSelectedListener(listener: OnANTagSelectedListener) {
        onTagSelectedListener = listener
    }

    fun addTabBarItem(tabBarItem: ANTagItem) {
        items.add(tabBarItem)
        rearrangeViews()
    }

    // Truncates instead of rounding: at density 2.625, 10 dp gives 26.25 and returns 26.
    fun dpToPx(dp: Int) : Int {
        return ((resources.displayMetrics.density) * dp).toInt()
    }

    // Compares with ==, and ANTagItem does not override equals, so this finds the same instance,
    // not an item with an equal name or slug; returns -1 when the item is absent.
    fun getIndexAt(tab: ANTagItem): Int {
        var index = 0
        items.forEach {
            item ->
            if ( item == tab) {
                return index
            }
            index += 1
        }

        return -1
    }

    // Returns null for any index outside 0 until items.size instead of throwing.
    fun getTabAt(index: Int): ANTagItem? {
        return if (index in 0 until items.size) items[index] else null
    }

    open var selectedBold = false

    // Assigning a value scrolls to it at once, using the view the item got in the latest rebuild;
    // the visual select and the listener calls happen in selectTab, not here.
    var selectedItem: ANTagItem? = null
        set(value) {
            field = value
            scrollToSelected()
        }

    // Changing this rebuilds the layout: true lets tags wrap onto several rows, false keeps them
    // on one row with the last tag tied to the parent end.
    var toggled: Boolean = false
        set(value) {
            field = value
            rearrangeViews()
        }

    var toggleButton: ToggleButton? = null
    var wrapper: View? = null

    internal fun calculateRectOnScreen(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(
            location[0],
            location[1],
            location[0] + view.measuredWidth,
            location[1] + view.measuredHeight
        )
    }

    // Returns the absolute horizontal gap between this scroll view's left edge on screen and the
    // view's left edge on screen shifted by the current scrollX, using the measured sizes from
    // calculateRectOnScreen.
    internal fun HorizontalScrollView.computeDistanceToView(view: View): Int {
        return Math.abs(calculateRectOnScreen(this).left - (scrollX + calculateRectOnScreen(view).left))
    }

    // Set by rearrangeViews to the row width already used before the selected tag, minus the
    // horizontal margin; onLayout reads it as a scroll offset.
    var selectedIdPos = -1

    var lastPosition = 0

    // Optional top and bottom padding, in dp, for the block of tags; when null,
    // MIN_VERTICAL_MARGIN is used.
    var TOP_MARGIN: Int? = null
    var BOTTOM_MARGIN: Int? = null

    // After a layout that changes this view's bounds, the scroll offset is reset to the selected
    // tag's row offset recorded by rearrangeViews. That offset is -1 until a selected tag has
    // been placed.
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        if (changed) {
            scrollX = selectedIdPos
        }
    }

    // Number of rows laid out in the last rebuild; while toggled is false it is 1 when there are
    // any items and 0 when there are none.
    var rowCount: Int = 0


    fun isMultiline():Boolean {
        return measuredWidth < getChildAt(0).measuredWidth || rowCount > 1
    }

    // Clearing first lets the first pass size this view without stale tags; the rebuild then reads
    // the new measuredWidth, and the second pass measures the newly added tags.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        constraintLayout.removeAllViews()

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        rearrangeViews()

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    // Discards all tag views and recreates them from items, reapplying selection styling and every
    // constraint; each item's view reference is replaced, so a view reference taken before a
    // rebuild points to a view no longer in the layout.
    fun rearrangeViews() {
        val measuredWidth = measuredWidth
        constraintLayout.minWidth = measuredWidth

        constraintLayout.removeAllViews()

        val tagViews = arrayListOf<Int>()
        var selectedId = 0
        this.tabBarViews.clear()
        items.forEach { tagItem ->
            val tagView = createTagView(tagItem.name)
            tagView.tag = tagItem.slug
            tagView.id = generateViewId()
            tagItem.view = tagView
            tagViews.add(tagView.id)

            constraintLayout.addView(tagView)

            this.tabBarViews.add(tagView)

            tagView.setOnClickListener {
                selectTab(tagItem)
            }

            // select() sets a weight first, and the style applied just below then overrides it
            // according to selectedBold, so selectedBold decides how the selected tag finally
            // looks after a rebuild.
            if (selectedItem == tagItem) {
                tagItem.select()

                selectedId = tagView.id

                val textViewKt = tagView.findViewById<TextView>(Resources2.Id.tagText)

                if (!selectedBold){
                    textViewKt.setTypeface(textViewKt.typeface, Typeface.NORMAL)
                }else{
                    textViewKt.setTypeface(textViewKt.typeface, Typeface.BOLD)
                }
            } else {
                tagItem.unselect()

                val textViewKt = tagView.findViewById<TextView>(Resources2.Id.tagText)
                textViewKt.setTypeface(textViewKt.typeface, Typeface.NORMAL)
            }
        }

        // Cloning takes in the tag views just added, so the connections below apply to their new
        // ids.
        val constriant = ConstraintSet()
        constriant.clone(constraintLayout)

        var top = dpToPx(MIN_VERTICAL_MARGIN)

        if (TOP_MARGIN != null) {
            top = dpToPx(TOP_MARGIN!!)
        }

        var bottom = dpToPx(MIN_VERTICAL_MARGIN)
        if (BOTTOM_MARGIN != null) {
            bottom = dpToPx(BOTTOM_MARGIN!!)
        }

        val horizontalMargin = dpToPx(MIN_HORITONTAL_MARGIN)

        var currentRow = 0
        var width = 0
        val margin = dpToPx(GAP_BETWEEN_BUTTON)
        var lastId = 0
        // Walks the tags in order, with width holding the pixels used so far on the current row.
        // Example at density 2: horizontalMargin 20 px, gap 8 px and tags 100 and 60 px wide give
        // width 120 after the first tag, 188 after the second and 208 once the trailing margin is
        // added.
        for (x in 0 until tagViews.size) {
            constriant.setHorizontalChainStyle(tagViews[x], 2)
            constriant.setHorizontalBias(tagViews[x], 0.0f)
            // Measuring with unspecified specs gives the tag's natural width, which the wrap test
            // needs before layout runs.
            tabBarViews[x].measure(0, 0)

            val w = tabBarViews[x].measuredWidth
            val currentWidth = if (currentRow == 1) {
                measuredWidth
            } else {
                measuredWidth
            }

            // Recorded before this tag's width is added; for the second tag in the example above
            // it is 120 - 20 = 100.
            if (tagViews[x] == selectedId) {
                selectedIdPos = width - horizontalMargin
            }

            // A new row starts at the first tag or, only while toggled, when this tag would push
            // the row past the view's width.
            if (x == 0 || (toggled && width + w > currentWidth)) {
                currentRow++
                // if first item on row, set top
                if (x == 0) {
                    // if first item on the list, attach top to the parent
                    constriant.connect(tagViews[x], ConstraintSet.TOP, 0, ConstraintSet.TOP, top)
                } else {
                    // lastId still holds the previous row's first tag, so the new row hangs below
                    // that tag's bottom, spaced by the gap.
                    constriant.connect(tagViews[x], ConstraintSet.TOP, lastId, ConstraintSet.BOTTOM, margin)
                }
                constriant.connect(tagViews[x], ConstraintSet.START, 0, ConstraintSet.START, horizontalMargin)
                // remember the row's first item; the row width starts with the margin
                lastId = tagViews[x]
                width = horizontalMargin + w
            } else {
                // Later tags on a row share the top of the row's first tag and sit one gap to the
                // right of the previous tag.
                constriant.connect(tagViews[x], ConstraintSet.TOP, lastId, ConstraintSet.TOP, 0)
                constriant.connect(tagViews[x], ConstraintSet.START, tagViews[x - 1], ConstraintSet.END, margin)

                width += (w + margin)
            }

            // last item on list, add bottom constraint
            if (x == (constraintLayout.childCount - 1)) {
                // childCount equals the number of tags here, because the layout was emptied and
                // one view was added per item, so only the last tag pins the block's bottom to the
                // parent.
                constriant.connect(tagViews[x], ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, bottom)
                if (!toggled) {
                    constriant.connect(tagViews[x], ConstraintSet.END, 0, ConstraintSet.END, horizontalMargin)
                }
                // Adds the trailing margin so the overflow test below sees the full content width.
                width += horizontalMargin
            }
        }
        rowCount = currentRow

        /**
         * Apply changes to view
         */
        constriant.applyTo(constraintLayout)

        // The toggle button is shown when the tags already wrap or when a single row is wider than
        // this view, and hidden otherwise; a null toggleButton is skipped.
        if (rowCount > 1 || measuredWidth < width) {
            toggleButton?.visibility = VISIBLE
        } else {
            toggleButton?.visibility = GONE
        }
        requestLayout()
    }


    // Clears the data and rebuilds, so no old tag view stays on screen.
    fun removeAllTabBarItems() {
        items.clear()
        rearrangeViews()
    }

    // Does nothing while toggled or before the selected item has a view. Example: left 300, tag
    // width 80, margin 20, scrollX 0 and view width 360 give 400 > 360, so it scrolls to 40; a tag
    // left of the viewport, or smooth = true, scrolls to the tag's left minus the margin.
    fun scrollToSelected(smooth: Boolean = false) {
        selectedItem?.let { selectedItem ->
            selectedItem.view?.let { v ->
                val left = v.x.toInt()
                if (toggled) {
                    return@let
                }

                if (left < scrollX || smooth) {
                    smoothScrollTo(left - dpToPx(MIN_HORITONTAL_MARGIN), 0)
                } else {
                    if (left + v.measuredWidth + dpToPx(MIN_HORITONTAL_MARGIN) > scrollX + measuredWidth) {
                        smoothScrollTo(((left + v.measuredWidth) + dpToPx(MIN_HORITONTAL_MARGIN)) - measuredWidth, 0)
                    }else{
                        smoothScrollTo(scrollX, 0)
                    }
                }
            }
        }
    }

    // Scrolls at once, without animation, to the distance given by computeDistanceToView.
    fun HorizontalScrollView.scrollToView(view: View) {
        scrollTo(computeDistanceToView(view), 0)
    }

    /**
     * Selects the given [item]
     */
    fun selectTab(item: ANTagItem) {
        // Choosing the current tag again only calls onTagReselected; no state or style changes.
        if (selectedItem == item) {
            selectedItem?.let {
                onTagSelectedListener?.onTagReselected(item)
            }
        } else {
            val currentTab = selectedItem
            // Setting selectedItem first triggers the scroll; the old tab is then unselected and
            // reported before the new tab is styled and reported as selected.
            selectedItem = item

            if (currentTab != null) {
                currentTab.unselect()
                onTagSelectedListener?.onTagUnselected(currentTab)
            }

            item.select()
            onTagSelectedListener?.onTagSelected(item)
        }
    }


    // True only when there are two or more items.
    fun isVisible(): Boolean {
        return items.size > 1
    }


    interface OnANTagSelectedListener {
        /**
         * Called when a tab enters the selected state.
         *
         * @param item The item that was selected
         */
        fun onTagSelected(item: ANTagItem)

        /**
         * Called when a tab exits the selected state.
         *
         * @param item The item that was unselected
         */
        fun onTagUnselected(item: ANTagItem)

        /**
         * Called when a tab that is already selected is chosen again by the user.
         *
         * @param item The item that was reselected.
         */
        fun onTagReselected(item: ANTagItem)
    }
}
