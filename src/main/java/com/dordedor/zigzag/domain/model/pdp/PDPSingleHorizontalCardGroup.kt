/*
 * Holds a PDP component that pairs exactly one UxGoodsCard item with its title text; neither value
 * may be null.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.paris.element.TextElement

import kotlinx.parcelize.Parcelize

@Parcelize
data class PDPSingleHorizontalCardGroup(
    override val type: PDPComponentType,
    override val id: String,
    val itemTitle: TextElement,
    val item: UxGoodsCard,
) : PDPComponent, Parcelable
