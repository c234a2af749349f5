/*
 * Shows brand chips in up to two horizontal lines above a goods carousel and logs chip
 * impressions. setModel splits the chip items into lines, inflates chip views on the first bind
 * and restyles them afterwards, then gives the selected chip's data to the carousel. Impressions
 * come from two scroll sources: horizontal scrolling of hsvChipLine logs chips that newly became
 * visible, and vertical scrolling of the parent RecyclerView re-logs a line's visible chips when
 * that line becomes mostly visible. initialize supplies the click presenter and logger and
 * attaches the horizontal listener.
 */
package com.dordedor.zigzag.presentation.ui.categorized_product_list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.allViews
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.databinding.BrandChipItemBinding as ViewUxBrandChipBinding
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.ProductCarouselModels
import com.dordedor.zigzag.presentation.ui.home.ux_list.ViewUxItemGoodsCarousel
import app.analytics.LogParam as LogKey
import app.analytics.LogObject as LogObjectFactory
import app.analytics.ComponentType
import app.ui.util.findParentRecyclerView as findRecyclerViewInParents
import com.dordedor.zigzag.util.scrollToChild
import actions.ActionMediator as ItemClickListener
import tracking2.StatsEvents
import com.dordedor.zigzag.util.splitIntoChunks

class UxBrandChipProductCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object

    /**
     * Chip bindings forward clicks here; while null, clicks are dropped and long clicks return
     * false.
     */
    private var presenter: ItemClickListener? = null
    /**
     * While null, logBrandChipViewed returns without logging anything.
     */
    private var logger: StatsEvents? = null
    /**
     * The last isMostlyVisible result for each line, so re-logging happens only on a change from
     * hidden to visible.
     */
    private var firstLineVisible = false
    private var secondLineVisible = false

    /**
     * Holds only hsvChipLine, so attachScrollListeners registers one view, whose scrolling
     * re-checks both containers.
     */
    private val chipFilterLines: ArrayList<HorizontalScrollView> by lazy {
        arrayListOf(hsvChipLine)
    }
    private val hsvChipLine: HorizontalScrollView by lazy { findViewById(R.id.hsvChipLine) }
    private val chipLineFirstContainer: LinearLayout by lazy { findViewById(R.id.llChipLineFirstContainer) }
    private val chipLineSecondContainer: LinearLayout by lazy { findViewById(R.id.llChipLineSecondContainer) }
    /**
     * The last local visibility of each chip view, so a chip is logged only when it goes from
     * hidden or unseen to visible.
     */
    private val visibilityByView = LinkedHashMap<View, Boolean>()
    /**
     * The last bound list: chip tags index into it, and updateChips compares against it to skip
     * repeated binds.
     */
    private val brandChipItems: MutableList<ProductCarouselModels.BrandChipItem> = ArrayList()

    private val rvGoodsCarousel: ViewUxItemGoodsCarousel by lazy { findViewById(R.id.rvGoodsCarousel) }

    /**
     * Called while the parent RecyclerView scrolls, keeping one visibility flag per line.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            notifyLineVisibility(chipLineFirstContainer, firstLineVisible) {
                firstLineVisible = it
            }
            notifyLineVisibility(chipLineSecondContainer, secondLineVisible) {
                secondLineVisible = it
            }
        }
    }

    private val scrollChangeListener: View.OnScrollChangeListener =
        View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChange(view, scrollX, scrollY, oldScrollX, oldScrollY)
        }

    /**
     * Without this call no chip line scroll listener is set and nothing is logged.
     */
    fun initialize(presenter: ItemClickListener?, logger: StatsEvents?) {
        this.presenter = presenter
        this.logger = logger

        attachScrollListeners()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Added on attach and removed on detach so the parent list holds the listener only while
        // this view is attached.
        findRecyclerViewInParents()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findRecyclerViewInParents()?.removeOnScrollListener(scrollListener)
    }

    fun setModel(model: ProductCarouselModels.Model?) {
        if (model == null) return
        // For example, columnCount 4 gives 4.0f; a null columnCount gives 3.2f.
        val visibleItemCount: Float = model.columnCount?.toFloat() ?: 3.2f
        setChipModel(model)
        // Only the first selected chip supplies carousel items; with none selected the carousel
        // keeps its previous items.
        model.brandChipList?.firstOrNull { it.brandChip.selected }?.let {
            rvGoodsCarousel.setItems(visibleItemCount, it.data, model.groupId)
        }
    }

    private fun setChipModel(model: ProductCarouselModels.Model) {
        // A null lineCount leaves the chips untouched, but setModel still updates the carousel.
        val lineCount = model.lineCount ?: return
        updateChips(model.brandChipList, lineCount)
    }

    private fun updateChips(list: List<ProductCarouselModels.BrandChipItem>?, lineCount: Int) {
        if (list == null) return
        // A list that matches the stored one pairwise by areItemsTheSame is skipped, so chips are
        // not restyled or scrolled again.
        if (list.size == brandChipItems.size && list.zip(brandChipItems).all { (a, b) -> a.areItemsTheSame(b) }) return
        // Chip views are created only on the first bind; afterwards the existing views are updated in place.
        val isFirstBind = chipLineFirstContainer.childCount == 0 && chipLineSecondContainer.childCount == 0
        // Chunks 0 and 1 go to the two containers and later chunks get no view; index is the
        // position inside the chunk, which bindChipView uses as the child index.
        for ((lineIndex, line) in list.splitIntoChunks(lineCount).withIndex()) {
            for ((index, chip) in line.withIndex()) {
                when (lineIndex) {
                    0 -> addOrUpdateChip(chipLineFirstContainer, hsvChipLine, isFirstBind, chip, index)
                    1 -> addOrUpdateChip(chipLineSecondContainer, hsvChipLine, isFirstBind, chip, index)
                }
            }
        }
        // Stored only after binding, so the next call compares against what is shown.
        brandChipItems.clear()
        brandChipItems.addAll(list)
    }

    private fun addOrUpdateChip(
        linearLayout: LinearLayout,
        brandHsv: HorizontalScrollView,
        isFirstBind: Boolean,
        chip: ProductCarouselModels.BrandChipItem,
        index: Int,
    ) {
        if (isFirstBind) {
            val chipView: View = createChipView(brandHsv, chip)
            linearLayout.addView(chipView)
        } else {
            bindChipView(brandHsv, linearLayout, index, chip)
        }
    }

    private fun createChipView(
        brandHsv: HorizontalScrollView,
        chip: ProductCarouselModels.BrandChipItem
    ): View {
        val binding = ViewUxBrandChipBinding.inflate(LayoutInflater.from(context)).apply {
            // Gives the chip binding the view tree's lifecycle so its bound values can update.
            lifecycleOwner = this@UxBrandChipProductCarouselView.findViewTreeLifecycleOwner()
            brand = chip.brandChip
            // The wrapper reads the field at click time, so a presenter set by initialize after
            // the chips were created is still used.
            presenter = object : ItemClickListener {
                override fun onClick(view: View, item: Any) {
                    this@UxBrandChipProductCarouselView.presenter?.onClick(view, item)
                }

                override fun onLongClick(view: View, item: Any): Boolean {
                    return this@UxBrandChipProductCarouselView.presenter?.onLongClick(view, item) ?: run { false }
                }
            }
        }
        return binding.root.apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = resources.getDimensionPixelSize(R.dimen.spacing_4)
                rightMargin = resources.getDimensionPixelSize(R.dimen.spacing_4)
            }
            // The tag holds the chip's position in brandChipItems, used when logging impressions.
            tag = chip.brandChip.itemPosition
            if (chip.brandChip.selected) {
                // Scrolls the chip line so the selected chip is brought into view.
                brandHsv.scrollToChild(this)
            }
        }
    }


    private fun bindChipView(
        brandHsv: HorizontalScrollView,
        linearLayout: LinearLayout,
        index: Int,
        chip: ProductCarouselModels.BrandChipItem,
    ) {
        // A missing child (index past childCount) is skipped. allViews walks the chip and its
        // descendants: each ConstraintLayout gets the selection state and each TextView gets the
        // caption style. The color is set after the style because setTextAppearance can replace
        // the text color.
        linearLayout.getChildAt(index)?.also {
            it.allViews.forEach { view ->
                if (view is ConstraintLayout) {
                    view.isSelected = chip.brandChip.selected
                } else if (view is TextView) {
                    view.setTextAppearance(chip.brandChip.captionStyle)
                    view.setTextColor(ContextCompat.getColor(it.context, chip.brandChip.textColor))
                }
            }

            if (chip.brandChip.selected) {
                brandHsv.scrollToChild(it)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachScrollListeners() {
        chipFilterLines.forEach { it.setOnScrollChangeListener(scrollChangeListener) }
    }

    /**
     * The scroll offsets are ignored; any scroll re-checks every chip in both containers.
     */
    private fun onScrollChange(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        logVisibleChips(chipLineFirstContainer)
        logVisibleChips(chipLineSecondContainer)
    }

    // Logs chips that became visible; with isForLinePeriod every currently visible chip is logged again.
    private fun logVisibleChips(container: ViewGroup, isForLinePeriod: Boolean = false) {
        for (i in 0 until container.childCount) {
            container.getChildAt(i).tag.let {
                // Only chips whose tag is an Int inside brandChipItems' range are checked; for
                // example, tag 5 with four items is skipped.
                if (it is Int && it in brandChipItems.indices) {
                    val isVisible = isLocallyVisible(container.getChildAt(i))
                    // For example, the first check of a visible chip finds no entry and logs it;
                    // the next scroll finds true and skips it. Scrolling it off stores false, so
                    // scrolling back logs it again.
                    if (isVisible && (visibilityByView[container.getChildAt(i)] != true || isForLinePeriod)) {
                        logBrandChipViewed(brandChipItems[it])
                    }
                    visibilityByView[container.getChildAt(i)] = isVisible
                }
            }
        }
    }

    private fun notifyLineVisibility(
        linearLayout: LinearLayout,
        lastVisibility: Boolean,
        onLastVisibilityChanged: (Boolean) -> Unit
    ) {
        // Logs on a change from hidden to mostly visible, then always stores the new state through
        // the callback.
        val newVisibility = isMostlyVisible(linearLayout)
        if (newVisibility && !lastVisibility) {
            logVisibleChips(linearLayout, true)
        }
        onLastVisibilityChanged(newVisibility)
    }

    // A line counts as visible when at least half of its height is on screen.
    private fun isMostlyVisible(linearLayout: LinearLayout): Boolean {
        val scrollBounds = Rect()
        linearLayout.getGlobalVisibleRect(scrollBounds)
        val visibleHeight = scrollBounds.bottom - scrollBounds.top
        return visibleHeight >= (linearLayout.height / 2)
    }

    private fun isLocallyVisible(view: View): Boolean {
        val bounds = Rect()
        // Any visible part, even one pixel, counts as visible.
        return view.getLocalVisibleRect(bounds)
    }

    private fun logBrandChipViewed(item: ProductCarouselModels.BrandChipItem) {
        val brandChip = item.brandChip
        val logger = logger ?: return
        val ubl = brandChip.ubl
        // A ubl object is logged with its own idx, or the component index if idx is null; without
        // one, a Button2 event of type BEST_BRAND_ITEM is built.
        val logObject = ubl?.ublObject?.let { LogObjectFactory.toLogObject(it, it.idx ?: brandChip.logIndex.componentIndex) }
            ?: LogObjectFactory.Button2(brandChip)
                .buildEvent(ComponentType.BEST_BRAND_ITEM, brandChip.logIndex.componentIndex)
        logger.logEvent(
            logObject,
            brandChip.logIndex.toDataLog().also { extras ->
                ubl?.serverLog?.let { extras[LogKey.SERVER_LOG] = it }
            }
        )
    }
}
