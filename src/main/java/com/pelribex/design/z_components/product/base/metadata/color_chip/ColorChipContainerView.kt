package com.pelribex.design.z_components.product.base.metadata.color_chip

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelribex.design.DesignResources
import com.pelribex.design.extensions.getDimenPixelSize as getDimensionPixelSize2
import com.pelribex.design.z_components.product.base.createCardViews
import com.pelribex.design.z_components.product.model.ProductCardColorChip
import com.pelribex.design.z_components.product.model.ProductCardImage

class ColorChipContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val chipMargin = context.getDimensionPixelSize2(DesignResources.Dimen.chipMargin)
    private val chipSize = context.getDimensionPixelSize2(DesignResources.Dimen.chipSize)

    /**
     * 전달된 [ProductCardColorChip] 리스트로 색상 칩을 설정합니다.
     * 가로 폭을 초과할 경우 오버플로우 뷰를 함께 표시합니다.
     *
     * @param visible        표시 여부
     * @param width          컨테이너 가로 폭 (px)
     * @param chips    색상 칩 데이터 리스트
     * @param overflowCount  오버플로우 뷰에 표시할 값 (null이면 가로 폭에 맞춰 직접 계산)
     */
    fun setChips(
        visible: Boolean,
        width: Int,
        chips: List<ProductCardColorChip>?,
        overflowCount: Int?,
        onSuccess: ((ProductCardColorChip, Drawable) -> Boolean)? = null,
        onFailure: ((ProductCardColorChip, Throwable) -> Boolean)? = null,
    ) {
        // With no chips or visible false the view is only hidden. Old children and the tag stay,
        // so showing the same list again later skips redrawing.
        visibility = if (!visible || chips.isNullOrEmpty()) {
            GONE
        } else {
            VISIBLE
        }
        if (visibility == VISIBLE) {
            // chips is non-null here because isNullOrEmpty returned false.
            renderChips(width, chips.toChipItems(onSuccess, onFailure), overflowCount)
        }
    }

    /**
     * [ProductCardColorChip] 리스트를 [ColorChipView2] 뷰 목록으로 변환합니다.
     * 첫 번째 아이템은 margin 없이, 이후 아이템은 좌측 마진을 포함한 크기로 설정됩니다.
     *
     * @param onSuccess 칩 이미지 로드 성공 콜백
     * @param onFailure 칩 이미지 로드 실패 콜백
     */
    private fun List<ProductCardColorChip>?.toChipItems(
        onSuccess: ((ProductCardColorChip, Drawable) -> Boolean)? = null,
        onFailure: ((ProductCardColorChip, Throwable) -> Boolean)? = null
    ) = this?.mapIndexed { index, chip ->
        ColorChipView2(context).apply {
            bindChip(chip, onSuccess, onFailure)
            // The first chip gets no left margin, matching calculateOverflow, which adds
            // chipMargin only between chips.
            if (index == 0) {
                setSize(chipSize)
            } else {
                setSize(chipSize, chipMargin)
            }
        }.let {
            ProductCardImage.ViewImage(it)
        }
    }

    /**
     * 컨테이너 폭과 [overflowCount]에 맞춰 표시할 칩 목록을 만들고,
     * 넘치는 칩이 있으면 오버플로우 뷰를 덧붙입니다.
     *
     * @return 실제 렌더링할 [ProductCardImage] 목록 (오버플로우 뱃지 포함)
     */
    private fun buildItemsWithOverflow(
        width: Int,
        items: List<ProductCardImage>,
        overflowCount: Int?,
    ): List<ProductCardImage> {
        val overflowView = TextView(context).apply {
            setTextAppearance(DesignResources.ChipStyle.chipTextAppearance)
            setTextColor(ContextCompat.getColor(context, DesignResources.Color2.chipTextColor))
            includeFontPadding = false
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
                // The negative top margin pulls the overflow text upward to line up with the
                // chips.
                topMargin = -context.getDimensionPixelSize2(DesignResources.Dimen.overflowTopMargin)
                leftMargin = chipMargin
            }
        }

        return if (overflowCount == null) {
            val shownChips = calculateOverflow(width, MAX_VISIBLE_COUNT, items.size, overflowView)
            // shownChips can be 0 or negative after space is made for the text. In that case, or
            // when every chip fits, the items are returned unchanged with no overflow view.
            if (shownChips >= 1 && shownChips < items.size) {
                items.subList(0, shownChips).toMutableList().apply {
                    overflowView.text = overflowView.resources.getString(
                        DesignResources.Strings.OVERFLOW_COUNT,
                        items.size - shownChips
                    )
                    add(ProductCardImage.ViewImage(overflowView))
                }
            } else {
                items
            }
        } else {
            // With a given overflowCount, at most MAX_VISIBLE_COUNT chips are shown and the
            // overflow view is always appended with that count.
            items.subList(0, minOf(MAX_VISIBLE_COUNT, items.size)).toMutableList().apply {
                overflowView.text = overflowView.resources.getString(DesignResources.Strings.OVERFLOW_COUNT, overflowCount)
                add(ProductCardImage.ViewImage(overflowView))
            }
        }
    }

    /**
     * 요청한 칩 목록을 컨테이너에 추가합니다.
     *
     * 이전과 같은 목록(hashCode 태그)이면 다시 그리지 않습니다.
     */
    private fun renderChips(
        width: Int,
        items: List<ProductCardImage>?,
        overflowCount: Int?,
    ) {
        // Only the items hash is compared. A change in width or overflowCount alone does not
        // redraw. A null list hashes to 0.
        if (tag != null && items.hashCode() == tag) {
            return
        }
        tag = items.hashCode()
        // Previous chips and overflow view are removed before the new set is added.
        removeAllViews()

        items?.let {
            val itemsWithOverflow = buildItemsWithOverflow(width, it, overflowCount)
            itemsWithOverflow.createCardViews(context, chipSize)
                .forEach {
                    addView(it)
                }
        }
    }

    /**
     * 컨테이너 폭 안에 표시할 수 있는 칩 개수를 계산합니다.
     * 남는 칩이 있고 오버플로우 텍스트가 들어갈 자리가 없으면 그만큼 칩 개수를 줄입니다.
     */
    private fun calculateOverflow(
        width: Int,
        maxCount: Int,
        chipCount: Int,
        overflowView: TextView,
    ): Int {
        var shownChips = 0
        var childrenWidth = 0

        // Chips are added until the width is exceeded or maxCount is reached. The loop runs at
        // least once.
        while (true) {
            if (shownChips > 0) childrenWidth += chipMargin
            childrenWidth += chipSize
            shownChips++
            if (width < childrenWidth || shownChips >= maxCount) break
        }
        // The chip that crossed the width is dropped along with its margin. Example: width
        // 70, chipSize 16, chipMargin 4 gives 16, 36, 56, 76. That backs off to 3 chips and
        // childrenWidth 56.
        if (width < childrenWidth) {
            childrenWidth -= chipSize + if (shownChips > 1) chipMargin else 0
            shownChips--
        }

        if (chipCount > shownChips) {
            // calculate overflow view width
            val overflowTextWidth = overflowView.paint.measureText(
                resources.getString(DesignResources.Strings.OVERFLOW_COUNT, chipCount - shownChips)
            )

            // This drops floor(textWidth / chipSize) + 1 chips. Example: text 20px and chipSize 16
            // drops 2 chips.
            if (childrenWidth + chipMargin + overflowTextWidth > width) {
                // it's overflow so replace the last chips
                shownChips -= ((overflowTextWidth / chipSize).toInt() + 1)
            }
        }

        return shownChips
    }

    companion object {
        private const val MAX_VISIBLE_COUNT = 5
    }
}
