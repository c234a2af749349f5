/*
 * Lays out segment keyword chips in one or two horizontally scrolling rows and keeps the rows'
 * scroll positions proportional to each other. setFilterList rebuilds the chip views only when the
 * item list differs from the last one applied. It uses two rows once there are at least
 * MIN_LINE_COUNT items and hides the second row otherwise. onFinishInflate tags each row with its
 * index and attaches a touch listener that records the touched row, plus a shared scroll listener.
 * Only scrolls of the touched row are copied to the other row.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form.views

import actions.ActionMediator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.SearchFormSegmentKeywordItemBinding
import com.dordedor.zigzag.presentation.model.UxSearchFormSegmentKeywordUIModel
import com.dordedor.zigzag.util.assertCondition
import com.dordedor.zigzag.util.splitIntoChunks

/**
 * 세그먼트가 지정된 검색어 항목 View
 */
class SearchFormSegmentChipCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val hsvChipLineFirst: HorizontalScrollView by lazy { findViewById(R.id.hsvChipLineFirst) }
    private val chipLineFirstContainer: LinearLayout by lazy { findViewById(R.id.llChipLineFirstContainer) }
    private val hsvChipLineSecond: HorizontalScrollView by lazy { findViewById(R.id.hsvChipLineSecond) }
    private val chipLineSecondContainer: LinearLayout by lazy { findViewById(R.id.llChipFilterLineContainer) }
    /**
     * A row's index in this list is the same value as its tag and as touchedChipLinePosition,
     * which the scroll listener compares against.
     */
    private val chipFilterLines by lazy { arrayListOf(hsvChipLineFirst, hsvChipLineSecond) }

    /**
     * 터치된 HorizontalScrollView (1번째 or 2번째 줄) 임을 알기위하여 두는 변수, 스크롤 리스너에서 터치한 줄의 스크롤 비율만 다른 줄에 적용한다. ( NO_POSITION 이면 chipFilterLine 스크롤에 관여를 안한다. )
     */
    private var touchedChipLinePosition = NO_POSITION

    /**
     * The listener is read only when chips are created, so changing it after setFilterList does
     * not update chips that already exist.
     */
    private var chipClickListener: ActionMediator? = null
    /**
     * Holds the last list applied, which lets setFilterList skip rebuilding when nothing changed.
     */
    private val filterItems = arrayListOf<UxSearchFormSegmentKeywordUIModel.Item>()

    fun setChipClickListener(chipClickListener: ActionMediator?) {
        this.chipClickListener = chipClickListener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupChipLines()
    }

    private val scrollSyncListener = View.OnScrollChangeListener { view, scrollX, _, _, _ ->
        // 터치된 줄의 스크롤 비율(scrollRateByDelta)을 다른 줄에도 같은 비율로 적용해 스크롤을 동기화한다.
        assertCondition(view is HorizontalScrollView)
        val hsv = view as? HorizontalScrollView ?: return@OnScrollChangeListener
        val childOfTypeView = hsv.getChildAt(0) ?: return@OnScrollChangeListener
        assertCondition(childOfTypeView is ViewGroup)

        // Relies on the Int tag that setupChipLines assigns to each row.
        val scrolledChipLinePosition = hsv.tag as Int
        // Scrolls made by scrollTo on the other row also fire this listener, and this check keeps
        // them from feeding back.
        if (scrolledChipLinePosition != touchedChipLinePosition) return@OnScrollChangeListener

        val selectedScrollAreaWidth = hsv.measuredWidth
        val selectedChipOverallWidth = childOfTypeView.measuredWidth
        val maxScrollLength = (selectedChipOverallWidth - selectedScrollAreaWidth).toFloat()
        // When the content exactly fits the row there is no scroll range, and this return avoids
        // dividing by zero.
        if (maxScrollLength == 0f) return@OnScrollChangeListener
        // For example, content 1000 px wide in a 400 px row gives a range of 600, so scrollX 300
        // gives a rate of 0.5. A second row with 800 px of content is then scrolled to (800 - 400)
        // * 0.5 = 200.
        val scrollRateByDelta = scrollX / maxScrollLength
        for (chipPosition in 0 until chipFilterLines.count()) {
            if (chipPosition == scrolledChipLinePosition) continue
            val childHorizontalScrollView = chipFilterLines[chipPosition]
            val childOverallWidth =
                ((childHorizontalScrollView.getChildAt(0).width - selectedScrollAreaWidth) * scrollRateByDelta).toInt()
            childHorizontalScrollView.scrollTo(childOverallWidth, 0)
        }
    }

    /**
     * 각 ChipLine 에 위치 tag 와 스크롤 동기화 리스너를 설정한다.
     * 터치 시 [touchedChipLinePosition] 이 갱신되며, 해당 줄이 스크롤되면 다른 줄도 같은 비율로 스크롤된다.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupChipLines() {
        with(chipFilterLines) {
            forEachIndexed { position, item ->
                item.tag = position
                // The same listener instance is shared by both rows and tells them apart by tag.
                item.setOnScrollChangeListener(scrollSyncListener)
                item.setOnTouchListener { view, _ ->
                    touchedChipLinePosition = (view.tag as? Int) ?: NO_POSITION
                    // Returning false leaves the touch unconsumed, so the HorizontalScrollView
                    // still scrolls normally.
                    false
                }
            }
        }
    }

    /**
     * 칩 View 를 생성해 [parent] 에 추가한다.
     */
    private fun addChipRow(parent: LinearLayout, item: UxSearchFormSegmentKeywordUIModel.Item) {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = SearchFormSegmentKeywordItemBinding.inflate(layoutInflater).apply {
            lifecycleOwner = parent.findViewTreeLifecycleOwner()
            // The click mediator goes into the binding's keyword variable, and the item goes into
            // segment.
            keyword = chipClickListener
            segment = item
        }
        val marginSpacing = parent.resources.getDimensionPixelSize(R.dimen.spacing_8)
        val layoutParams = ViewGroup.MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            // Every chip, including the last one in a row, gets a spacing_8 right margin.
            rightMargin = marginSpacing
        }
        parent.addView(binding.root, layoutParams)
    }

    fun setFilterList(items: List<UxSearchFormSegmentKeywordUIModel.Item>?) {
        // A null list leaves the current chips untouched.
        if (items == null) {
            return
        }

        // The rebuild is skipped only when both lists have the same size and each pair of items,
        // in order, passes areItemsTheSame.
        if (items.size == this.filterItems.size && items.zip(filterItems).all { (itemA, itemB) -> itemA.areItemsTheSame(itemB) }) {
            return
        }

        chipLineFirstContainer.removeAllViews()
        chipLineSecondContainer.removeAllViews()
        if (items.size >= MIN_LINE_COUNT) {
            hsvChipLineSecond.visibility = VISIBLE
            // Chunk 0 fills the first row and chunk 1 fills the second. Any later chunks are not
            // added to either row.
            items.splitIntoChunks(LINE_COUNT).forEachIndexed { position, chunk ->
                chunk.forEach {
                    when (position) {
                        0 -> addChipRow(chipLineFirstContainer, it)
                        1 -> addChipRow(chipLineSecondContainer, it)
                    }
                }
            }
        } else {
            // With fewer than MIN_LINE_COUNT items, for example a single item, every chip goes
            // into the first row and the second row is hidden.
            items.forEach {
                addChipRow(chipLineFirstContainer, it)
            }
            hsvChipLineSecond.visibility = GONE
        }

        // The list is stored only after the views have been rebuilt, and it is then used for the
        // next comparison.
        this.filterItems.clear()
        this.filterItems.addAll(items)
    }

    companion object {
        /**
         * While no row has been touched, the scroll listener ignores every scroll event.
         */
        const val NO_POSITION = -1
        const val LINE_COUNT = 2
        const val MIN_LINE_COUNT = 2
    }
}
