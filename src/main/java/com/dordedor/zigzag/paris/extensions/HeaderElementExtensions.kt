/*
 * Fills a ZContentHeader from a HeaderElement plus separate flags and per-slot click lambdas. It
 * sets the text lines and a sub title that is tappable only when asked, and aligns the components
 * row. The title icon comes from buttonFoundation's image, the thumbnail is loaded from the
 * element's image, and the ad badge and text button are set. The icon slot is cleared here rather
 * than bound. The thumbnail loads asynchronously, and applyThumbnailProperty is told true or false
 * once the load succeeds or fails.
 */
package com.dordedor.zigzag.paris.extensions

import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.pelribex.design.R
import com.pelribex.design.z_components.header.content.ZContentHeader
import app.imageloader.ImageLoaderHolder
import app.imageloader2.CrossFadeMode
import options.SamplingStrategy as SizeMode

fun ZContentHeader.setHeaderElement(
    foundation: HeaderElement?,
    isAd: Boolean = false,
    buttonFoundation: ButtonElement? = null,
    @DrawableRes fallbackIconRes: Int = R.drawable.text_button_icon,
    onButtonClick: ((View) -> Unit)? = null,
    onIconClick: ((View) -> Unit)? = null,
    onAdClick: ((View) -> Unit)? = null,
    onThumbnailClick: ((View) -> Unit)? = null,
    applyThumbnailProperty: ((Boolean) -> Unit)? = null,
    defaultAlignRight: Boolean = false,
    onSubTitleButtonClickListener: ((View) -> Unit)? = null
) {
    setLine1Text(foundation?.line1?.toCharSequence(context))
    setLine2Text(foundation?.line2?.toCharSequence(context))
    setSubText(foundation?.subTitle?.toCharSequence(context))
    // The sub title is tappable only when a listener is passed.
    binding.fourthText.apply {
        // setOnClickListener makes the view clickable. isClickable must therefore be set after it,
        // so taps turn off when no lambda is given.
        setOnClickListener { onSubTitleButtonClickListener?.invoke(it) }
        isClickable = onSubTitleButtonClickListener != null
    }
    // The components row (button, icons, ad badge) keeps to the end when defaultAlignRight is passed.
    binding.llComponents.gravity = if (defaultAlignRight) Gravity.END else Gravity.START

    if (buttonFoundation != null) {
        // Only the button's image is used here, and null is passed when the button has no image.
        setTitleIcon(buttonFoundation.image?.value) {
            onIconClick?.invoke(binding.thirdIcon)
        }
    } else {
        setTitleIcon(iconUrl = null)
    }

    // The icon slot is cleared here and again after the text button is set.
    setIcon(icon = null)

    if (foundation?.image == null) {
        setThumbnail(icon = null)
    } else {
        ImageLoaderHolder.createLoader(context = context)
            .setFileName(foundation.image.value)
            .setErrorRes(R.color.image_placeholder)
            .setPlaceholderRes(R.color.image_placeholder)
            .setTransition(CrossFadeMode.CROSS_FADE)
            .setSizeMode(SizeMode.AT_MOST)
            .load(
                view = binding.ivThumbnail,
                // Reports whether the thumbnail could be loaded
                onResourceReady = {
                    setThumbnail(it) {
                        // The thumbnail tap reports the header view.
                        onThumbnailClick?.invoke(this)
                    }
                    applyThumbnailProperty?.invoke(true)
                },
                onLoadFailed = {
                    applyThumbnailProperty?.invoke(false)
                }
            )
    }

    // The badge's tap handler is attached whether or not isAd is true.
    setAd(isAd) {
        onAdClick?.invoke(this)
    }

    // fallbackIconRes supplies the button's icon. A failed lookup yields null instead of throwing.
    runCatching {
        ResourcesCompat.getDrawable(context.resources, fallbackIconRes, context.theme)
    }.getOrNull().let { arrow ->
        setButton(
            text = foundation?.button?.text?.text?.value,
            icon = arrow,
            onClick = {
                onButtonClick?.invoke(this)
            }
        )
    }
    // Clears the icon slot again, after setButton.
    setIcon(icon = null)
}
