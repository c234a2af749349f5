/*
 * Describes one product-detail tab: its title and optional subtitle, highlight colour, selection
 * flag and optional logging data. The optional notification dot defaults to null so callers can
 * omit it, and @Parcelize makes the tab Parcelable.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable

import annotations2.ClassRetainedMarker

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.shared_model.ux.UxCommonNotificationInfo

import kotlinx.parcelize.Parcelize

@Parcelize
@ClassRetainedMarker
data class PDPTab(
    val id: String,
    val itemTitle: TextElement,
    val subTitle: TextElement?,
    val highlightColor: ColorFoundation,
    val isSelected: Boolean,
    val ubl: UxUbl?,
    val dotInfo: UxCommonNotificationInfo? = null
) : Parcelable
