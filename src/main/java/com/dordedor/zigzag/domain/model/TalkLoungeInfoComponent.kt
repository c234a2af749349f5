/*
 * Parcelable block of styled elements: title and description are always present, while subtitle
 * and button may be null.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import kotlinx.parcelize.Parcelize

@Parcelize
data class TalkLoungeInfoComponent(
    val title: TextElement,
    val subTitle: TextElement?,
    val description: TextElement,
    val button: ButtonElement?,
)  : Parcelable
