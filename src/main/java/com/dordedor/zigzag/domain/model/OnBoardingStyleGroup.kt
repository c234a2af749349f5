/*
 * Holds a nullable category id and name together with a list of OnBoardingStyle items.
 */
package com.dordedor.zigzag.domain.model

data class OnBoardingStyleGroup(
    val categoryId: String?,
    val categoryName: String?,
    val itemList: List<OnBoardingStyle>,
)
