/*
 * Writes a shop's identity, state codes and delete action into a Parcel and restores them in the
 * same order through the nested Creator, which the platform reaches through the static CREATOR
 * field.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.shared_model.shop.ShopDeleteAction

@ClassRetainedMarker
data class UxGoodsCardShopInfo(
    val id: String,
    val name: String,
    val state: Int,
    val zpayStatus: Int,
    val deleteAction: ShopDeleteAction,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(state)
        dest.writeInt(zpayStatus)
        // The enum is stored as its constant name. On read, valueOf throws if the name matches no
        // ShopDeleteAction constant.
        dest.writeString(deleteAction.name)
    }

    class Creator : Parcelable.Creator<UxGoodsCardShopInfo> {
        override fun createFromParcel(parcel: Parcel): UxGoodsCardShopInfo =
            UxGoodsCardShopInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                ShopDeleteAction.valueOf(parcel.readString()!!),
            )

        override fun newArray(size: Int): Array<UxGoodsCardShopInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxGoodsCardShopInfo> = Creator()
    }
}
