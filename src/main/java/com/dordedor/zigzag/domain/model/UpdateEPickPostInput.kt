/*
 * Bundles a post's edit fields; only the style tag ID list is non-nullable.
 */
package com.dordedor.zigzag.domain.model

data class UpdateEPickPostInput(
    val postId: String,
    val title: String?,
    val description: String?,
    val tagList: List<String>?,
    val styleTagIdList: List<String>,
)
