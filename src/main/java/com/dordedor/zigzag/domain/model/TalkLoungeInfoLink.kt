/*
 * Parcelable link with a required landing URL and optional styled text that may be null.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.paris.element.TextElement
import kotlinx.parcelize.Parcelize

@Parcelize
data class TalkLoungeInfoLink(
    val text: TextElement?,
    val landingUrl: String,
) : Parcelable
