/*
 * Pairs store-home page components with an optional category list for one screen load.
 */
package com.dordedor.zigzag.domain.model

data class StoreHomeComponent(
    val components: StoreHomePageInfo,
    val categories: StoreHomeCategoryList?
)
