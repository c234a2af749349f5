/*
 * Holds a PDP notice component with required text, an optional icon image and an integer position.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable

import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code for every constructor property.
 */
@Parcelize
data class PDPSimpleNotice(
    override val type: PDPComponentType,
    override val id: String,
    val position: Int,
    val text: TextElement,
    val iconImage: ImageFoundation?
) : PDPComponent, Parcelable
