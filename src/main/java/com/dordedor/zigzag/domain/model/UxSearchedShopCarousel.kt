/*
 * Groups searched shops into one carousel list item, with an optional more button.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.paris.element.ButtonElement

data class UxSearchedShopCarousel(
    val searchedShopList: List<UxSearchedShop>,
    val moreButton: ButtonElement?,
) : UxItem
