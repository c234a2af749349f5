/*
 * Data-binding helpers that draw a filter or color-chip icon into an ImageView. The icon is
 * clipped to a circular background. It is either a remote image or a flat color, and either can
 * carry an optional border ring. A disabled view gets a faded drawable.
 */
package com.dordedor.zigzag.presentation.ui.common.decorator.product_card.color_chip

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.databinding.BindingAdapter
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.response.model.SearchFilterIcon
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.util.ColorUtils
import com.pelribex.design.extensions.dpToPxFloat
import imagebinding.load
import app.imageloader.ImageLoaderHolder

/**
 * Null codes become empty strings. This chip always uses the small stroke scale.
 */
@BindingAdapter("colorCode", "borderColorCode")
fun bindColorChip(view: ColorChipView, colorCode: String?, borderColorCode: String?) {
    bindFilterIcon(
        view,
        SearchFilterIcon(
            ColorFoundation(colorCode.orEmpty()),
            ColorFoundation(borderColorCode.orEmpty()),
            null
        ),
        ColorChipView.SCALE_SMALL
    )
}

fun bindFilterIcon(
    view: ImageView,
    icon: SearchFilterIcon?,
    scale: Float,
    onLoad: ((Drawable) -> Boolean)? = null,
    onFailure: ((Throwable?) -> Boolean)? = null,
) {
    val loaderRes = R.color.gray_100
    // The view is hidden when there is neither an image URL nor a normal color, which includes a
    // null icon.
    view.isGone = icon?.imageUrl.isNullOrEmpty() && icon?.color?.normal.isNullOrEmpty()
    if (view.isGone) {
        return
    }
    // Clipping to the background outline makes both images and colors take the shape of the circle
    // background.
    view.outlineProvider = ViewOutlineProvider.BACKGROUND
    view.clipToOutline = true
    view.setBackgroundResource(R.drawable.color_filter_circle_bg)
    view.scaleType = ImageView.ScaleType.CENTER_CROP

    // A URL takes priority over any color. The gray resource is shown while loading and on error.
    if (icon != null && !icon.imageUrl.isNullOrEmpty()) {
        ImageLoaderHolder.createLoader(view.context)
            .setFileName(icon.imageUrl)
            .setErrorRes(loaderRes)
            .setPlaceholderRes(loaderRes)
            .setRequestListener(onLoad, onFailure)
            .load(
                view,
                { onFilterIconLoaded(icon, view, scale, it) },
                onLoadFailed = { view.setImageDrawable(it) }
            )
    } else {
        val normalColor = icon?.color?.normal
        val normalBorderColor = icon?.borderColor?.normal
        // When the border color parses, the flat color is replaced by a ringed oval filled with
        // the same color. When neither color parses, the view's image is cleared.
        var drawable: Drawable? = ColorUtils.parseColorOrNull(normalColor)?.let { ColorDrawable(it) }
        createBorderDrawable(scale, normalBorderColor, normalColor)?.let {
            drawable = it
        }
        if (!view.isEnabled) {
            // Alpha runs from 0 to 255, so 25 makes the chip nearly transparent.
            drawable?.alpha = 25
        }
        view.setImageDrawable(drawable)
    }
}

/**
 * Returns null unless the border color parses. The stroke is scale dp wide and at least 1. The
 * fill is set only when backColor parses.
 */
private fun createBorderDrawable(scale: Float, color: String?, backColor: String? = null): Drawable? {
    val parseColor = ColorUtils.parseColorOrNull(color)
    val drawable = if (parseColor != null) {
        GradientDrawable().apply {
            setStroke(dpToPxFloat(scale).coerceAtLeast(1), parseColor)
            shape = GradientDrawable.OVAL
            ColorUtils.parseColorOrNull(backColor)?.let { setColor(it) }
        }
    } else {
        null
    }
    return drawable
}

private fun onFilterIconLoaded(icon: SearchFilterIcon, view: ImageView, scale: Float, drawable: Drawable) {
    // When a border color parses, the loaded image is dropped and an unfilled ring is shown
    // instead.
    val result = createBorderDrawable(scale, icon.borderColor?.normal) ?: drawable
    if (!view.isEnabled) {
        result.alpha = 25
    }
    view.setImageDrawable(result)
}
