/*
 * Holds text with an optional color and a flag that marks it as HTML. By default it has no color
 * and is plain text.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DDPText(
    val text: String,
    val color: String? = null,
    val isHtml: Boolean = false
) : Parcelable
