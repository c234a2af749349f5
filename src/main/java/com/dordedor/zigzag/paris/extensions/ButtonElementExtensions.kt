/*
 * Binds a ButtonElement's text and background color onto a plain TextView or a ZButton. Text is
 * cleared when the element or its text is null, so rebinding a reused view removes stale content.
 * For a ZButton, a missing background falls back to a default color resource chosen by the button
 * subtype. The icon tint follows the text's color source, or else the caller's fallback color.
 */
package com.dordedor.zigzag.paris.extensions

import android.widget.TextView
import androidx.annotation.ColorInt
import com.dordedor.zigzag.paris.element.ButtonElement
import com.pelribex.design.DesignResources
import com.pelribex.design.z_components.button.normal.ZButton
import ui.button.PrimaryButton
import design.zbutton.ZButtonSecondary
import design.button.secondarygray.SecondaryGrayButton
import tertiary.ZButtonTertiary
import app.design.button.ZButtonTertiaryGray

/**
 * Branches are checked from top to bottom, so if a listed button type extends another listed type,
 * the first match wins. Unlisted subtypes get the generic default.
 */
private fun getDefaultBackgroundColorRes(button: ZButton): Int = when (button) {
    is PrimaryButton -> DesignResources.Color2.primaryButtonBackground
    is ZButtonSecondary -> DesignResources.Color2.secondaryButtonBackground
    is SecondaryGrayButton -> DesignResources.Color2.secondaryGrayButtonBackground
    is ZButtonTertiary -> DesignResources.Color2.tertiaryButtonBackground
    is ZButtonTertiaryGray -> DesignResources.Color2.tertiaryGrayButtonBackground
    else -> DesignResources.Color2.defaultButtonBackground
}

fun TextView.setButtonElement(
    element: ButtonElement?
) {
    val textElement = element?.text
    if (textElement != null) {
        setTextElement(textElement)
    } else {
        text = null
    }

    element?.backgroundColor?.parseColorCompat()?.let {
        setBackgroundColor(it)
    } ?: run {
        backgroundTintList = null
    }
}

fun ZButton.setDefaultBackgroundColor() {
    val defaultBackgroundColorRes = getDefaultBackgroundColorRes(this)
    setBackgroundColor(context.getColor(defaultBackgroundColorRes))
}

fun ZButton.setButtonElement(
    element: ButtonElement?,
    @ColorInt fallbackColor: Int? = null
) {
    val textElement = element?.text
    if (textElement != null) {
        setTextElement(textElement)
    } else {
        setText(null)
    }

    // When the text color resolves, only the icon tint is set from it. fallbackColor applies to
    // both the icon and the text, and with neither available nothing is changed.
    element?.text?.color?.resolveColorInt(context = context)?.let {
        setIconTintColor(it)
    } ?: run {
        fallbackColor?.let {
            setIconTintColor(it)
            setTextColor(it)
        }
    }

    element?.backgroundColor?.parseColorCompat()?.let {
        setBackgroundColor(it)
    } ?: run {
        setDefaultBackgroundColor()
    }
}
