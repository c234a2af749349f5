/*
 * Models one selectable chip in a search filter, with its count, disabled and selected flags,
 * optional icon, highlight text and log data.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.data.response.model.SearchFilterIcon
import com.dordedor.zigzag.log.model.UxUbl
import com.google.gson.annotations.SerializedName

/**
 * Gson fills isDisabled from the JSON key disabled, while icon and valueHighlighted stay null when
 * absent.
 */
data class SearchChipFilter(
    val count: Int,
    @SerializedName("disabled") val isDisabled: Boolean,
    override val value: String,
    override val selected: Boolean,
    val icon: SearchFilterIcon? = null,
    override val input: SearchFilterValueInput,
    val valueHighlighted: String? = null,
    val ubl: UxUbl?
) : SearchFilterValue, HasFilterInput
