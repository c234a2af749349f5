/*
 * Wraps one category value for the store home screen.
 */
package com.dordedor.zigzag.domain.model

data class StoreHomeCategoryList(
    val categoryInfo: UxCategory
)
