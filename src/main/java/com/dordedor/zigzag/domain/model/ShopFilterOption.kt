/*
 * Selected style and age filter values; each list defaults to null.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ShopFilterOption(
    val styleList: List<String>? = null,
    val ageList: List<String>? = null
)
