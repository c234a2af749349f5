/*
 * A parcelable review attachment with id, status and an optional thumbnail url.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable

interface UxReviewAttachable : Parcelable {
    val id: String
    val thumbnailUrl: String?
    val status: String
}

