/*
 * Builds a full-width outlined button with a lens icon and a fixed title, and passes the given
 * productId to a SavedRecommendListener as the button scrolls into view. Attaching registers a
 * scroll listener on the nearest parent RecyclerView and detaching removes it, so reports happen
 * only while the view is attached and a productId and listener are set. The impressionLogged flag
 * keeps this to one report per visible stretch. setEnabled switches the text and icon between two
 * grays, and setViewType swaps the text size and side margins.
 */
package com.dordedor.zigzag.presentation.ui.common.decorator.product_card.saved

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.saved.product.recommend.SavedRecommendListener
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.setPaddingHorizontal
import com.dordedor.zigzag.util.getVisibleAreaRatio
import com.pelribex.design.ks_components.button.KSButton
import app.ui.util.findParentRecyclerView

class SavedRecommendView(context: Context) : KSButton(context) {

    private var productId: String? = null

    private var impressionLogger: SavedRecommendListener? = null
    /**
     * Set after a report and cleared once the visible ratio drops to 0.5 or less, so scrolling
     * away and back reports again.
     */
    private var impressionLogged = false

    private var viewType: ViewType = ViewType.MEDIUM

    // Logs an impression once each time the button becomes more than half visible.
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // While the button is disabled, nothing is reported and the flag keeps its value.
            if (isEnabled) {
                // More than half must be visible: a ratio of 0.6 reports, while 0.5 resets the
                // flag.
                if (this@SavedRecommendView.getVisibleAreaRatio(recyclerView) > 0.5) {
                    if (!impressionLogged) {
                        val productId = productId
                        if (productId != null) {
                            impressionLogger?.onRecommendKeywordClick(productId)
                        }
                        // The flag is set even when productId is null, so a productId set later is
                        // not reported until the button leaves view and comes back.
                        impressionLogged = true
                    }
                } else {
                    impressionLogged = false
                }
            }
        }
    }

    /**
     * Each type pairs a horizontal margin dimension with a text appearance.
     */
    enum class ViewType(val marginResId: Int, val textAppearanceResId: Int) {
        SMALL(R.dimen.spacing_10, R.style.Caption_12_SemiBold),
        MEDIUM(R.dimen.spacing_12, R.style.Body_13_SemiBold)
    }

    init {
        setId(View.generateViewId())
        // Width -1 is MATCH_PARENT; ConstraintLayout.LayoutParams extends MarginLayoutParams, so
        // the casts below and in setViewType succeed.
        setLayoutParams(ConstraintLayout.LayoutParams(-1, resolveDimensionPixelSize(context, R.dimen.spacing_32)))
        setPaddingHorizontal(0)
        val typedValue = TypedValue()
        // The theme's borderless selectable background is resolved to a drawable id and used as
        // the foreground.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)
        setForeground(ContextCompat.getDrawable(context, typedValue.resourceId))
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        setStrokeColorResource(R.color.gray_150)
        setStrokeWidthResource(R.dimen.stroke_1)
        // The text appearance here and the side margins below equal the MEDIUM values, matching
        // the viewType default, so setViewType(MEDIUM) has nothing to change.
        setTextAppearance(R.style.Body_13_SemiBold)
        setTextColor(ContextCompat.getColor(context, R.color.gray_300))
        setText(context.getString(R.string.saved_product_recommend_title))
        setIcon(ContextCompat.getDrawable(context, R.drawable.icon_lens_regular_28))
        setIconTint(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_300)))
        setIconSize(resolveDimensionPixelSize(context, R.dimen.spacing_16))
        setCornerRadius(resolveDimensionPixelSize(context, R.dimen.corner_radius_4))
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        val horizontalMargin = resolveDimensionPixelSize(context, R.dimen.spacing_12)
        marginLayoutParams.setMarginStart(horizontalMargin)
        marginLayoutParams.setMarginEnd(horizontalMargin)
        marginLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.saved_recommend_view_top_margin)
        setLayoutParams(marginLayoutParams)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val recyclerView = findParentRecyclerView()
        recyclerView?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val recyclerView = findParentRecyclerView()
        // The same listener instance is removed, so it does not stay registered on the
        // RecyclerView after detach.
        recyclerView?.removeOnScrollListener(scrollListener)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Enabled uses gray_700 for text and icon, and disabled uses gray_300, the shade init
        // applies.
        val colorResId = if (enabled) R.color.gray_700 else R.color.gray_300
        setTextColor(ContextCompat.getColor(context, colorResId))
        setIconTint(ColorStateList.valueOf(ContextCompat.getColor(context, colorResId)))
    }

    fun setProductId(productId: String?) {
        this.productId = productId
    }

    fun setSavedProductSimilarButtonImpressionLogger(logger: SavedRecommendListener) {
        this.impressionLogger = logger
    }

    fun setViewType(type: ViewType) {
        // Repeat calls with the current type are ignored, and the top margin is never changed
        // here.
        if (this.viewType == type) {
            return
        }
        this.viewType = type
        setTextAppearance(type.textAppearanceResId)
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        val horizontalMargin = resolveDimensionPixelSize(context, type.marginResId)
        marginLayoutParams.setMarginStart(horizontalMargin)
        marginLayoutParams.setMarginEnd(horizontalMargin)
        setLayoutParams(marginLayoutParams)
    }
}
