/*
 * Data-binding adapters that apply design-system elements (text, colour, image, stroke, badge and
 * button foundations) to Android views. Colour adapters use a foundation's dark value when the
 * theme has isDarkMode and a dark value exists, and its normal value otherwise, then parse it;
 * resolveColor and resolveColorStateList hold that rule for several adapters. Many adapters clear
 * the bound property or hide the view on a null element, so a rebound view drops stale content.
 * Image adapters report load outcomes to an optional tracking callback. The button icon adapter
 * keeps the requested value in a view tag so that results of superseded loads are discarded.
 */
package com.dordedor.zigzag.presentation.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import app.imageloader.ImageLoaderHolder
import app.imageloader2.ImageRequestBuilder
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.TrackableItem
import com.dordedor.zigzag.extension.hasThemeAttribute
import com.dordedor.zigzag.extension.parseColorOrNull
import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setButtonElement
import com.dordedor.zigzag.paris.extensions.setHintTextElement
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setStrokeFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.paris.extensions.toBadgeBackground
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.foundation.StrokeFoundation
import com.dordedor.zigzag.presentation.ui.review.my_review.widget.ZTextBadgeContainer
import com.dordedor.zigzag.presentation.util.clearCompoundDrawables
import com.dordedor.zigzag.util.ColorUtils
import com.pelribex.design.ks_components.button.KSButton
import com.pelribex.design.ks_components.image.KSCircleImageView
import com.pelribex.design.z_components.badge.text.ZTextBadge
import com.pelribex.design.z_components.button.chip.ZChip
import com.pelribex.design.z_components.header.content.ZContentHeader

@BindingAdapter("textElement")
fun setChipTextElement(view: ZChip, element: TextElement?) {
    // Goes through setTextElementUseCustomHtml with useCustomHtml left null, which that adapter
    // treats as false.
    element?.also {
        setTextElementUseCustomHtml(view.textView, it)
    }?: run {
        view.textView.text = null
    }
}

@BindingAdapter("textElementWithHtmlClickable")
fun setTextElementWithHtmlClickable(view: TextView, element: TextElement?) {

    element?.also {
        // Of the text adapters here, only this one passes supportLink = true.
        view.setTextElement(it, supportLink = true)
    }?: run {
        view.text = null
    }
}

@BindingAdapter("hintTextElement")
fun setHintTextElement(view: TextView, element: TextElement?) {
    element?.also {
        view.setHintTextElement(it)
    }?: run {
        view.hint = null
    }
}

@BindingAdapter("iconColor")
fun setIconColor(view: ImageView, foundation: ColorFoundation?) {
    // With isDarkMode set, a foundation with both values yields dark, one with only normal yields
    // normal, and a null foundation yields null.
    val colorCode = when {
        view.context.hasThemeAttribute(R.attr.isDarkMode) && foundation?.dark != null -> foundation.dark
        foundation != null -> foundation.normal
        else -> null
    }
    // The raw code is handed over unparsed, unlike resolveColor; a null code removes any tint.
    colorCode?.also {
        BindingAdapterFunctions.setImageTintColorCode(view, it)
    }?: run {
        ImageViewCompat.setImageTintList(view, null)
    }
}

/**
 * With requireAll = false any subset of these attributes may be bound; data binding supplies type
 * defaults (false, null) for the missing ones rather than the Kotlin defaults.
 */
@BindingAdapter(value = ["imageFoundation", "placeholderOff", "dontTransform", "renderedItem", "singleRenderItem", "renderedListener"], requireAll = false)
fun setImageFoundation(view: ImageView, foundation: ImageFoundation?, placeholderOff: Boolean = false, dontTransform: Boolean = false,
                       renderedItem: TrackableItem?,
                       singleRenderItem: Trackable.TrackableItem? = null,
                       renderedListener: ResultCallback? = null) {
    if (foundation != null) {
        view.setImageFoundation(
            imageFoundation = foundation,
            placeholderOff = placeholderOff, disableTransition = dontTransform,
            onSuccess = { onImageLoaded(renderedItem, singleRenderItem, renderedListener, it) },
            onError = { onImageLoadFailed(renderedItem, singleRenderItem, renderedListener, it) })
    } else {
        // A null foundation shows the gray_100 colour instead of keeping whatever image the view
        // held before.
        view.setImageResource(R.color.gray_100)
    }
}

