/*
 * Defines the two tabs of integrated search and lets a tab travel in a Parcel by its constant
 * name. writeToParcel writes the name, and the creator reads it back with valueOf, so a parcel can
 * only be read if it was written this way. indexOf turns a tab position into a tab.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search

import android.os.Parcel
import android.os.Parcelable

/** 통합 검색 탭 인덱스 */
enum class IntegratedSearchTabIndex : Parcelable {
    /** 상품 */
    GOODS,

    /** 가게 */
    SHOPS;

    /** Parcelable 생성자 */
    private class TabIndexCreator : Parcelable.Creator<IntegratedSearchTabIndex> {
        /** Parcelable 생성 */
        override fun createFromParcel(parcel: Parcel): IntegratedSearchTabIndex {
            // The !! throws if the string is null, and valueOf throws for any name that is not a
            // constant.
            return IntegratedSearchTabIndex.valueOf(parcel.readString()!!)
        }
        /** Parcelable 배열 생성*/
        override fun newArray(size: Int): Array<IntegratedSearchTabIndex?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<IntegratedSearchTabIndex> = TabIndexCreator()

        fun indexOf(index: Int) : IntegratedSearchTabIndex {
            return when(index) {
                // Only position 1 is SHOPS; any other value falls back to GOODS, including
                // negative or out-of-range ones, so indexOf(5) gives GOODS.
                1    -> SHOPS
                else -> GOODS
            }
        }
    }

    override fun describeContents(): Int { return 0 }
    /** 이름으로 묶기 */
    override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeString(this.name) }
}
