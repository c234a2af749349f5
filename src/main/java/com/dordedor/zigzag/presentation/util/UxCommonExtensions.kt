/*
 * Data-binding adapters and extension helpers that apply server-supplied UX models (text, colors,
 * images, Lottie, gradients, banner backgrounds) to Android views. Colors arrive as strings and
 * are parsed into ints; most adapters clear the view property when the value is missing or
 * unparseable. The image adapters send every request through a loader chain that runs a render
 * callback on both success and error. Gradient helpers turn an angle and color stops into a
 * LinearGradient that is rebuilt from the drawable's real size, and toGradientColor derives a
 * two-stop gradient from a single color.
 */
package com.dordedor.zigzag.presentation.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import app.imageloader.ImageLoaderHolder
import app.imageloader2.CrossFadeMode

import com.airbnb.lottie.LottieAnimationView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.UxBannerBackground
import com.dordedor.zigzag.domain.model.UxGradientColor
import com.dordedor.zigzag.domain.model.UxStateColor
import com.dordedor.zigzag.extension.hasThemeAttribute
import com.dordedor.zigzag.extension.parseColorOrNull
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.paris.extensions.setHtmlText
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.foundation.StrokeFoundation
import com.dordedor.zigzag.presentation.binding.loadLottieAnimation
import com.dordedor.zigzag.presentation.binding.setCornerRadius
import com.dordedor.zigzag.presentation.binding.setParisBackground
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonLottie
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.shared_model.ux.UxCommonTextColor
import com.dordedor.zigzag.shared_model.ux.UxCommonVideo
import com.dordedor.zigzag.util.ColorUtils
import com.dordedor.zigzag.util.createColorStateList
import com.dordedor.zigzag.util.throwIfFailure
import com.pelribex.design.extensions.dpToPxFloat
import com.pelribex.design.utils.ColorStateListBuilder
import com.pelribex.design.z_components.button.chip.ZChipSuggestion
import com.pelribex.design.z_components.button.normal.ZButton

import java.util.Locale

import kotlin.math.cos
import kotlin.math.sin

@BindingAdapter("uxText")
fun setUxText(view: TextView, text: UxCommonText?) {
    // A null text leaves the view untouched, unlike the image adapters, which clear their view.
    text ?: return

    // HTML takes priority: when it is present, the color and plain text are skipped, so any color
    // set earlier stays on the view.
    text.html?.normal?.let { html ->
        view.setHtmlText(html)
        return
    }

    // The string goes straight to Color.parseColor with no '#' added, unlike toColorInt. A bad
    // value is handed to throwIfFailure rather than dropped.
    text.color?.normal?.let { colorString ->
        runCatching { view.setTextColor(Color.parseColor(colorString)) }
            .throwIfFailure()
    }

    view.text = text.text
}

@BindingAdapter("uxText")
fun ZChipSuggestion.setUxChipText(text: UxCommonText?) {
    // Delegates to the chip's inner textView, so the same HTML-first rule applies.
    setUxText(textView, text)
}

@BindingAdapter("uxDrawableTint")
fun ZButton.setDrawableTint(color: UxCommonTextColor?) {
    color ?: return

    // A null or unparseable color becomes a null Int, which is passed through unboxOrZero before
    // tinting.
    setIconTintColor(color.toTextColorInt().unboxOrZero())
}

@BindingAdapter(
    "uxImage",
    "errorRes",
    "placeholderRes",
    "placeholderOff",
    "dontTransform",
    "singleRenderItem",
    "renderedListener",
    requireAll = false,
)
/**
 * The WebP URL is preferred over the plain URL. The render callback fires only when both
 * singleRenderItem and renderedListener are bound.
 */
