/*
 * Pairs a text element with a background color to describe a badge.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import kotlinx.parcelize.Parcelize

/**
 * Neither property is nullable, so every badge carries both.
 */
@ClassRetainedMarker
@Parcelize
data class PDPCommonTextBadge(
    val text: TextElement,
    val backgroundColor: ColorFoundation,
) : Parcelable
