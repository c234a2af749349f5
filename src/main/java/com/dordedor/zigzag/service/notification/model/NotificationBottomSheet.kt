/*
 * Holds the title, optional subtitle, description, image with its ratio and button labels of a
 * notification bottom sheet; only mainTitle is required, and the sheet can be passed as a
 * Parcelable.
 */
package com.dordedor.zigzag.service.notification.model

import android.os.Parcelable
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationBottomSheet(
    val mainTitle: String,
    val subTitle: String? = null,
    val description: String? = null,
    val mainImage: UxCommonImageUrl? = null,
    val mainImageRatio: Float? = null,
    val confirmButtonTitle: String? = null,
    val cancelButtonTitle: String? = null,
) : Parcelable
