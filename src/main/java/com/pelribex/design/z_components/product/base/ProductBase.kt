package com.pelribex.design.z_components.product.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.pelribex.design.R
import com.pelribex.design.extensions.pxToDp
import com.pelribex.design.z_components.product.base.ZProductCardThumbnail.SizeType
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductCardLike
import kotlin.math.roundToInt

/**
 * Base of the product cards: a thumbnail and the metadata beside it (horizontal cards) or below it
 * (vertical cards). Subclasses pick their layout and size type in [bind].
 */
abstract class ProductBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class ProductTheme { NORMAL, SELECTED }

    enum class ButtonStyle { NORMAL }

    /**
     * A slot of the card a decorator can look up with [findViewByType].
     */
    enum class ViewType { BOTTOM }

    val thumbnailView: ZProductCardThumbnail = ZProductCardThumbnail(context).apply { id = generateViewId() }

    val metadataView: ZProductCardMetadata = ZProductCardMetadata(context).apply { id = generateViewId() }

    var theme: ProductTheme = ProductTheme.NORMAL
        private set

    init {
        val horizontal = defStyleAttr == R.attr.zProductCardHorizontalStyle
        // A vertical card's thumbnail takes the card's width (its image sizes its height by ratio);
        // a horizontal card's thumbnail is sized by setSize.
        addView(thumbnailView, LayoutParams(if (horizontal) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT))
        addView(
            metadataView,
            LayoutParams(if (horizontal) 0 else LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT)
        )
        ConstraintSet().apply {
            clone(this@ProductBase)
            connect(thumbnailView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(thumbnailView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            if (horizontal) {
                connect(metadataView.id, ConstraintSet.TOP, thumbnailView.id, ConstraintSet.TOP)
                connect(metadataView.id, ConstraintSet.START, thumbnailView.id, ConstraintSet.END)
            } else {
                connect(thumbnailView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(metadataView.id, ConstraintSet.TOP, thumbnailView.id, ConstraintSet.BOTTOM)
                connect(metadataView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            }
            connect(metadataView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }.applyTo(this)
    }

    /**
     * Chooses the card's layout and size type for a width (and height) in dp.
     */
    abstract fun bind(width: Int, height: Int?)

    /**
     * Sizes the thumbnail in pixels and binds the card for that size; a WRAP_CONTENT (negative)
     * size leaves the thumbnail as it is.
     */
    fun setSize(width: Int, height: Int) {
        if (width <= 0) return
        if (height > 0) thumbnailView.setThumbnailSize(width, height)
        bind(width.pxToDp().roundToInt(), height.takeIf { it > 0 }?.pxToDp()?.roundToInt())
    }

    /**
     * MEDIUM from the thumbnail threshold on, SMALL below it (pixels).
     */
    fun resolveSizeType(width: Int): SizeType =
        if (width >= thumbnailView.thumbnailThreshold) SizeType.MEDIUM else SizeType.SMALL

    fun resolveSizeTypeForWidth(width: Int): SizeType = resolveSizeType(width)

    fun updateSize(width: Int) {
        updateLayoutParams<ViewGroup.LayoutParams> { this.width = width }
    }

    fun setMetadataWidth(width: Int) {
        metadataView.updateLayoutParams<ViewGroup.LayoutParams> { this.width = width }
    }

    fun setThumbnailSize(width: Int, height: Int) {
        thumbnailView.setThumbnailSize(width, height)
    }

    fun setImageRenderedListener(listener: (() -> Unit)?) {
        thumbnailView.imageRenderedListener = listener
    }

    /**
     * Binds every part of the card: the thumbnail and the metadata, both for the card's sales
     * status.
     */
    fun setProductCard(data: ProductCard2) {
        thumbnailView.setThumbnail(data, data.salesStatus)
        metadataView.bind(data, data.salesStatus)
    }

    fun setLike(like: ProductCardLike?) {
        thumbnailView.setLikeButton(like)
    }

    fun setLikeButtonClickListener(listener: OnClickListener?) {
        thumbnailView.setLikeButtonClickListener(listener)
    }

    fun setOnCheckClick(listener: OnClickListener?) {
        thumbnailView.setOnCheckClick(listener)
    }

    fun getProductImageView(): ImageView = thumbnailView.getProductImageView()

    /**
     * A selected theme puts the card, and the children that follow it, in the selected state.
     */
    fun setTheme(theme: ProductTheme) {
        this.theme = theme
        isSelected = theme == ProductTheme.SELECTED
    }

    /**
     * The view of a slot: for BOTTOM, the last view added to the card besides thumbnail and
     * metadata, or null.
     */
    fun findViewByType(type: ViewType): View? = when (type) {
        ViewType.BOTTOM -> children.lastOrNull { it !== thumbnailView && it !== metadataView }
    }

    protected fun ZProductCardThumbnail.setSizeType(type: SizeType) {
        sizeType = type
    }

    protected fun ZProductCardMetadata.setSizeType(type: SizeType) {
        updateThumbnailType(type)
    }
}
