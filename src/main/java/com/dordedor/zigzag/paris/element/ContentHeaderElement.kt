/*
 * Describes a header with one required text line. The other parts stay null when absent, and isAd
 * defaults to false.
 */
package com.dordedor.zigzag.paris.element

import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.paris.Element
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so each field type must be parcelable too.
 */
@Parcelize
@ClassRetainedMarker
data class ContentHeaderElement(
    val line1: TextElement,
    val line2: TextElement? = null,
    val subText: TextElement? = null,
    val titleIcon: ButtonElement? = null,
    val thumbnail: ImageFoundation? = null,
    val textButton: ButtonElement? = null,
    val icon: ButtonElement? = null,
    val isAd: Boolean = false,
) : Element, Parcelable
