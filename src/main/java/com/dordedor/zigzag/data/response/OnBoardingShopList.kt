/*
 * Carries the OnBoardingShop items of a response as one list.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.OnBoardingShop

data class OnBoardingShopList(
    val itemList: List<OnBoardingShop>
)
