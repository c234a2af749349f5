/*
 * Holds a PDP component with its own type and a second, required PDPComponentType in shape.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PDPSkeleton(
    override val type: PDPComponentType,
    override val id: String,
    val shape: PDPComponentType
) : PDPComponent, Parcelable