/**
 * renderedItem wins over singleRenderItem, so the listener gets at most one item per load. Without
 * a listener nothing is reported.
 */
private fun onImageLoaded(renderedItem: TrackableItem?,
                          singleRenderItem: Trackable.TrackableItem?,
                          renderedListener: ResultCallback?,
                          drawable: Drawable): Boolean {

    if (renderedItem != null && renderedListener != null) {
        renderedListener.onResult(renderedItem)
    } else if (singleRenderItem != null && renderedListener != null) {
        renderedListener.onResult(singleRenderItem)
    }
    return false
}

/**
 * Failure reports exactly as success does, so tracking fires whether or not the image appears; the
 * Throwable itself is not forwarded.
 */
private fun onImageLoadFailed(renderedItem: TrackableItem?,
                              singleRenderItem: Trackable.TrackableItem?,
                              renderedListener: ResultCallback?,
                              e: Throwable?): Boolean {
    if (renderedItem != null && renderedListener != null) {
        renderedListener.onResult(renderedItem)
    } else if (singleRenderItem != null && renderedListener != null) {
        renderedListener.onResult(singleRenderItem)
    }

    return false
}

@BindingAdapter("imageFoundationIfAvailable")
fun setImageFoundationIfAvailable(view: ImageView, foundation: ImageFoundation?) {
    // Unlike imageFoundation, a null foundation leaves the current image untouched.
    foundation?.run { view.setImageFoundation(this) }
}

@BindingAdapter("tintColor")
fun setTintColor(view: ImageView, foundation: ColorFoundation?) {
    // A null foundation or an unparseable colour gives a null list, which removes the tint.
    ImageViewCompat.setImageTintList(view, resolveColorStateList(view, foundation))
}

@BindingAdapter(value = ["parisBackgroundColor", "strokeFoundation"], requireAll = false)
fun setParisBackground(view: View, foundation: ColorFoundation?, strokeFoundation: StrokeFoundation? = null) {
    // A stroke changes the path. Without one, the parsed colour fills the background, and null
    // clears it. With one, both go to setStrokeFoundation, even a null colour.
    if (strokeFoundation == null) {
        foundation?.parseColorCompat()?.also {
            view.setBackgroundColor(it.toInt())
        }?: run {
            view.background = null
        }
    } else {
        view.setStrokeFoundation(foundation, strokeFoundation)
    }
}

/**
 * Returns null when the foundation is null, when the chosen code is null, or when ColorUtils
 * cannot parse it; otherwise returns the colour as an int.
 */
fun resolveColor(view: View, foundation: ColorFoundation?): Int? {
    val colorCode = when {
        view.context.hasThemeAttribute(R.attr.isDarkMode) && foundation?.dark != null -> foundation.dark
        else -> foundation?.normal
    }
    return colorCode?.let { ColorUtils.parseColorOrNull(it) }
}

fun resolveColorStateList(view: View, foundation: ColorFoundation?): ColorStateList? {
    return resolveColor(view, foundation)?.let { ColorStateList.valueOf(it) }
}

/**
 * Another adapter below also binds "backgroundColor" on View, paired with the optional
 * "backgroundAlpha".
 */
@BindingAdapter("backgroundColor")
fun setColorFoundationBackground(view: View, foundation: ColorFoundation?) {
    val colorCode = resolveColor(view, foundation)
    colorCode?.run { view.setBackgroundColor(this) }?: run { view.background = null }
}

