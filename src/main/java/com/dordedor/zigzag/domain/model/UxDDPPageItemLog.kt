/*
 * Parcelable log data for a page item; logExtraData defaults to null.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxDDPPageItemLog(
  val navigation: String,
  val navigationSub: String?,
  val logExtraData: String? = null,
) : Parcelable
