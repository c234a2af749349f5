/*
 * Holds one review video attachment as a plain value.
 */
package com.dordedor.zigzag.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class UxReviewVideo(
    override val id: String,
    override val thumbnailUrl: String?,
    override val status: String,
    val url: String?,
    val order: Int,
    val mediaId: String,
) : UxReviewAttachable
