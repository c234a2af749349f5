/*
 * Moves one PDP tab and its component list through a Parcel by hand. writeToParcel writes the
 * tab's own fields, then the list size, then each component with writeParcelable. The CREATOR
 * reads these back in the same order, so the two methods must always change together.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.dordedor.zigzag.domain.model.CommonComponent

import annotations2.DeepLinkStore
import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 0)
@DeepLinkStore
data class PDPTabInfo(
    val tab: PDPTab,
    val componentList: List<CommonComponent>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PDPTabInfo> =
            object : Parcelable.Creator<PDPTabInfo> {
                override fun createFromParcel(parcelIn: Parcel): PDPTabInfo {
                    // Reads the tab through PDPTab's own creator, matching tab.writeToParcel,
                    // which writes the fields with no class name in front of them.
                    val tab = parcelableCreator<PDPTab>().createFromParcel(parcelIn)
                    // This count sets how many entries follow; a count of zero gives an empty
                    // list.
                    val size = parcelIn.readInt()
                    val componentList = ArrayList<CommonComponent?>(size)

                    for (i in 0 until size) {
                        // The class loader is passed so readParcelable can find each component's
                        // concrete class from the name stored with it.
                        componentList.add(parcelIn.readParcelable(PDPTabInfo::class.java.classLoader))
                    }

                    // Entries are taken as read, without a null check
                    @Suppress("UNCHECKED_CAST")
                    return PDPTabInfo(
                        tab,
                        componentList as List<CommonComponent>
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<PDPTabInfo>(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        tab.writeToParcel(parcelOut, flags)
        parcelOut.writeInt(componentList.size)
        for (component in componentList) {
            parcelOut.writeParcelable(component, flags)
        }
    }
}
