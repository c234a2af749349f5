/*
 * Models a tab's display data as one of two kinds: server-provided Dynamic content (status text,
 * name, icon and web URLs, talkback text, a logging payload) or Static Android resource ids. Both
 * kinds are made Parcelable by hand. A Parcel carries no field names, so each creator's
 * createFromParcel must read the values in exactly the order its writeToParcel wrote them.
 */
package com.dordedor.zigzag.presentation.ui.main.tab

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonStatusText

@ClassRetainedMarker
sealed class TabInfo : Parcelable {

    /**
     * Every field is nullable. writeString and writeParcelable accept null, and the matching reads
     * return null again.
     */
    data class Dynamic(
        val title: UxCommonStatusText?,
        val name: String?,
        val iconUrl: String?,
        val talkback: String?,
        val topBarTitle: String?,
        val webUrl: String?,
        val ubl: UxUbl?
    ) : TabInfo() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(title, flags)
            dest.writeString(name)
            dest.writeString(iconUrl)
            dest.writeString(talkback)
            dest.writeString(topBarTitle)
            dest.writeString(webUrl)
            // ubl is written last, so the creator must read it last as the seventh value.
            dest.writeParcelable(ubl, flags)
        }

        class DynamicParcelCreator : Parcelable.Creator<Dynamic> {
            override fun createFromParcel(parcel: Parcel): Dynamic {
                // The arguments follow the seven writes in order. Dynamic's classloader is passed
                // so the nested UxCommonStatusText and UxUbl classes can be loaded while
                // unparceling.
                return Dynamic(
                    parcel.readParcelable<UxCommonStatusText>(Dynamic::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable<UxUbl>(Dynamic::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Dynamic?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Dynamic> = DynamicParcelCreator()
        }
    }

    /**
     * All four ids are plain Ints, so the parceled form is just four writeInt calls.
     */
    data class Static(
        @StringRes val titleResId: Int,
        @StringRes val nameResId: Int,
        @DrawableRes val iconResId: Int,
        @StringRes val talkback: Int
    ) : TabInfo() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(titleResId)
            dest.writeInt(nameResId)
            dest.writeInt(iconResId)
            dest.writeInt(talkback)
        }

        class StaticParcelCreator : Parcelable.Creator<Static> {
            override fun createFromParcel(parcel: Parcel): Static {
                // The reads follow the write order: title, name, icon, talkback. Because every
                // value is an Int, swapping two reads would compile and still run, but it would
                // silently mix up the resources.
                return Static(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Static?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Static> = StaticParcelCreator()
        }
    }
}
