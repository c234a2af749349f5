/*
 * Sealed, Parcelable page type whose Custom subtype carries any type name as a string.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UxDDPPagesType(open val typeName: String) : Parcelable {

  @Parcelize
  data class Custom(override val typeName: String) : UxDDPPagesType(typeName), Parcelable
}
