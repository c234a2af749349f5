/*
 * Lists the sources a search can come from and lets each travel in a Parcel. toString gives a
 * lowercase label, but parcelling uses the constant name. The two must not be mixed: valueOf
 * accepts only the name.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

/** 통합 검색 타입 */
enum class IntegratedSearchType : Parcelable {
    INPUT,
    KEYWORD,
    LINK,

    /**
     * RECENT overrides the shared toString, so its label is "recent_search" and not "recent".
     */
    RECENT {
        override fun toString(): String = "recent_search"
    },
    AUTO_COMPLETE,
    STYLE_KEYWORD;

    /**
     * Gives the lowercased name, so AUTO_COMPLETE becomes "auto_complete". Locale.US keeps the
     * result the same whatever the device locale is.
     */
    override fun toString(): String = name.lowercase(Locale.US)

    /** Parcelable 생성자 */
    private class TypeCreator : Parcelable.Creator<IntegratedSearchType> {
        /** Parcelable 생성 */
        override fun createFromParcel(parcel: Parcel): IntegratedSearchType {
            // This reads the name written by writeToParcel. Passing a toString label such as
            // "recent_search" to valueOf would throw.
            return IntegratedSearchType.valueOf(parcel.readString()!!)
        }
        /** Parcelable 배열 생성*/
        override fun newArray(size: Int): Array<IntegratedSearchType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<IntegratedSearchType> = TypeCreator()
    }

    override fun describeContents(): Int { return 0 }
    /** 이름으로 묶기 */
    override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeString(this.name) }
}
