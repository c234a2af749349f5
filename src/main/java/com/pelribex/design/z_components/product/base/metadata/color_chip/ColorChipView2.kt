package com.pelribex.design.z_components.product.base.metadata.color_chip

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.imageloader.ImageLoaderHolder
import com.pelribex.design.DesignResources
import com.pelribex.design.extensions.dpToPx
import com.pelribex.design.z_components.product.model.ProductCardColor
import com.pelribex.design.z_components.product.model.ProductCardColorChip

/**
 * 색상 칩 하나를 표시하는 뷰입니다.
 *
 * [ProductCardColorChip]의 `colorValue`(색상) 또는 `imageUrlValue`(이미지)에 따라 다르게 렌더링합니다.
 * - **색상 칩**: 색상 값으로 채웁니다. `borderColor`가 있으면 테두리가 있는 원형 [GradientDrawable]을 사용합니다.
 * - **이미지 칩**: 이미지 로더로 이미지를 로드해 둥근 원형 배경에 표시합니다.
 */
internal class ColorChipView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * 전달된 [chip] 데이터로 뷰 상태를 갱신합니다.
     *
     * `colorValue`와 `imageUrlValue`가 모두 없으면 [GONE] 처리합니다.
     * 가시성이 [VISIBLE]로 결정된 경우에만 배경 스타일을 적용합니다.
     * `imageUrlValue`가 있으면 이미지 로드 경로를, 없으면 색상 채우기 경로를 실행합니다.
     *
     * @param chip      표시할 색상 칩 데이터
     * @param onSuccess 칩 이미지 로드 성공 콜백
     * @param onFailure 칩 이미지 로드 실패 콜백
     */
    fun bindChip(
        chip: ProductCardColorChip?,
        onSuccess: ((ProductCardColorChip, Drawable) -> Boolean)? = null,
        onFailure: ((ProductCardColorChip, Throwable) -> Boolean)? = null,
    ) {
        // A null chip, or a chip with neither colorValue nor imageUrlValue, is hidden. The return
        // leaves background and image untouched.
        visibility = if (chip?.color == null && chip?.imageUrl == null) GONE else VISIBLE
        if (visibility == GONE) return
        // Clipping to the background outline makes the image or color follow the chipBackground
        // shape.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
        setBackgroundResource(DesignResources.Drawable2.chipBackground)
        scaleType = ScaleType.CENTER_CROP
        val imageUrl = chip?.imageUrl
        // imageUrlValue takes priority, and colorValue is ignored whenever a URL is present.
        if (chip != null && imageUrl != null) {
            loadImage(imageUrl, chip, onSuccess, onFailure)
        } else {
            val color =
                chip?.color
            var drawable: Drawable? =
                if (color is ProductCardColor.ColorValue) {
                    ColorDrawable(color.colorValue)
                } else {
                    null
                }
            // A border replaces the ColorDrawable with an oval GradientDrawable. Its fill is set
            // only for a ColorValue, and its stroke only for a ColorValue border.
            if (chip?.borderColor != null) {
                drawable = GradientDrawable().apply {
                    // 0.7dp is converted to px and never drawn thinner than 1, so the stroke stays
                    // visible at low densities.
                    val borderWidth = STROKE_WIDTH_DP.dpToPx().coerceAtLeast(1)
                    val borderColor = chip.borderColor
                    if (borderColor is ProductCardColor.ColorValue) {
                        setStroke(borderWidth, borderColor.colorValue)
                    }
                    shape = GradientDrawable.OVAL
                    color?.let {
                        if (it is ProductCardColor.ColorValue) {
                            setColor(it.colorValue)
                        }
                    }
                }
            }
            // Disabled chips are drawn at alpha 25 of 255, about 10% opacity.
            if (!isEnabled && drawable != null) drawable.alpha = 25
            setImageDrawable(drawable)
        }
    }

    /**
     * 색상 칩의 너비와 높이를 설정합니다.
     * [leftMargin]이 지정되면 레이아웃 파라미터에 좌측 마진을 적용합니다.
     *
     * @param sizePx     칩의 너비 및 높이 (px)
     * @param leftMargin 좌측 마진 (px), null이면 적용 안 함
     */
    fun setSize(sizePx: Int, leftMargin: Int? = null) {
        // The size is square. LinearLayout params are used because the container is a
        // LinearLayout.
        val params = LinearLayout.LayoutParams(sizePx, sizePx)
        leftMargin?.let {
            params.leftMargin = it
        }
        layoutParams = params
    }

    /**
     * [ProductCardColorChip.imageUrlValue]를 이미지 로더로 로드하여 원형 배경과 함께 설정합니다.
     * `borderColor`가 있으면 색상 칩과 마찬가지로 테두리를 추가합니다.
     */
    private fun loadImage(
        imageUrl: String,
        chip: ProductCardColorChip,
        onSuccess: ((ProductCardColorChip, Drawable) -> Boolean)?,
        onFailure: ((ProductCardColorChip, Throwable) -> Boolean)?,
    ) {
        // Results from the caller's onSuccess and onFailure are ignored. The listener always
        // returns false.
        ImageLoaderHolder.createLoader(context)
            .setFileName(imageUrl)
            .setErrorRes(DesignResources.Color2.placeholder)
            .setPlaceholderRes(DesignResources.Color2.placeholder)
            .setRequestListener(
                onSuccess = { drawable ->
                    onSuccess?.invoke(chip, drawable)
                    false
                },
                onError = { error ->
                    onFailure?.invoke(chip, error ?: Throwable())
                    false
                },
            )
            .load(
                view = this,
                onResourceReady = { drawable ->
                    var finalDrawable = drawable
                    if (chip.borderColor != null) {
                        // The border is a separate oval drawn only as a stroke. The fill comes
                        // from the loaded image.
                        val borderDrawable = GradientDrawable().apply {
                            val borderWidth = STROKE_WIDTH_DP.dpToPx().coerceAtLeast(1)
                            val borderColor =
                                chip.borderColor
                            if (borderColor is ProductCardColor.ColorValue) {
                                setStroke(borderWidth, borderColor.colorValue)
                            }
                            shape = GradientDrawable.OVAL
                        }
                        // LayerDrawable draws the loaded image first and the border on top of it.
                        finalDrawable = LayerDrawable(arrayOf(drawable, borderDrawable))
                    }
                    if (!isEnabled) finalDrawable.alpha = 25
                    setImageDrawable(finalDrawable)
                },
                onLoadFailed = { drawable ->
                    setImageDrawable(drawable)
                },
            )
    }

    companion object {
        /**
         * Value in dp, converted to px at draw time.
         */
        const val STROKE_WIDTH_DP = 0.7f
    }
}
