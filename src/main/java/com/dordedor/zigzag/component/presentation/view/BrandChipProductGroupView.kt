/*
 * Shows a row of brand chips above a product carousel that lists the selected chip's products,
 * under an optional header. configure() stores the chip listener and tracker, wires
 * chip-visibility reporting and hands the product listener, tracker provider and render callback
 * to the carousel. setModel() then fills the header, rebuilds the chips only when their content
 * changed, and submits the selected chip's products, tracking rendered items once they are laid
 * out. Layout-state save and restore, fixed size and the view pool go to the carousel alone, while
 * refresh reaches both the chip row and the carousel.
 */
package com.dordedor.zigzag.component.presentation.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ScrollCarouselBinding
import com.dordedor.zigzag.atf.RecyclerViewScrollListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.product_carousel.ProductCarouselView
import com.dordedor.zigzag.paris.extensions.toCharSequence
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.util.scrollToChild
import com.pelribex.design.R
import component.AvatarItemView
import app.ui.BrandChip
import app.ui.BrandChipProductGroupModel
import rendered.trackable.trackRenderedItems
import tracking2.Refreshable

class BrandChipProductGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Refreshable {
    private val binding = ScrollCarouselBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the chips as currently displayed, in order, so positions reported by the chip scroll
     * view index into it. It is replaced only after the views are rebuilt.
     */
    private val chips: MutableList<BrandChip> = mutableListOf()

    /**
     * Chip clicks read this field when the click happens, so a later configure() also changes the
     * handler for chips already shown.
     */
    private var listener: ChipListener? = null
    private var tracker: TrackingStore? = null

    fun configure(
        listener: ChipListener?,
        productListener: ProductCarouselView.ItemListener?,
        renderedResultCallback: ResultCallback?,
        productTrackerProvider: ((RecyclerView) -> ImpressionTracker)?,
        tracker: TrackingStore? = null
    ) {
        this.listener = listener
        this.tracker = tracker
        binding.chipScrollView.setContainerHorizontalPadding(resources.getDimensionPixelSize(R.dimen.container_horizontal_padding))
        // The visibility callback captures the listener passed to this configure() call, not the
        // field. Positions outside the current chips, such as those reported before any chips are
        // set, are ignored.
        binding.chipScrollView.onItemVisibilityListener = object : TwoLineHorizontalScrollView.ItemVisibilityListener {
            override fun onItemVisible(position: Int) {
                if (position in chips.indices) {
                    listener?.onChipVisible(chips[position])
                }
            }
        }
        binding.chipScrollView.observeScrollChanges()
        binding.productCarousel.setProductTracker(productTrackerProvider)
        binding.productCarousel.setItemClickListener(productListener)
        binding.productCarousel.setRenderedListener(renderedResultCallback)
    }

    fun saveState(): Parcelable? {
        return binding.productCarousel.saveLayoutState()
    }

    fun restoreState(state: Parcelable?) {
        binding.productCarousel.restoreLayoutState(state)
    }

    override fun refresh() {
        binding.chipScrollView.refresh()
        binding.productCarousel.refresh()
    }

    fun setHasFixedSize(isFixed: Boolean) {
        binding.productCarousel.setHasFixedSize(isFixed)
    }

    fun setItemClickListener(listener: ProductCarouselView.ItemListener) {
        binding.productCarousel.setItemClickListener(listener)
    }

