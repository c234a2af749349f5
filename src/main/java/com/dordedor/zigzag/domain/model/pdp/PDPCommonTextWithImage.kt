/*
 * Describes a component that shows text with an optional prefix image.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import kotlinx.parcelize.Parcelize

/**
 * A null prefixImage leaves the text alone; position is an Int stored as given, with no range
 * check here.
 */
@ClassRetainedMarker
@Parcelize
data class PDPCommonTextWithImage(
    override val type: PDPComponentType,
    override val id: String,
    val position: Int,
    val text: TextElement,
    val prefixImage: ImageFoundation?,
) : PDPComponent, Parcelable
