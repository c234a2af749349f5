/*
 * Immutable value holding a floating button's text, background color, optional icon and optional
 * landing URL.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * Only ubl has a default (null); landingUrl and iconImage must still be passed explicitly, even
 * when null.
 */
@StabilityInferred(parameters = 0)
data class UxWebBrowserPageItemFloatingButton(
    val text: TextElement,
    val landingUrl: String?,
    val iconImage: ImageFoundation?,
    val backgroundColor: ColorFoundation,
    val ubl: UxUbl? = null,
)
