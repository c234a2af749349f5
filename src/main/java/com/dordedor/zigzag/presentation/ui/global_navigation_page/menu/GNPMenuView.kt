/*
 * Arranges a list of menu items into a grid of horizontal rows inside a container, choosing four
 * or five columns from the item count. Each item's width comes from the screen width minus the
 * gaps and this view's horizontal padding, capped at a fixed maximum. onFinishInflate must look up
 * the container before initialize runs. Otherwise renderMenu returns without drawing. initialize
 * stores the items and the click presenter, then rebuilds the rows from scratch.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import ag.MenuItem
import ea.DisplayUtils
import ia.CategoryActionListener
import p9.GnpMenuItemBinding

class GNPMenuView : ConstraintLayout {
    companion object {
        /**
         * maxItemWidth caps every item's width. The two spacings are the end margins between
         * neighbouring items in the regular and compact layouts.
         */
        private val maxItemWidth: Int = DisplayUtils.getPx(70)
        private val itemSpacing: Int = DisplayUtils.getPx(20)
        private val compactItemSpacing: Int = DisplayUtils.getPx(12)
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private lateinit var menuRecyclerView: RecyclerView
    private lateinit var menuContainer: LinearLayout

    private lateinit var presenter: CategoryActionListener
    private lateinit var menuItems: List<MenuItem>

    // Counts of 5 or 9+ items use the denser five-column layout
    private fun Int.isCompactCount(): Boolean {
        return (this == 5) || (this >= 9)
    }

    private fun Int.getItemSpacing(): Int {
        return if (isCompactCount())
            compactItemSpacing
        else
            itemSpacing
    }

    private fun Int.getColumnCount(): Int {
        return if (isCompactCount()) {
            5
        } else {
            4
        }
    }

    /**
     * Gives the width of one item when four share a row, but never more than maxItemWidth.
     */
    private fun getMaxItemWidth(): Int {
        val itemWidth = calculateItemWidth(4)
        return maxItemWidth.coerceAtMost(itemWidth)
    }

    private fun getSmallItemWidth(): Int {
        val itemWidth = calculateItemWidth(5)
        return maxItemWidth.coerceAtMost(itemWidth)
    }

    private fun Int.getItemWidth(): Int {
        return if (isCompactCount()) {
            getSmallItemWidth()
        } else {
            getMaxItemWidth()
        }
    }

    /**
     * Splits the space left after the gaps and padding evenly. For example, with 1080 px of screen
     * width, no padding, four items and a 60 px gap: (1080 - 3*60) / 4 = 225.
     */
    private fun calculateItemWidth(itemCount: Int): Int {
        val displayWidth = resources.displayMetrics.widthPixels
        // The spacing is looked up from itemCount itself, so 4 gets the regular gap and 5 gets the
        // compact gap, matching the column counts that use those widths.
        val itemSpacing = (itemCount - 1) * itemCount.getItemSpacing()
        val paddingHorizontal = paddingStart + paddingEnd

        return (displayWidth - itemSpacing - paddingHorizontal) / itemCount
    }

    private fun createItemView(inflater: LayoutInflater, itemData: MenuItem): View {
        val view = GnpMenuItemBinding.inflate(inflater)
        view.item = itemData
        view.presenter = presenter
        return view.root
    }

    /**
     * Both values are kept in fields because createItemView binds the presenter into every item
     * view.
     */
    fun initialize(
        menu: List<MenuItem>,
        presenter: CategoryActionListener
    ) {
        this.menuItems = menu
        this.presenter = presenter

        this.renderMenu()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        menuRecyclerView = findViewById(R.id.rvMenu)
        menuContainer = findViewById(R.id.containerMenu)
    }

    private fun createRowLayout(): LinearLayout {
        return LinearLayout(context).also {
            it.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            it.orientation = LinearLayout.HORIZONTAL
        }
    }

    private fun renderMenu() {
        // This skips rendering when initialize runs before onFinishInflate has found the
        // container.
        if (!::menuContainer.isInitialized) return
        val container = menuContainer
        container.removeAllViews()

        val layoutInflater = LayoutInflater.from(context)
        val count = menuItems.size
        val itemWidth = count.getItemWidth()
        val itemSpacing = count.getItemSpacing()
        val maxColumnCount = count.getColumnCount()
        // For counts up to the column limit, items only end at the end of the list, not at row
        // boundaries.
        val isSingleRow = count <= maxColumnCount

        var row: LinearLayout = createRowLayout()
        menuItems.forEachIndexed { index, menuItem ->
            if (index % maxColumnCount == 0) {
                container.addView(row)
                row = createRowLayout()
            }

            val isLastOfRow = (index + 1) % maxColumnCount == 0
            val isNotLastItem = index != count - 1

            var shouldUseItemSpacing = isNotLastItem
            // With several rows, the last item in each row also gets no end margin. For 6 items in
            // four columns, indices 3 and 5 have none.
            if (!isSingleRow) {
                shouldUseItemSpacing = shouldUseItemSpacing && !isLastOfRow
            }

            val view = createItemView(layoutInflater, menuItem)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The computed width replaces MATCH_PARENT, so every item has the same fixed width.
            params.width = itemWidth

            if (shouldUseItemSpacing) {
                params.marginEnd = itemSpacing
            }

            view.layoutParams = params
            row.addView(view)
        }
        // This adds the row still being filled, which the loop itself never attaches.
        container.addView(row)
    }
}
