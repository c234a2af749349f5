/*
 * Holds shipping display data as one immutable value: styled texts, an info button, badge images,
 * an optional order cutoff timestamp and a highlight color, made Parcelable by @Parcelize.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import kotlinx.parcelize.Parcelize

/**
 * Only badgeList is non-null, though it may be empty. Data class equality compares all nine
 * properties.
 */
@ClassRetainedMarker
@Parcelize
data class PDPShippingContent(
    val badgeList: List<ImageFoundation>,
    val priceText: TextElement?,
    val infoButton: ButtonElement?,
    val shippingDateText: TextElement?,
    val orderCutoffConditionText: TextElement?,
    val orderCutoffTimestamp: Long?,
    val descriptionBadge: ImageFoundation?,
    val noticeText: TextElement?,
    val highlightColor: ColorFoundation?
) : Parcelable
