/*
 * Carries the OnBoardingStyleGroup items of a response as one list.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.OnBoardingStyleGroup

data class OnBoardingStyleGroupList(
    val itemList: List<OnBoardingStyleGroup>
)
