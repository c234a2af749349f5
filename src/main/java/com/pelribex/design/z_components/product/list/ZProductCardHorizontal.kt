/*
 * A horizontal product card whose layout bucket and size type come from the width and height it is
 * bound with. On construction it reads productWidth and productHeight from the style, defaulting
 * each to WRAP_CONTENT, and passes them to setSize. bind picks the layout by exact width match and
 * sets both thumbnail thresholds. It then resolves one size type from the width in pixels and
 * applies it to the thumbnail, the metadata and the metadata start padding.
 */
package com.pelribex.design.z_components.product.list

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.pelribex.design.R
import com.pelribex.design.extensions.dpToPx
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.design.z_components.product.base.ZProductCardThumbnail.SizeType

/**
 * 가로로 길쭉한 타입의 ProductCard 입니다.
 */
open class ZProductCardHorizontal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zProductCardHorizontalStyle
) : ProductBase(context, attrs, defStyleAttr) {
    init {
        // default size
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZProductCardHorizontal,
            defStyleAttr,
            R.style.ZProductCardHorizontal
        )
        val defaultWidth = attributes.getDimensionPixelSize(
            R.styleable.ZProductCardHorizontal_productWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val defaultHeight =
            attributes.getDimensionPixelSize(
                R.styleable.ZProductCardHorizontal_productHeight,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        setSize(defaultWidth, defaultHeight)
        // The typed array is recycled only after both dimensions have been read and handed to
        // setSize.
        attributes.recycle()
    }

    private var layout: HorizontalLayout? = null

    /**
     * 카드의 크기
     */
    enum class HorizontalLayout {
        HORIZONTAL_109,
        HORIZONTAL_104,
        HORIZONTAL_88,
        HORIZONTAL_80,
        HORIZONTAL_64_VERTICAL,
        HORIZONTAL_64_SQUARE,
        HORIZONTAL_56,
        HORIZONTAL_48,
    }

    // determine which layout of product card to use based on the default width
    private fun selectLayout(defaultWidth: Int, height: Int?) {
        // Only exact widths map to a named layout; any other width, including 109, falls to
        // HORIZONTAL_109.
        layout = when (defaultWidth) {
            104 -> HorizontalLayout.HORIZONTAL_104
            80 -> HorizontalLayout.HORIZONTAL_80
            88 -> HorizontalLayout.HORIZONTAL_88
            56 -> HorizontalLayout.HORIZONTAL_56
            48 -> HorizontalLayout.HORIZONTAL_48
            // Width 64 is the one case that also checks height: 64 by 64 gives
            // HORIZONTAL_64_SQUARE, while a null or different height gives HORIZONTAL_64_VERTICAL.
            64 -> when (height != null && defaultWidth == height) {
                true -> HorizontalLayout.HORIZONTAL_64_SQUARE
                else -> HorizontalLayout.HORIZONTAL_64_VERTICAL
            }
            else -> HorizontalLayout.HORIZONTAL_109
        }
    }

    private fun setMetadataMargin(sizeType: SizeType) {
        // Only the start padding changes, with MEDIUM getting its own dimension and every other
        // size type the default one; top, right and bottom are kept.
        metadataView.setPadding(
            when (sizeType) {
                SizeType.MEDIUM -> resources.getDimensionPixelSize(R.dimen.product_card_horizontal_metadata_start_padding_medium)
                else -> resources.getDimensionPixelSize(R.dimen.product_card_horizontal_metadata_start_padding)
            },
            metadataView.paddingTop, metadataView.paddingRight, metadataView.paddingBottom
        )
    }

    override fun bind(width: Int, height: Int?) {
        selectLayout(width, height)
        thumbnailView.thumbnailThreshold = thumbnailView.context.resources
            .getDimensionPixelSize(R.dimen.product_card_horizontal_thumbnail_threshold)
        thumbnailView.thumbnailMediumThreshold = thumbnailView.context.resources
            .getDimensionPixelSize(R.dimen.product_card_horizontal_thumbnail_medium_threshold)
        // The layout above compares the raw width, but the size type is resolved from the width
        // converted with dpToPx, after both thresholds are set.
        val sizeType = resolveSizeType(
            width.dpToPx()
        )
        thumbnailView.setSizeType(sizeType)
        metadataView.setSizeType(sizeType)
        setMetadataMargin(sizeType)
    }
}