@BindingAdapter(value = ["backgroundColor", "backgroundAlpha"], requireAll = false)
fun setBackgroundColorWithAlpha(view: View, foundation: ColorFoundation?, backgroundAlpha: Float? = null) {
    // Repeats resolveColor's dark/normal choice inline, so a change to that rule must be made in
    // both places.
    val colorCode = when {
        view.context.hasThemeAttribute(R.attr.isDarkMode) && foundation?.dark != null -> foundation.dark
        foundation != null -> foundation.normal
        else -> null
    }
    colorCode?.let { ColorUtils.parseColorOrNull(it) }?.also {
        // Inside this block `it` is still the parsed colour, because the alpha lambda names its
        // parameter alphaFraction.
        backgroundAlpha?.also {  alphaFraction ->
            view.setBackgroundColor(ColorUtils.withAlphaFraction(it, alphaFraction))
        } ?: run {
            view.setBackgroundColor(it)
        }
    } ?: run {
        view.background = null
    }
}

@BindingAdapter("backgroundColor")
fun setCircleBackgroundColor(view: KSCircleImageView, foundation: ColorFoundation?) {
    // Only the normal value is read, so dark mode has no effect here. The colour fills an oval
    // drawn behind the image.
    val colorCode = foundation?.normal
    colorCode?.parseColorOrNull()?.let {
        val drawable = ShapeDrawable(OvalShape())
        drawable.paint.color = it
        view.background = drawable
    } ?: run {
        view.background = null
    }
}

@BindingAdapter("backgroundTintColor")
fun setBackgroundTintColor(view: View, foundation: ColorFoundation?) {
    ViewCompat.setBackgroundTintList(view, resolveColorStateList(view, foundation))
}

@BindingAdapter(value = ["badgeElement", "backgroundAlpha"], requireAll = false)
fun ZTextBadge.setBadgeElement(element: BadgeElement?, backgroundAlpha: Float? = null) {
    // Visibility is set first, so a null element hides the badge before its text is cleared.
    this.visibility = if (element != null) View.VISIBLE else View.GONE

    if (element != null) {
        val isDarkMode = this.context.hasThemeAttribute(R.attr.isDarkMode)
        this.setTextElement(element.text, isDarkMode = isDarkMode)
        // backgroundAlpha is folded into the badge background by toBadgeBackground, not applied to
        // the whole view.
        this.setBadgeBackground(element.toBadgeBackground(isDarkMode, backgroundAlpha))
    } else {
        this.setTextElement(null)
    }
}

/**
 * The same badge on a plain TextView: the element's text, and its fill, stroke and corner drawn as
 * a rounded background. A null element hides the view and clears its text.
 */
@BindingAdapter(value = ["badgeElement", "backgroundAlpha"], requireAll = false)
fun TextView.setBadgeElement(element: BadgeElement?, backgroundAlpha: Float? = null) {
    this.visibility = if (element != null) View.VISIBLE else View.GONE

    if (element != null) {
        val isDarkMode = this.context.hasThemeAttribute(R.attr.isDarkMode)
        this.setTextElement(element.text, isDarkMode = isDarkMode)
        val shape = element.toBadgeBackground(isDarkMode, backgroundAlpha)
        this.background = GradientDrawable().apply {
            setColor(shape.color)
            // The stroke width is truncated to whole pixels, so a width of 1.5 draws as 1.
            setStroke(shape.strokeWidth.toInt(), shape.strokeColor)
            cornerRadius = shape.cornerRadius
            alpha = shape.alpha
        }
    } else {
        this.setTextElement(null)
    }
}

@BindingAdapter("badgeElementList")
fun ZTextBadgeContainer.setBadgeElementList(list: List<BadgeElement>?) {
    // A null list is handled like an empty one: the container is hidden, and setBadges receives an
    // empty list.
    visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
    this.setBadges(list.orEmpty())
}

