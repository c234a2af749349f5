/*
 * Holds a PDP text banner component with required content text and an optional action button,
 * background and border colors and UxUbl value.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all seven constructor properties to the parcel, including the null ones.
 */
@Parcelize
data class PDPSimpleTextBanner(
    override val id: String,
    override val type: PDPComponentType,
    val content: TextElement,
    val moreActionButton: ButtonElement?,
    val backgroundColor: ColorFoundation?,
    val borderColor: ColorFoundation?,
    val ubl: UxUbl?,
) : PDPComponent, Parcelable
