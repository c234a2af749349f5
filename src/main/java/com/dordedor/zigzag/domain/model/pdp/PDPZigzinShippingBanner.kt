/*
 * Parcelable PDP component that bundles a badge image foundation, a title text element and a
 * button element; none of the three is nullable, so each must be supplied.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import kotlinx.parcelize.Parcelize

@Parcelize
data class PDPZigzinShippingBanner(
    override val type: PDPComponentType,
    override val id: String,
    val badge: ImageFoundation,
    val itemTitle: TextElement,
    val itemButton: ButtonElement,
) : PDPComponent