@BindingAdapter("buttonElement")
fun setButtonElement(view: TextView, element: ButtonElement?) {
    view.setButtonElement(element)
}

@BindingAdapter(value = ["buttonElementIcon", "buttonElementIconSize", "iconPlaceholderOff"], requireAll = false)
fun KSButton.setButtonElementIcon(foundation: ImageFoundation?, iconSize: Float?, iconPlaceholderOff: Boolean = false) {
    // An empty value is treated as no icon, and the pending-load tag is dropped, so any in-flight
    // load will be ignored.
    if (foundation == null || foundation.value.isEmpty()) {
        clearCompoundDrawables()
        setTag(R.id.loadingUrl, null)
    } else {
        // A bind that repeats the value of a load still in flight returns early instead of
        // starting a second load. The tag is cleared once a load ends, so a later rebind with the
        // same value loads again.
        if (foundation.value == getTag(R.id.loadingUrl)) {
            return
        } else {
            setTag(R.id.loadingUrl, foundation.value)
        }

        // An iconSize of 20.7 gives 20 px; without one, the spacing_16 dimension is used.
        val size = iconSize?.toInt() ?: context.resources.getDimensionPixelSize(R.dimen.spacing_16)
        if (iconPlaceholderOff) {
            clearCompoundDrawables()
        } else {
            // A transparent drawable with the icon's bounds makes room for the icon now, so the
            // text does not shift when it arrives.
            setCompoundDrawables(GradientDrawable().apply {
                setColor(Color.TRANSPARENT)
                setBounds(0, 0, size, size)
            }, null, null, null)
        }

        // Each callback acts only if the tag still equals this value; a newer bind or a clear in
        // the meantime makes the result stale and it is dropped.
        ImageLoaderHolder.createLoader(context)
            .setFileName(foundation.value)
            .load(
                this,
                onResourceReady = {
                    if (getTag(R.id.loadingUrl) == foundation.value) {
                        // The loaded drawable gets the same bounds as the placeholder, then the
                        // tag is cleared to mark the load done.
                        it.setBounds(0, 0, size, size)
                        setCompoundDrawables(it, null, null, null)
                        setTag(R.id.loadingUrl, null)
                    }
                },
                onLoadFailed = {
                    if (getTag(R.id.loadingUrl) == foundation.value) {
                        // On failure the placeholder is removed as well, leaving no icon.
                        clearCompoundDrawables()
                        setTag(R.id.loadingUrl, null)
                    }
                })
    }

}

@BindingAdapter("firstTextElement")
fun setFirstTextElement(view: ZContentHeader, element: TextElement?) {
    // A null element only hides the line; its previous text stays in the view.
    if (element != null) {
        setTextElementUseCustomHtml(view.binding.tvLine1Text, element)
        view.binding.tvLine1Text.isVisible = true
    } else {
        view.binding.tvLine1Text.isVisible = false
    }
}

@BindingAdapter("subTextElement")
fun setSubTextElement(view: ZContentHeader, element: TextElement?) {
    // Same rule as firstTextElement, applied to the header's fourthText view.
    if (element != null) {
        setTextElementUseCustomHtml(view.binding.fourthText, element)
        view.binding.fourthText.isVisible = true
    } else {
        view.binding.fourthText.isVisible = false
    }
}

/**
 * Binds [element] to [view]; a null [useCustomHtml] is treated as false.
 *
 * @param view Textview
 * @param element [TextElement]
 * @param useCustomHtml whether custom HTML is applied
 */
@BindingAdapter(value = ["textElement", "useCustomHtml"], requireAll = false)
fun setTextElementUseCustomHtml(view: TextView, element: TextElement?, useCustomHtml: Boolean? = null) {
    element?.also {
        view.setTextElement(textElement = it, useCustomHtml = useCustomHtml ?: false)
    }?: run {
        view.text = null
    }
}