fun setUxImage(
    view: ImageView,
    image: UxCommonImage?,
    @ColorRes errorRes: Int? = null,
    @ColorRes placeholderRes: Int? = null,
    placeholderOff: Boolean = false,
    dontTransform: Boolean = false,
    singleRenderItem: Trackable.TrackableItem? = null,
    renderedListener: ResultCallback? = null,
) {
    if (image == null) {
        // Clearing the drawable keeps a reused view from showing a stale image.
        view.setImageDrawable(null)
        return
    }

    val imageUrl = image.webpUrl?.normal
    if (imageUrl != null) {
        view.loadImage(
            imageUrl = imageUrl,
            errorRes = errorRes,
            placeholderRes = placeholderRes,
            placeholderOff = placeholderOff,
            dontTransform = dontTransform,
            onRender = { singleRenderItem?.let { renderedListener?.onResult(it) } },
        )
        return
    }

    view.loadImage(
        imageUrl = image.url.normal,
        errorRes = errorRes,
        placeholderRes = placeholderRes,
        placeholderOff = placeholderOff,
        dontTransform = dontTransform,
        onRender = { singleRenderItem?.let { renderedListener?.onResult(it) } },
    )
}

@BindingAdapter("uxBackgroundColor")
fun setUxBackgroundColor(view: View, color: UxCommonColor?) {
    // A null or invalid color removes the background entirely rather than keeping the old one.
    ColorUtils.parseColorOrNull(color?.normal)
        ?.let { view.setBackgroundColor(it) }
        ?: view.setBackground(null)
}

@BindingAdapter("uxBackgroundTint")
fun setUxBackgroundTint(button: ZButton, color: UxCommonColor?) {
    // A valid color sets the background color, but a missing one clears the tint list instead.
    ColorUtils.parseColorOrNull(color?.normal)
        ?.let { button.setBackgroundColor(it) }
        ?: button.setBackgroundTintList(null)
}

internal fun ImageView.loadImage(
    imageUrl: String,
    @ColorRes errorRes: Int? = null,
    @ColorRes placeholderRes: Int? = null,
    placeholderOff: Boolean = false,
    dontTransform: Boolean = false,
    onRender: (() -> Unit)? = null,
) {
    ImageLoaderHolder.createLoader(context)
        .setFileName(imageUrl)
        .setErrorRes(errorRes ?: R.color.gray_100)
        .setHardwareAllowed(dontTransform)
        .setRequestListener(
            { _: Drawable ->
                onRender?.invoke()
                // The success and failure listeners both run onRender, so callers hear back once
                // the request settles either way; each returns false.
                false
            },
            {
                onRender?.invoke()
                false
            },
        )
        .apply {
            // placeholderOff suppresses the placeholder even when placeholderRes is given.
            if (!placeholderOff) {
                setPlaceholderRes(placeholderRes ?: R.color.gray_100)
            }
        }
        .apply {
            // The cross-fade is skipped when dontTransform is set.
            if (!dontTransform) {
                setTransition(CrossFadeMode.CROSS_FADE)
            }
        }
        .into(this)
}

/**
 * Returns null when normal is null or parsing throws.
 */
internal fun UxCommonColor.toColorInt(): Int? {
    return normal?.let {
        runCatching {
            // Values may come with or without the leading '#'
            val colorString = if (normal?.getOrNull(0) == '#') normal else "#$normal"
            Color.parseColor(colorString)
        }.getOrNull()
    }
}

fun UxStateColor.toColorStateList(): ColorStateList? {
    // Both colors must parse; if either fails, the whole list is null.
    val activeColor = activeColor.normal?.let { it.parseColorOrNull() } ?: return null
    val inactiveColor = inactiveColor.normal?.let { it.parseColorOrNull() } ?: return null
    // Entries are matched in order, so a selected or pressed view gets the active color, and the
    // empty state set at the end catches everything else.
    return createColorStateList(
        intArrayOf(android.R.attr.state_selected) to activeColor,
        intArrayOf(android.R.attr.state_pressed) to activeColor,
        intArrayOf() to inactiveColor,
    )
}

internal fun UxCommonTextColor.toTextColorInt(): Int? {
    return ColorUtils.parseColorOrNull(normal)
}

/**
 * The block runs only when visible, before visibility is applied; a hidden view keeps its previous
 * content.
 */
internal inline fun <T : View> T.applyIfVisible(visible: Boolean, block: T.() -> Unit) {
    if (visible) {
        block(this)
    }
    isVisible = visible
}

