package com.dordedor.zigzag.component.presentation.view.vertical_product_card

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.dordedor.zigzag.component.presentation.view.common.ProductCardExcludedDelegate
import com.dordedor.zigzag.component.presentation.view.common.ProductCardLikeDelegate
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical

/**
 * One vertical product card laid out on its own (a grid cell of a module list). It shows the
 * bound [VerticalProductCardItem], follows its like and "not interested" states while attached, and
 * tells [clickListener] about taps, long taps, the impression and the end of the exposure.
 */
class VerticalProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ClickListener {
        fun onProductClick(view: View, item: VerticalProductCardItem)

        fun onLikeClick(view: View, item: VerticalProductCardItem)

        /**
         * Returns whether the long click was handled.
         */
        fun onLongClick(view: View, item: VerticalProductCardItem): Boolean

        /**
         * The card became visible enough to count as seen; once per bound item and exposure.
         */
        fun onImpression(view: View, item: VerticalProductCardItem)

        /**
         * A card that reported an impression left the screen or was unbound.
         */
        fun onExposureEnd(view: View, item: VerticalProductCardItem)
    }

    private val productCardView = ZProductCardVertical(context)

    private var item: VerticalProductCardItem? = null

    var clickListener: ClickListener? = null

    /**
     * The card's product image, the view impressions are measured on.
     */
    val productImageView: View
        get() = productCardView.getProductImageView()

    private val likeDelegate = ProductCardLikeDelegate { like -> productCardView.setLike(like) }

    private val excludedDelegate = ProductCardExcludedDelegate { excluded ->
        productCardView.alpha = if (excluded) EXCLUDED_ALPHA else 1f
    }

    private var isExposed = false
    private val visibleRect = Rect()

    private val visibilityListener = ViewTreeObserver.OnPreDrawListener {
        updateExposure()
        true
    }

    init {
        addView(productCardView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        productCardView.setOnClickListener { view ->
            item?.let { clickListener?.onProductClick(view, it) }
        }
        productCardView.setOnLongClickListener { view ->
            item?.let { clickListener?.onLongClick(view, it) } ?: false
        }
        productCardView.setLikeButtonClickListener { view ->
            item?.let { clickListener?.onLikeClick(view, it) }
        }
    }

    fun setItem(item: VerticalProductCardItem) {
        // A new item starts a new exposure; the previous one ends first.
        endExposure()
        this.item = item
        productCardView.setTheme(item.theme)
        productCardView.setProductCard(item.productCard)
        productCardView.setLike(item.productCardLike.value)
        productCardView.setWidthAnimated(item.columnCount.toFloat(), false)
        productCardView.alpha = if (item.productCardExcluded?.value == true) EXCLUDED_ALPHA else 1f
        if (isAttachedToWindow) {
            observeStates(item)
        }
    }

    /**
     * Releases the bound item: ends its exposure and stops following its states.
     */
    fun clear() {
        endExposure()
        likeDelegate.cancelCollection()
        excludedDelegate.cancelCollection()
        item = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        likeDelegate.bindView(this)
        excludedDelegate.bindView(this)
        item?.let(::observeStates)
        viewTreeObserver.addOnPreDrawListener(visibilityListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(visibilityListener)
        endExposure()
        likeDelegate.detachView()
        excludedDelegate.detachView()
        super.onDetachedFromWindow()
    }

    private fun observeStates(item: VerticalProductCardItem) {
        likeDelegate.observeData(item.productCardLike)
        item.productCardExcluded?.let(excludedDelegate::observeData) ?: excludedDelegate.cancelCollection()
    }

    private fun updateExposure() {
        val current = item ?: return
        val visible = isShown && width > 0 && height > 0 &&
            getGlobalVisibleRect(visibleRect) &&
            visibleRect.width().toLong() * visibleRect.height() >= width.toLong() * height * IMPRESSION_RATIO
        if (visible && !isExposed) {
            isExposed = true
            clickListener?.onImpression(this, current)
        } else if (!visible && isExposed) {
            endExposure()
        }
    }

    private fun endExposure() {
        if (!isExposed) return
        isExposed = false
        item?.let { clickListener?.onExposureEnd(this, it) }
    }

    private companion object {
        const val IMPRESSION_RATIO = 0.5f
        const val EXCLUDED_ALPHA = 0.3f
    }
}
