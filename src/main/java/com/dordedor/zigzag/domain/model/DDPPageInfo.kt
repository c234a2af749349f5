/*
 * Holds a page's id, name and type as plain strings.
 */
package com.dordedor.zigzag.domain.model

data class DDPPageInfo(
    val id: String,
    val pageName: String,
    val pageType: String,
)
