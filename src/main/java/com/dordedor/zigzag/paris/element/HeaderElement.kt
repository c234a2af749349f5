/*
 * Describes a header with a required first line, while the other parts default to null. Unlike the
 * other elements here, it is not Parcelable.
 */
package com.dordedor.zigzag.paris.element

import com.dordedor.zigzag.paris.Element
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class HeaderElement(
    val line1: TextElement,
    val line2: TextElement? = null,
    val subTitle: TextElement? = null,
    val image: ImageFoundation? = null,
    val button: ButtonElement? = null,
) : Element
