/*
 * Models a carousel of brand chips with an optional header. The chip flagged selected decides both
 * the column count and the action button shown. Selection is read again from brandChipList on
 * every access, while layoutId, groupId and columnCountValue are fixed at construction.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable as Atf
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.util.groupKeyOfLogIndex
import app.ui.BrandChipProductGroupModel
import app.ui.ButtonUIModel

data class UxChipButtonCarouselUIModel(
    override val header: HeaderElement?,
    override val brandChipList: List<UxChipButtonProductUIModel>?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel, Atf.AtfComponent, BrandChipProductGroupModel {

    override val layoutId: Int = R.layout.view_ux_chip_button_carousel

    /**
     * logIndex is not declared in this class, so it comes from one of the implemented interfaces;
     * the key is computed once at construction.
     */
    override val groupId: String = logIndex.groupKeyOfLogIndex()

    override val columnCountValue: Int = 1

    // Column count of the currently selected chip
    override val columnCount: Float?
        get() = brandChipList?.firstOrNull { it.brandChip.selected }?.columnCount

    /**
     * Uses the same first-selected lookup as columnCount, so null when the list is null or empty,
     * no chip is selected, or that chip has no action button.
     */
    val selectedButton: ButtonUIModel?
        get() = brandChipList?.firstOrNull { it.brandChip.selected }?.actionButton

    /**
     * A new wrapper is made on every read, and since it is a data class, equality follows the
     * wrapped button.
     */
    val selectedButtonTap: ActionButtonTap?
        get() = selectedButton?.let { ActionButtonTap(it) }

    data class ActionButtonTap(
        val button: ButtonUIModel,
    )
}