@BindingAdapter("uxImageUrl", "onImageRenderListener", requireAll = false)
fun setUxImageUrl(
    view: ImageView,
    url: UxCommonImageUrl?,
    onImageRenderListener: (() -> Unit)? = null,
) {
    // A null URL clears the image, as in setUxImage.
    url ?: run {
        view.setImageDrawable(null)
        return
    }
    view.loadImageUrl(
        url = url.normal,
        onSuccess = { _: Drawable ->
            onImageRenderListener?.invoke()
            false
        },
        onError = {
            onImageRenderListener?.invoke()
            false
        },
    )
}

@BindingAdapter("uxImageUrl", "offGifAnimation", "onImageRenderListener", requireAll = false)
fun setUxImageUrlWithGif(
    view: ImageView,
    url: UxCommonImageUrl?,
    offGifAnimation: Boolean,
    onImageRenderListener: (() -> Unit)? = null,
) {
    url ?: run {
        view.setImageDrawable(null)
        return
    }
    // offGifAnimation is inverted into the loader's animate flag.
    view.loadImageUrl(
        url = url.normal,
        animate = !offGifAnimation,
        onSuccess = { _: Drawable ->
            onImageRenderListener?.invoke()
            false
        },
        onError = {
            onImageRenderListener?.invoke()
            false
        },
    )
}

/**
 * The shader is rebuilt from the drawable's actual width and height on each resize. An empty stop
 * list falls back to the default gradient.
 */
internal fun UxGradientColor.toGradientDrawable(): ShapeDrawable {
    return ShapeDrawable(RectShape()).apply {
        // Lazy, so the fallback is created only when first needed and then reused on later
        // resizes.
        val defaultGradient = lazy { createDefaultGradient() }
        shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader {
                return toLinearGradient(width, height) ?: defaultGradient.resolveGradient()
            }
        }
    }
}

private fun createDefaultGradient(): LinearGradient {
    // Both endpoints and both colors are zero, so the result is fully transparent.
    return LinearGradient(
        0f, 0f, 0f, 0f,
        0, 0,
        Shader.TileMode.CLAMP,
    )
}

private fun Lazy<LinearGradient>.resolveGradient(): LinearGradient {
    return value
}

internal fun UxGradientColor.toLinearGradient(width: Int, height: Int): LinearGradient? {
    // No stops means no gradient; the caller supplies a fallback.
    if (colorItemList.isEmpty()) return null

    // A missing angle defaults to 180, which points down, so the gradient runs top to bottom.
    val angleRadians = Math.toRadians((colorAngle ?: 180).toDouble())

    // Direction vector of the angle, with 0 degrees pointing up
    val vectorX = sin(angleRadians).toFloat()
    // 0 degrees points up and 90 points right; y is negated because screen y grows downward.
    val vectorY = -cos(angleRadians).toFloat()

    // Endpoints sit on opposite sides of the center. For 100x50 at 90 degrees, vectorX is 1 and
    // vectorY is about 0, giving a start of (0, 25) and an end of (100, 25).
    val startX = width * (0.5f - vectorX / 2f)
    val startY = height * (0.5f - vectorY / 2f)
    val endX = width * (0.5f + vectorX / 2f)
    val endY = height * (0.5f + vectorY / 2f)

    // Stops whose color fails to parse become transparent. Each location is passed unchanged,
    // paired by index with its color.
    return LinearGradient(
        startX, startY, endX, endY,
        colorItemList.map { it.color.toColorInt() ?: Color.TRANSPARENT }.toIntArray(),
        colorItemList.map { it.location }.toFloatArray(),
        Shader.TileMode.CLAMP,
    )
}

