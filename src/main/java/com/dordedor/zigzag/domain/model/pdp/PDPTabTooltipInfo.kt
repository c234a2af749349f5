/*
 * Parcels a tab id together with an optional tooltip, writing the id string and then the tooltip,
 * and the CREATOR reads them back in that same order.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.dordedor.zigzag.shared_model.ux.UxCommonNotificationInfo

import annotations2.DeepLinkStore

@StabilityInferred(parameters = 0)
@DeepLinkStore
data class PDPTabTooltipInfo(
    val tabId: String,
    val tooltipInfo: UxCommonNotificationInfo?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PDPTabTooltipInfo> = object : Parcelable.Creator<PDPTabTooltipInfo> {
            // A null id read back makes the !! throw a NullPointerException, while a null tooltip
            // comes back as null.
            override fun createFromParcel(input: Parcel) = PDPTabTooltipInfo(
                tabId = input.readString()!!,
                tooltipInfo = input.readParcelable(PDPTabTooltipInfo::class.java.classLoader),
            )

            override fun newArray(size: Int) = arrayOfNulls<PDPTabTooltipInfo>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeString(tabId)
        // writeParcelable takes null and writes a marker that readParcelable turns back into null.
        output.writeParcelable(tooltipInfo, flags)
    }
}
