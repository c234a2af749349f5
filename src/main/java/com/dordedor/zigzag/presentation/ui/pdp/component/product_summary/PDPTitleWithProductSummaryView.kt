/*
 * A ConstraintLayout that shows a product's store name, a wrapping row of top badges, a product
 * name cut to two lines, a review row and a reward tooltip, all filled from one UI model by
 * setUiModel. Child views are found lazily by id, so they must already be inflated into this
 * layout before first use. Badge views are created in code, as TextViews or ImageViews, and are
 * rebuilt only when the badge list differs from the last one bound. While attached, the view also
 * observes its view-tree lifecycle and passes resume and pause to the optional view model through
 * setResumed.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.product_summary

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.imageloader.ImageLoaderHolder
import cloud.ixmerio.sdk.common.extension.screenWidth
import com.dordedor.zigzag.R
import com.dordedor.zigzag.extension.parseColorOrNull
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.paris.extensions.toCharSequence
import com.dordedor.zigzag.presentation.util.ellipsizeToLines
import com.google.android.flexbox.FlexboxLayout
import com.pelribex.design.extensions.dpToPx
import com.pelribex.design.extensions.dpToPxFloat

class PDPTitleWithProductSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each lookup runs findViewById on first access and caches the result; a missing id fails on
     * that access because the properties are non-null.
     */
    private val btStoreName: Button by lazy { findViewById<Button>(R.id.btStoreName) }
    private val layoutTopBadgeList: FlexboxLayout by lazy { findViewById<FlexboxLayout>(R.id.layoutTopBadgeList) }
    private val tvProductName: TextView by lazy { findViewById<TextView>(R.id.tvProductName) }
    private val groupReview: Group by lazy { findViewById<Group>(R.id.groupReview) }
    private val tvReviewRating: TextView by lazy { findViewById<TextView>(R.id.tvReviewRating) }
    private val btReviewCount: Button by lazy { findViewById<Button>(R.id.btReviewCount) }
    private val tooltipView: PDPAffiliateTooltipView by lazy { findViewById(R.id.vTooltip) }

    /**
     * Optional; read only by the lifecycle observer and onDetachedFromWindow, so while it is null,
     * resume state is simply not reported.
     */
    private var viewModel: PDPTitleViewModel? = null

    fun setViewModel(viewModel: PDPTitleViewModel?) {
        this.viewModel = viewModel
    }

    // Screen width minus the product name's horizontal padding and margins.
    private val productNameAvailableWidth: Int by lazy {
        // Computed once on first use from the screen width, not from this view's measured width,
        // so later padding or margin changes are ignored. Example: a 1080 px screen with 16 + 16
        // padding and 20 + 20 margins gives 1008 px.
        val fullScreenWidth = context.screenWidth()
        val productNamePadding =
            tvProductName.paddingStart + tvProductName.paddingEnd
        // A margin counts as 0 when the layout params are missing or are not MarginLayoutParams.
        val productNameMargin =
            ((tvProductName.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) +
                ((tvProductName.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
        fullScreenWidth - (productNamePadding + productNameMargin)
    }

    /**
     * The badge height serves as the text badge's minimum height, the image badge's fixed height
     * and the fallback icon size.
     */
    private val badgeHeight: Int by lazy { resources.getDimensionPixelSize(R.dimen.product_detail_top_badge_height) }
    private val horizontalPadding: Int by lazy { resources.getDimensionPixelSize(R.dimen.spacing_8) }
    private val drawablePadding: Int by lazy { resources.getDimensionPixelSize(R.dimen.spacing_8) }

    /**
     * The radius is converted from dp and is 0 when there is no border. A missing or unparsable
     * fill colour becomes 0, which is fully transparent.
     */
    private fun createBadgeBackground(item: ProductSummaryContent.IconText): GradientDrawable {
        return GradientDrawable().apply {
            val bgBorder = item.backgroundBorder
            shape = GradientDrawable.RECTANGLE
            cornerRadius = bgBorder?.radius?.dpToPxFloat() ?: 0f
            setColor(item.backgroundColor?.normal?.parseColorOrNull() ?: 0)
            bgBorder?.let {
                val width = it.width.dpToPxFloat().toInt()
                // A stroke is drawn only when the converted width is at least 1 px after
                // truncation to an int.
                if (width > 0) {
                    val borderColor = it.color.normal.parseColorOrNull() ?: 0
                    setStroke(width, borderColor)
                }
            }
        }
    }

    private fun createTextBadgeView(item: ProductSummaryContent.IconText): TextView {
        val text = item.text
        val hasText = text != null && !text.isEmpty

        // Start padding applies only when there is no icon, so an icon sits flush with the start
        // edge. End padding and the icon-to-text gap apply only when there is non-empty text, so
        // an icon-only badge has no padding and no gap.
        val startPaddingWidth = if (item.iconImage == null) horizontalPadding else 0
        val endPaddingWidth = if (hasText) horizontalPadding else 0
        val drawablePaddingValue = if (hasText) drawablePadding else 0

        return TextView(context).apply {
            layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            minHeight = badgeHeight
            gravity = Gravity.CENTER_VERTICAL
            setTextAppearance(R.style.Caption_12_Multiline_SemiBold)
            setPadding(startPaddingWidth, 0, endPaddingWidth, 0)
            compoundDrawablePadding = drawablePaddingValue
            background = createBadgeBackground(item)
            setTextElement(text)
            item.iconImage?.let { image ->
                ImageLoaderHolder
                    .createLoader(context)
                    .setFileName(image.value)
                    .load(this, { drawable ->
                        val icBadgeSize = item.iconSize
                        // Height is the given size in px, else badgeHeight. Width is the given
                        // width, else scaled to keep the drawable's aspect ratio: height 60 px
                        // with a 40×20 drawable gives 60*40/20 = 120 px. Multiplying before
                        // dividing keeps integer precision. A drawable without an intrinsic size
                        // falls back to a square of badgeHeight.
                        val iconHeight = icBadgeSize?.height?.let { it.dpToPx() } ?: badgeHeight
                        val iconWidth = icBadgeSize?.width?.let { it.dpToPx() }
                            ?: if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                                iconHeight * drawable.intrinsicWidth / drawable.intrinsicHeight
                            } else {
                                badgeHeight
                            }

                        // setCompoundDrawables draws with the drawable's current bounds, so the
                        // bounds must be set before it is called.
                        drawable.setBounds(0, 0, iconWidth, iconHeight)
                        setCompoundDrawables(drawable, null, null, null)
                    })
            }
        }
    }

    private fun createImageBadgeView(item: ProductSummaryContent.Image): ImageView {
        // The height is fixed at badgeHeight and the width wraps; adjustViewBounds lets the width
        // follow the loaded image's aspect ratio.
        return ImageView(context).apply {
            layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                badgeHeight
            )
            adjustViewBounds = true
            ImageLoaderHolder
                .createLoader(context)
                .setFileName(item.url)
                .setScaleType(ImageView.ScaleType.FIT_CENTER)
                .into(this)
        }
    }

    /**
     * Last list bound by setTopBadges; null until the first call.
     */
    private var topBadges: List<ProductSummaryContent>? = null

    private fun setTopBadges(items: List<ProductSummaryContent>) {
        // Equality is structural, so an equal list keeps the existing badge views and does not
        // recreate or reload them.
        if (items == topBadges) return
        topBadges = items
        layoutTopBadgeList.run {
            removeAllViews()
            // The flexbox is hidden when the list is empty, and its old children are already
            // removed.
            isVisible = items.isEmpty().not()
            items.forEach { item ->
                addView(
                    when (item) {
                        is ProductSummaryContent.IconText -> createTextBadgeView(item)
                        is ProductSummaryContent.Image -> createImageBadgeView(item)
                    }
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The owner is found through the view's ancestors on every attach. If there is none,
        // resume state is not tracked. Adding an observer to an already-resumed lifecycle delivers
        // onResume at once.
        lifecycle = this.findViewTreeLifecycleOwner()?.lifecycle
        lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        // Resumed is reported as false before the observer is removed, because onPause will no
        // longer arrive after that. Clearing the lifecycle lets the next attach register again.
        viewModel?.setResumed(false)
        lifecycle?.removeObserver(lifecycleObserver)
        lifecycle = null
        super.onDetachedFromWindow()
    }

    private var lifecycle: Lifecycle? = null
    /**
     * Only onResume and onPause act; the other overrides just call the empty defaults.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) = super.onCreate(owner)

        override fun onDestroy(owner: LifecycleOwner) = super.onDestroy(owner)

        override fun onPause(owner: LifecycleOwner) {
            viewModel?.setResumed(false)
        }

        override fun onResume(owner: LifecycleOwner) {
            viewModel?.setResumed(true)
        }

        override fun onStart(owner: LifecycleOwner) = super.onStart(owner)

        override fun onStop(owner: LifecycleOwner) = super.onStop(owner)
    }

    fun setUiModel(uiModel: PDPTitleWithProductSummaryUiModel?) {
        // A null model leaves everything bound earlier unchanged.
        if (uiModel == null) return

        btStoreName.setTextElement(uiModel.storeName)
        setTopBadges(uiModel.topBadgeList)

        tvProductName.run {
            // The name is cut to at most two lines against the screen-based width, which does not
            // need a measured layout.
            ellipsizeToLines(
                fullText = uiModel.productName.toCharSequence(context),
                maxLines = 2,
                width = productNameAvailableWidth,
            )
        }

        // The group shows or hides all the views it references. The rating and count text are set
        // even while the group is hidden.
        groupReview.isVisible = uiModel.hasReview
        tvReviewRating.text = uiModel.reviewRating
        btReviewCount.setTextElement(uiModel.reviewCount)

        tooltipView.setRewardText(uiModel.rewardText)
    }
}
