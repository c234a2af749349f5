/*
 * Builds a product summary card from a UI model. It has a root header and two optional sections,
 * ingredients and one-line reviews, and it creates each section's rows at runtime. setUiModel
 * binds the root header, then each section either hides its container or rebuilds its rows from
 * the model's item lists. Each rebuild first removes the views added by the previous bind, so
 * rebinding replaces rows instead of adding more. Ingredient chips send clicks to whichever view
 * model is set when the click happens, so setViewModel may be called before or after setUiModel.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.beauty_product_summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.PdpBeautyProductSummaryReviewContentsBinding
import com.dordedor.zigzag.databinding.PdpIngredientItemBinding
import com.dordedor.zigzag.databinding.ViewPdpComponentBeautyProductSummaryReviewItemBinding
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.util.bindContentHeader
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.setPaddingHorizontal
import com.dordedor.zigzag.presentation.util.setPaddingVertical
import com.google.android.flexbox.FlexboxLayout
import com.pelribex.design.z_components.divider.ZDividerHorizontal1
import com.pelribex.design.z_components.header.content.ZContentHeader

class PDPBeautyProductSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * These lookups run on first access, so the children with these ids must already be in this
     * view by the first setUiModel call.
     */
    private val headerRoot by lazy { findViewById<ZContentHeader>(R.id.headerRoot) }
    private val llIngredient by lazy { findViewById<ViewGroup>(R.id.llIngredient) }
    private val headerIngredient by lazy { findViewById<ZContentHeader>(R.id.headerIngredient) }

    // Views added dynamically, tracked so they can be removed on the next bind
    private val ingredientViews = mutableSetOf<View>()
    private val llReview by lazy { findViewById<ViewGroup>(R.id.llReview) }
    private val headerReview by lazy { findViewById<ZContentHeader>(R.id.headerReview) }
    /**
     * Holds the review item roots and the dividers between them. Dividers inside an item live in
     * that item's container and go away with its root.
     */
    private val reviewViews = mutableSetOf<View>()

    /**
     * Colors and pixel sizes are resolved once, on first use, and reused for every rebuild.
     */
    private val ingredientBackgroundColor by lazy {
        ContextCompat.getColor(context, R.color.pdp_beauty_product_summary_ingredient_background)
    }
    private val dividerColor by lazy {
        ContextCompat.getColor(context, R.color.gray_100)
    }
    private val ingredientViewPaddingHorizontal by lazy {
        resolveDimensionPixelSize(context, R.dimen.spacing_5)
    }
    private val ingredientViewPaddingVertical by lazy {
        resolveDimensionPixelSize(context, R.dimen.spacing_3)
    }
    private val ingredientEndMargin by lazy {
        resolveDimensionPixelSize(context, R.dimen.spacing_8)
    }
    private val reviewDividerMarginHorizontal by lazy {
        resolveDimensionPixelSize(context, R.dimen.spacing_16)
    }
    private val reviewDividerMarginVertical by lazy {
        resolveDimensionPixelSize(context, R.dimen.spacing_8)
    }

    /**
     * Read by the chip click listeners when a click happens, not when the chips are built.
     */
    private var viewModel: BeautyProductSummaryViewModel? = null

    /**
     * A null model returns before any view is touched, so the previous content stays on screen.
     */
    fun setUiModel(uiModel: PDPBeautyProductSummaryUIModel?) {
        if (uiModel == null) return

        headerRoot.bindContentHeader(uiModel.rootHeaderUIModel)

        bindIngredientSection(headerModel = uiModel.ingredientHeaderUIModel, section = uiModel.ingredientUIModel)
        bindReviewSection(headerModel = uiModel.reviewHeaderUIModel, section = uiModel.oneLineReviewUIModel)
    }

    /**
     * A null argument leaves any earlier view model in place, so clicks keep going to it.
     */
    fun setViewModel(viewModel: BeautyProductSummaryViewModel?) {
        if (viewModel == null) return
        this.viewModel = viewModel
    }

    private fun bindIngredientSection(
        headerModel: HeaderModel?,
        section: PDPBeautyProductSummaryUIModel.PDPBeautyDescriptionUIModel?,
    ) {
        // A null section hides the whole block, header included. The rows from the last bind stay
        // inside the hidden container.
        if (section == null) {
            llIngredient.visibility = View.GONE
            return
        }
        llIngredient.visibility = View.VISIBLE
        headerIngredient.bindContentHeader(headerModel)
        setIngredientContentViews(items = section.itemList)
    }

    private fun bindReviewSection(
        headerModel: HeaderModel?,
        section: PDPBeautyProductSummaryUIModel.PDPBeautyDescriptionUIModel?,
    ) {
        if (section == null) {
            llReview.visibility = View.GONE
            return
        }
        llReview.visibility = View.VISIBLE
        headerReview.bindContentHeader(headerModel)
        setAttributeViews(items = section.itemList)
    }

    /**
     * Rebuilds the review section. For example, two items with three details each give llReview
     * item, divider, item, which is three tracked views. Each item container gets three rows and
     * two dividers.
     */
    private fun setAttributeViews(items: List<PDPBeautyProductSummaryUIModel.PDPBeautyDescriptionDetailUIModel>) {
        // Only the tracked views are removed, so the section header and any other static children
        // of llReview stay.
        reviewViews.forEach { llReview.removeViewInLayout(it) }
        reviewViews.clear()
        items.forEachIndexed { itemIndex, item ->
            val reviewItemView = ViewPdpComponentBeautyProductSummaryReviewItemBinding.inflate(
                LayoutInflater.from(context),
                llReview,
                false,
            )
            // The item title is set once per item. The loop below fills that item's container with
            // one row per detail.
            reviewItemView.summaryText.setTextElement(item.itemTitle)
            item.itemList.forEachIndexed { index, detailItem ->
                val reviewContentsView = PdpBeautyProductSummaryReviewContentsBinding.inflate(
                    LayoutInflater.from(context),
                    reviewItemView.container,
                    false,
                )
                reviewContentsView.titleText.setTextElement(detailItem.content)
                // When percent is null, the progress bar and number keep whatever the
                // inflated layout gives them.
                detailItem.percent?.let { progress ->
                    reviewContentsView.progressBar.progress = progress
                    // The number shows the raw percent value as plain digits, with no symbol
                    // added.
                    reviewContentsView.bodyText.text = progress.toString()
                }
                reviewItemView.container.addView(reviewContentsView.root)
                // Dividers go only between rows, so a single detail gets no divider, and so does
                // an empty list.
                if (index != item.itemList.lastIndex) {
                    val divider = ZDividerHorizontal1(context)
                    divider.setBackgroundColor(dividerColor)
                    reviewItemView.container.addView(
                        divider,
                        createDividerLayoutParams(withHorizontalMargin = false),
                    )
                }
            }
            llReview.addView(reviewItemView.root)
            reviewViews.add(reviewItemView.root)
            // Dividers between items use horizontal margins, unlike the ones between rows inside
            // an item. They are tracked so the next rebuild removes them too.
            if (itemIndex != items.lastIndex) {
                val divider = ZDividerHorizontal1(context)
                divider.setBackgroundColor(dividerColor)
                llReview.addView(divider, createDividerLayoutParams(withHorizontalMargin = true))
                reviewViews.add(divider)
            }
        }
    }

    /**
     * Rebuilds the ingredient section the same way as the reviews. Each item is one block with a
     * title and a flexbox of chips, and dividers separate the blocks.
     */
    private fun setIngredientContentViews(items: List<PDPBeautyProductSummaryUIModel.PDPBeautyDescriptionDetailUIModel>) {
        ingredientViews.forEach { llIngredient.removeViewInLayout(it) }
        ingredientViews.clear()
        items.forEachIndexed { itemIndex, item ->
            val ingredientView = PdpIngredientItemBinding.inflate(
                LayoutInflater.from(context),
                llIngredient,
                false,
            )
            ingredientView.ingredientText.setTextElement(item.itemTitle)
            // The position within this item's list goes into the chip, so the click reports the
            // index within its own block, not across all blocks.
            item.itemList.forEachIndexed { index, contentData ->
                ingredientView.ingredientLayout.addView(
                    createIngredientView(itemModel = contentData, index = index),
                    FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        // Only a right margin is set, which spaces the chips apart in the flex
                        // row. Any wrapping into rows comes from the flexbox itself.
                        rightMargin = ingredientEndMargin
                    },
                )
            }
            llIngredient.addView(ingredientView.root)
            ingredientViews.add(ingredientView.root)
            if (itemIndex != items.lastIndex) {
                val divider = ZDividerHorizontal1(context)
                divider.setBackgroundColor(dividerColor)
                // Unlike the review dividers, this one gets horizontal margins but no top or
                // bottom margin.
                llIngredient.addView(
                    divider,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        leftMargin = reviewDividerMarginHorizontal
                        rightMargin = reviewDividerMarginHorizontal
                    },
                )
                ingredientViews.add(divider)
            }
        }
    }

    /**
     * Builds one ingredient chip as a plain TextView with padding, a text style and a fill color
     * from the lazy values above.
     */
    private fun createIngredientView(
        itemModel: PDPBeautyProductSummaryUIModel.PDPBeautyDescriptionItemUIModel,
        index: Int,
    ): TextView {
        return TextView(context).apply {
            setPaddingHorizontal(ingredientViewPaddingHorizontal)
            setPaddingVertical(ingredientViewPaddingVertical)
            setTextAppearance(R.style.Body_13_Medium)
            setTextElement(itemModel.content)
            setBackgroundColor(ingredientBackgroundColor)
            setOnClickListener {
                // The safe call skips the click when no view model has been set yet. Setting one
                // later makes chips that already exist start sending clicks.
                viewModel?.onBeautyDescriptionItemClick(itemModel, index)
            }
        }
    }

    /**
     * Every divider gets the vertical margin above and below. The horizontal inset is added only
     * when asked, which setAttributeViews does for dividers between items but not for those
     * between rows.
     */
    private fun createDividerLayoutParams(withHorizontalMargin: Boolean): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).also {
            it.topMargin = reviewDividerMarginVertical
            it.bottomMargin = reviewDividerMarginVertical
            if (withHorizontalMargin) {
                it.leftMargin = reviewDividerMarginHorizontal
                it.rightMargin = reviewDividerMarginHorizontal
            }
        }
    }
}
