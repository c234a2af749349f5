/*
 * @Parcelize generates the Parcelable code, letting this target ID and type pair pass through
 * Android Bundles.
 */
package com.dordedor.zigzag.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateTalkLoungeTargetMapInput(
    val targetId: String,
    val targetType: String
) : Parcelable
