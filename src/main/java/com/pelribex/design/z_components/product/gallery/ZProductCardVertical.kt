/*
 * A vertical product card that picks a layout bucket from an integer width and can resize itself
 * to a column width. bind records the bucket from the raw width, sets the thumbnail threshold and
 * gives one resolved size type to both the thumbnail and metadata views. setWidthAnimated compares
 * the requested width with the last applied one and hands the work to applyColumnWidth. The
 * applyWidth callback stores that width, resizes the card, recomputes the metadata padding and
 * passes the integer width to the thumbnail and metadata.
 */
package com.pelribex.design.z_components.product.gallery

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.R
import com.pelribex.design.extensions.getDimensionPixelSize
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.design.z_components.product.base.ZProductCardThumbnail.SizeType
import com.pelribex.design.z_components.product.base.applyColumnWidth

open class ZProductCardVertical @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zProductCardVerticalStyle
) : ProductBase(context, attrs, defStyleAttr) {

    private var layout: VerticalLayout? = null
    /**
     * Last width applied through applyWidth; it starts at 0f, so the first setWidthAnimated call
     * with any nonzero width animates.
     */
    private var width = 0f

    /**
     * 카드의 크기
     */
    enum class VerticalLayout {
        VERTICAL_167,
        VERTICAL_160,
        VERTICAL_136,
        VERTICAL_109,
        VERTICAL_104
    }

    /**
     * 썸네일 임계값과 크기 타입을 설정합니다.
     */
    private fun bindThumbnail(width: Int) {
        thumbnailView.thumbnailThreshold =
            context.resources.getDimensionPixelSize(R.dimen.product_card_vertical_thumbnail_threshold)
        val sizeType = resolveSizeType(width)
        thumbnailView.setSizeType(sizeType)
        metadataView.setSizeType(sizeType)
    }

    // determine which layout of product card to use based on the default width
    private fun setType(defaultWidth: Int) {
        // The ranges are contiguous from 0 upward: 120 gives VERTICAL_109, 156 gives VERTICAL_160,
        // and 167 or more falls to VERTICAL_167, as does any negative width, since it matches no
        // earlier branch.
        layout = when {
            defaultWidth >= 0 && defaultWidth < 109 -> VerticalLayout.VERTICAL_104
            defaultWidth in 109..135 -> VerticalLayout.VERTICAL_109
            defaultWidth in 136..155 -> VerticalLayout.VERTICAL_136
            defaultWidth in 156..166 -> VerticalLayout.VERTICAL_160
            else -> VerticalLayout.VERTICAL_167
        }
    }

    /**
     * 넓이를 설정합니다. 이전 값과 다른 경우에만 shouldAnimate가 참입니다.
     * @param hasResized 참이면 메타데이터의 시작 패딩을 0으로 둡니다.
     */
    fun setWidthAnimated(newWidth: Float, hasResized: Boolean) {
        // The stored width changes only when the callback below reaches applyWidth, so this
        // compares against the last width that callback applied.
        val shouldAnimate = width != newWidth

        applyColumnWidth(newWidth, hasResized, shouldAnimate) {
            // The float newWidth is what gets stored, while the integer passed on is the value
            // applyColumnWidth gives the callback.
            applyWidth(
                newWidth, hasResized, it.toInt()
            )
        }
    }

    /**
     * 새로 설정된 넓이 값을 적용합니다.
     */
    private fun applyWidth(newWidth: Float, hasResized: Boolean, newWidthInInt: Int) {
        width = newWidth
        updateSize(newWidthInInt)
        updateMetadataPadding(resolveSizeTypeForWidth(newWidthInInt), hasResized)
        thumbnailView.thumbnailWidth = newWidthInInt
        setMetadataWidth(newWidthInInt)
    }

    /**
     * thumbnail 크기에 따른 메타데이터 패딩 사이즈를 업데이트합니다.
     */
    private fun updateMetadataPadding(sizeType: SizeType, hasResized: Boolean) {
        val paddingEnd: Int
        val paddingStart: Int
        when {
            // hasResized takes precedence over the size type: start padding drops to 0 and end
            // uses the medium padding even for non-medium sizes.
            hasResized -> {
                paddingStart = 0
                paddingEnd = resources.getDimensionPixelSize(R.dimen.product_card_vertical_metadata_padding_medium)
            }
            sizeType == SizeType.MEDIUM -> {
                paddingStart = resources.getDimensionPixelSize(R.dimen.product_card_vertical_metadata_padding_medium)
                paddingEnd = resources.getDimensionPixelSize(R.dimen.product_card_vertical_metadata_padding_medium)
            }
            else -> {
                paddingStart = resources.getDimensionPixelSize(R.dimen.product_card_vertical_metadata_padding)
                paddingEnd = resources.getDimensionPixelSize(R.dimen.product_card_vertical_metadata_padding)
            }
        }
        // Top padding follows only the size type, even when hasResized is set, and bottom padding
        // is kept as is. For MEDIUM without resize, start, end and top all use the medium
        // dimensions.
        metadataView.setPadding(
            paddingStart,
            if (sizeType == SizeType.MEDIUM) getDimensionPixelSize(
                context,
                R.dimen.product_card_vertical_metadata_top_padding_medium
            ) else getDimensionPixelSize(context, R.dimen.product_card_vertical_metadata_top_padding),
            paddingEnd,
            metadataView.paddingBottom
        )
    }

    override fun bind(width: Int, height: Int?) {
        // setType takes the raw width, and the same unconverted value goes to resolveSizeType in
        // bindThumbnail.
        setType(width)
        bindThumbnail(width)
    }
}
