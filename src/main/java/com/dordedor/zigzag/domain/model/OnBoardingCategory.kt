/*
 * Immutable id-and-name pair with value equality from the data class.
 */
package com.dordedor.zigzag.domain.model

data class OnBoardingCategory(
    val id: String,
    val name: String,
)
