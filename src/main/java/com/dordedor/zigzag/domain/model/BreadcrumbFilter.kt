/*
 * Models one breadcrumb search-filter entry, supplying the SearchFilterValue and HasFilterInput
 * members plus an id, path and optional ubl.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.UxUbl
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class BreadcrumbFilter(
    override val value: String,
    override val selected: Boolean,
    val id: String,
    val path: String,
    override val input: SearchFilterValueInput,
    @SerializedName("disabled")
    val isDisabled: Boolean,
    val ubl: UxUbl?
) : SearchFilterValue, HasFilterInput