// Builds a gradient from a hue/saturation/lightness-shifted variant of this color to the color itself
fun UxCommonColor.toGradientColor(): UxGradientColor? {
    // Returns null when this color cannot be parsed.
    val color = this.toColorInt() ?: return null
    val points = FloatArray(3)
    androidx.core.graphics.ColorUtils.RGBToHSL(Color.red(color), Color.green(color), Color.blue(color), points)
    // The hue is shifted by 13.85 degrees and wrapped into 0 to 360. For example, 350 becomes
    // 363.85, which wraps to 3.85.
    val h = ((points[0] + 13.85f) % 360 + 360) % 360
    // Saturation and lightness are converted to percentages, scaled by 0.99 or raised by 1.37
    // points, and clamped to 0 to 100.
    val s = ((points[1] * 100f) * 0.99f).coerceIn(0f, 100f)
    val l = ((points[2] * 100f) + 1.37f).coerceIn(0f, 100f)
    // HSLToColor yields an opaque color, so the original alpha is kept and put back below.
    val alpha = Color.alpha(color)
    // An angle of 92 runs almost left to right. The shifted color is at location 0 and the
    // original at 1, written as #aarrggbb.
    return UxGradientColor(
        colorAngle = 92,
        colorItemList = listOf(
            UxGradientColor.UxGradientColorItem(
                color = UxCommonColor(
                    String.format(
                        "#%08x",
                        androidx.core.graphics.ColorUtils.setAlphaComponent(
                            androidx.core.graphics.ColorUtils.HSLToColor(floatArrayOf(h, (s / 100f), (l / 100f))),
                            alpha,
                        ),
                    ).lowercase(Locale.ROOT),
                ),
                location = 0f,
            ),
            UxGradientColor.UxGradientColorItem(
                color = UxCommonColor(normal = this.normal),
                location = 1f,
            ),
        ),
    )
}

@BindingAdapter(
    "uxLottie",
    "lottieFallbackImage",
    "lottieRepeatMode",
    "lottieRepeatCount",
    "singleRenderItem",
    "renderedListener",
    requireAll = false,
)
fun LottieAnimationView.setUxLottie(
    lottie: UxCommonLottie?,
    fallbackImage: ImageFoundation?,
    repeatMode: Int?,
    repeatCount: Int?,
    singleRenderItem: Trackable.TrackableItem? = null,
    renderedListener: ResultCallback? = null,
) {
    // In dark mode the dark URL is used, falling back to normal; otherwise normal is used. The
    // result may be null.
    val lottieUrl = if (context.hasThemeAttribute(R.attr.isDarkMode)) lottie?.dark ?: lottie?.normal else lottie?.normal
    loadLottieAnimation(
        lottieUrl,
        fallbackImage,
        repeatMode,
        repeatCount,
        singleRenderItem,
        renderedListener,
    )
}

@BindingAdapter("uxImageTint")
fun setImageTint(view: ImageView, color: UxCommonColor?) {
    // An unparseable color removes any tint.
    ColorUtils.parseColorOrNull(color?.normal)
        ?.let { view.setImageTintList(ColorStateListBuilder().setDefaultColor(it).build()) }
        ?: view.setImageTintList(null)
}

@BindingAdapter("uxImageTint")
fun ImageView.setTextImageTint(color: UxCommonTextColor?) {
    // Same as setImageTint, but it takes a text color and is applied to the receiver.
    ColorUtils.parseColorOrNull(color?.normal)
        ?.let { setImageTintList(ColorStateListBuilder().setDefaultColor(it).build()) }
        ?: setImageTintList(null)
}

@BindingAdapter("uxShadowColor")
fun setUxShadowColor(view: View, color: UxCommonColor?) {
    // Shadow colors exist only on API 28 and above; on older devices this does nothing. An invalid
    // color falls back to black.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val shadowColor = ColorUtils.parseColorOrNull(color?.normal) ?: Color.BLACK
        view.outlineSpotShadowColor = shadowColor
        view.outlineAmbientShadowColor = shadowColor
    }
}

val UxCommonText?.isEmpty: Boolean
    get() {
        // A null receiver also counts as empty.
        return this?.text.isNullOrEmpty()
    }

val UxCommonVideo.hasVideo: Boolean
    get() {
        // Either a video URL or a thumbnail is enough.
        return videoUrl != null || videoThumbnail != null
    }

@BindingAdapter(
    "uxBannerBackground",
    "strokeFoundation",
    requireAll = true,
)
/**
 * requireAll is true, so this runs only when both attributes are bound. A null banner still
 * applies the stroke, with a null background color.
 */
fun View.setBackgroundBorder(
    bannerBackground: UxBannerBackground?,
    strokeFoundation: StrokeFoundation?,
) {
    val backgroundColor = bannerBackground?.color?.uxCommonColorToColorFoundation()
    setParisBackground(this, backgroundColor, strokeFoundation)

    bannerBackground?.radius?.let {
        // The radius is in dp and converted to pixels. With no radius, the existing corner radius
        // is left as it is.
        setCornerRadius(it.dpToPxFloat().toFloat())
    }
}
