/*
 * Plain data holder with an id, a name, and a nullable image URL and ubl.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class OnBoardingShop(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val ubl: UxUbl?,
)