    fun setModel(model: BrandChipProductGroupModel?) {
        // A null model leaves everything as it was.
        if (model == null) return
        // Without a header, the previous header text stays. A header that is present always shows
        // no button.
        model.header?.let { header ->
            binding.zContentHeader.apply {
                setLine1Text(header.line1.toCharSequence(context))
                setLine2Text(header.subTitle?.toCharSequence(context))
                setButton(null)
            }
        }
        setChipModel(model)
        // Without a chip list or a selected chip, the carousel keeps its previous products.
        val chipItems = model.brandChipList ?: return
        val selectedItem = chipItems.firstOrNull { it.brandChip.selected } ?: return
        binding.productCarousel.apply {
            setColumnCount(model.columnCount ?: DEFAULT_COLUMN_COUNT)
            // Runs once the new products are laid out; the group's tracking key is its ATF group id.
            submitProducts(selectedItem.productList, object : RecyclerViewScrollListener {
                override fun onRecyclerViewScrolled(view: RecyclerView) {
                    // The tracking key is null when the model is not an ATF component.
                    view.trackRenderedItems(
                        tracker = this@BrandChipProductGroupView.tracker,
                        trackingKey = (model as? Trackable.AtfComponent)?.groupId
                    )
                }
            })
        }
    }

    private fun setChipModel(model: BrandChipProductGroupModel) {
        val chips = model.brandChipList?.map { it.brandChip }
        // Without a selected chip, the chips are not touched at all, even if the chip list changed.
        val index = chips?.indexOfFirst { it.selected }?.takeIf { it >= 0 } ?: return
        updateChips(chips, index)
    }

    fun setRecycledViewPool(viewPool: RecyclerView.RecycledViewPool?) {
        binding.productCarousel.setRecycledViewPool(viewPool)
    }

    private fun updateChips(chipList: List<BrandChip>?, selectedIndex: Int) {
        chipList?.let { newChips ->
            // The list counts as unchanged only when the size matches and every chip has the same
            // content at the same position.
            if (newChips.size == chips.size && newChips.zip(chips).all { it.first.isSameContent(it.second) }) return
            // For example, old [A, B] and new [A, B'], where only B's selection changed, count as
            // the same items. New [A, C] does not.
            val samePositionAndItem = newChips.size == chips.size && newChips.zip(chips).all { it.first.isSameItem(it.second) }
            // Other chips make a fresh update, so chip visibility is reported again; the same chips
            // with new content (such as another selection) are redrawn and keep what was reported.
            // The selected chip is marked by the chip model itself.
            binding.chipScrollView.setItems(
                itemList = newChips,
                isInitialUpdate = samePositionAndItem.not()
            ) { chip, _ -> createChipView(binding.chipScrollView, chip) }
            chips.clear()
            // The elements are copied into this list, so later comparisons use the chips as they
            // were shown.
            chips.addAll(newChips)
        }
    }

    private fun createChipView(twoLineScrollView: TwoLineHorizontalScrollView, chip: BrandChip): View {
        val chipView = AvatarItemView(context).apply {
            setOnClickListener { this@BrandChipProductGroupView.listener?.onChipClick(it, chip) }
            // Existing LinearLayout params are reused; otherwise wrap-content params are created.
            // Both side margins use the same chip spacing.
            layoutParams = (
                layoutParams as? LinearLayout.LayoutParams
                    ?: LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                ).apply {
                    leftMargin = resources.getDimensionPixelSize(R.dimen.chip_horizontal_margin)
                    rightMargin = resources.getDimensionPixelSize(R.dimen.chip_horizontal_margin)
                }
            tag = chip.chipId
            // Scrolling is posted so it runs after this chip view has been created and added. Only
            // the selected chip scrolls the row.
            if (chip.selected) twoLineScrollView.post { twoLineScrollView.scrollToChild(this) }
            setText(chip.name)
            setImage(chip.icon)
            isSelected = chip.selected
        }
        return chipView
    }

    /**
     * onChipVisible receives the chip at each position the scroll view reports as visible.
     * onChipClick receives the clicked view with its chip.
     */
    interface ChipListener {
        fun onChipVisible(brandChip: BrandChip)

        fun onChipClick(view: View, brandChip: BrandChip)
    }

    companion object {
        /**
         * Used when the model gives no column count. The value is fractional, not a whole number.
         */
        private const val DEFAULT_COLUMN_COUNT = 3.2f
    }
}
