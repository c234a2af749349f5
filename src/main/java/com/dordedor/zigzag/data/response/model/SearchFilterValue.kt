/*
 * Describes one selectable filter value: its count, selected and disabled state, display text and
 * optional icon, image, styles and badges.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.domain.model.UxBadgeNormal
import com.dordedor.zigzag.log.model.UxUbl
import com.google.gson.annotations.SerializedName

/**
 * Gson fills value from either the value or the name JSON key, while ubl, icon and every field
 * after value may be null.
 */
data class SearchFilterValue(
    val count: Int,
    val input: SearchFilterValueInput,
    val ubl: UxUbl?,
    val icon: SearchFilterIcon?,
    @SerializedName("selected")
    val isSelected: Boolean,
    @SerializedName("disabled")
    val isDisabled: Boolean,
    @SerializedName(alternate = ["name"], value = "value")
    val value: String,
    val valueHighlighted: String?,
    val id: String?,
    val order: Int?,
    val path: String?,
    val typicalImageUrl: String?,
    val styleList: List<String>?,
    val badgeList: List<UxBadgeNormal>?
)
