/*
 * Holds one post: id, optional title and description, image contents, style categories and a
 * nullable tag list.
 */
package com.dordedor.zigzag.domain.model

data class EPickPost(
    val id: String,
    val title: String?,
    val description: String?,
    val imageContentList: List<EPickPostImageContent>,
    val styleCategoryList: List<EPickStyleCategory>,

    val tagList: List<EPickTag>?,
)
