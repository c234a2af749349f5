/*
 * Holds one UX component's searched-shop list and its optional more button.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.shared_model.ux.UxCommonButton

/**
 * The type comes from UxComponentResponse; the button may be null.
 */
data class UxSearchedShopCarouselResponse(
    override val type: UxItemType,
    val searchedShopList: List<UxSearchedShopResponse>,
    val searchedShopListMoreButton: UxCommonButton?,
) : UxComponentResponse
