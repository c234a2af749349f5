/*
 * Pairs the search bar's placeholder with its deep link URL.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.PlaceHolder

data class SearchBarPlaceHolder(
    val deepLinkUrl: String,
    val placeholder: PlaceHolder,
)
