/*
 * Describes one category entry with optional id, key, landing URL and ubl; selected defaults to
 * false.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class DDPCategoryItem(
    val categoryId: String?,
    val categoryKey: String?,
    val title: DDPText,
    val landingUrl: String?,
    val selected: Boolean = false,
    val ubl: UxUbl?,
)
