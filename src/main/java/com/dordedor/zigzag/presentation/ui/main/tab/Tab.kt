/*
 * Defines the main screen tabs, each with an analytics destination and a dynamic flag. Display
 * data comes from TabInfoProvider on the first read of info. Parceling writes only the constant's
 * name.
 */
package com.dordedor.zigzag.presentation.ui.main.tab

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import app.analytics.MainTab

@ClassRetainedMarker
enum class Tab(private val dynamic: Boolean, val destination: MainTab) : Parcelable {
    HOME(dynamic = false, MainTab.HOME),
    DYNAMIC(dynamic = true, MainTab.DYNAMIC),
    SHOPS(dynamic = true, MainTab.STORE),
    CATEGORY(dynamic = true, MainTab.CATEGORY),
    MY_GOODS(dynamic = true, MainTab.ZZIM),
    MY_PAGE(dynamic = true, MainTab.MYPAGE)
    ;

    val isDynamic: Boolean
        get() = dynamic

    /**
     * Kotlin's default lazy is synchronized, so the first successful resolveInfo result is cached
     * for the life of each constant and reused on every later read.
     */
    private val infoLazy: Lazy<TabInfo> = lazy {
        resolveInfo(this)
    }

    val info: TabInfo
        get() = infoLazy.value

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(name)
        }
    }

    class TabParcelCreator : Parcelable.Creator<Tab> {
        override fun createFromParcel(parcel: Parcel): Tab {
            // This must read back the single string that writeToParcel wrote. A null string fails
            // on !!, and an unknown name makes valueOf throw IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Tab?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tab> = TabParcelCreator()

        private fun resolveInfo(tab: Tab): TabInfo {
            return TabInfoProvider.getTabInfo(tab)
        }
    }
}
