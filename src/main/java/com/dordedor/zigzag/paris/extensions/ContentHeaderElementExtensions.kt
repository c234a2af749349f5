/*
 * Binds a ZContentHeader to a ContentHeaderElement and sends taps to the optional listener. A null
 * element hides the header. Each slot is set when its part of the element is present and cleared
 * when it is missing: the three text lines, title icon, thumbnail, text button, icon and ad flag.
 * The thumbnail loads asynchronously and is attached to the header only once the image is ready.
 */
package com.dordedor.zigzag.paris.extensions

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.dordedor.zigzag.paris.element.ContentHeaderElement
import com.dordedor.zigzag.paris.mapper.toDrawable
import com.pelribex.design.R
import com.pelribex.design.z_components.header.content.ZContentHeader
import app.imageloader.ImageLoaderHolder
import app.imageloader2.CrossFadeMode
import options.SamplingStrategy as SizeMode

fun ZContentHeader.bind(
    element: ContentHeaderElement?,
    listener: ContentHeaderClickListener? = null
) {
    // A null element still passes through every step below; the null-safe accesses clear each
    // slot.
    isVisible = (element != null)

    setLine1Text(element?.line1?.toCharSequence(context))
    setLine2Text(element?.line2?.toCharSequence(context))
    setSubText(element?.subText?.toCharSequence(context))
    element?.titleIcon?.let { foundation ->
        if (foundation.image != null) {
            // A remote image takes precedence over a token icon. The tap reports
            // binding.thirdIcon, not the header.
            setTitleIcon(foundation.image.value) {
                listener?.onTitleIconClick(binding.thirdIcon)
            }
        } else {
            // Without an image, the token icon's drawable is used, or null when the element has no
            // icon.
            setTitleIcon(foundation.icon?.tokenIcon?.toDrawable(context)) {
                listener?.onTitleIconClick(binding.thirdIcon)
            }
        }
    } ?: run {
        setTitleIcon(icon = null)
    }

    element?.thumbnail?.let { thumbnail ->
        ImageLoaderHolder.createLoader(context = context)
            .setFileName(thumbnail.value)
            .setErrorRes(R.color.image_placeholder)
            .setPlaceholderRes(R.color.image_placeholder)
            .setTransition(CrossFadeMode.CROSS_FADE)
            .setSizeMode(SizeMode.AT_MOST)
            .load(
                view = binding.ivThumbnail,
                onResourceReady = {
                    setThumbnail(it) {
                        // The thumbnail is set only after loading succeeds. Its tap reports the
                        // header itself.
                        listener?.onThumbnailClick(this)
                    }
                }
            )
    } ?: run {
        setThumbnail(icon = null)
    }

    // A failed drawable lookup becomes a null icon, so the button still receives its text and
    // click handler.
    runCatching {
        ResourcesCompat.getDrawable(context.resources, R.drawable.text_button_icon, context.theme)
    }.getOrNull().let { arrow ->
        setButton(
            text = element?.textButton?.text?.text?.value,
            icon = arrow,
            onClick = {
                listener?.onTextButtonClick(this)
            }
        )
    }

    element?.icon?.let { foundation ->
        if (foundation.image != null) {
            setIcon(foundation.image.value) {
                listener?.onIconClick(this)
            }
        } else {
            setIcon(foundation.icon?.tokenIcon?.toDrawable(context)) {
                listener?.onIconClick(this)
            }
        }
    } ?: run {
        setIcon(icon = null)
    }

    // A null element or a null isAd both count as not an ad.
    setAd(element?.isAd == true)
}
