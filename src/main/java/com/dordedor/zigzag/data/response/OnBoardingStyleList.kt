/*
 * Carries the OnBoardingStyle items of a response as one list.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.OnBoardingStyle

data class OnBoardingStyleList(
    val itemList: List<OnBoardingStyle>
)
