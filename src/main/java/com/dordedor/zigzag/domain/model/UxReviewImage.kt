/*
 * A parcelable review image attachment that carries its full-size URL and object key.
 */
package com.dordedor.zigzag.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class UxReviewImage(
    override val id: String,
    override val thumbnailUrl: String,
    override val status: String,
    val originalUrl: String,
    val objectKey: String
) : UxReviewAttachable
