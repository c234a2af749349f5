/*
 * Models one selectable filter option, which may hold nested child filters, and carries it across
 * Android Parcels. writeToParcel writes the fields in a fixed order, and the nested Creator reads
 * them back in exactly that order, so adding or moving a field means changing both together.
 * Nullable Int, Boolean, list and style fields are preceded by an int flag: 0 for null, or 1
 * followed by the value. A companion extension builds a Filter from a SelroVanItem.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxOneOffNotificationInfo
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonHtmlText
import com.dordedor.zigzag.util.nonEmptyOrNull
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap

import app.analytics.LogParam

import filter2.FilterItem

import log.ext.toLogExtras
import kotlinx.parcelize.parcelableCreator

data class Filter(
    val id: Int,
    val strId: String? = null,
    override val name: String,
    override val selected: Boolean,
    override val description: String? = null,
    val children: List<Filter>? = null,
    val componentId: String? = null,
    val imageUrl: String? = null,
    val position: Int,
    val disabled: Boolean = false,
    val log: String? = null,
    val key: String? = null,
    val tooltipText: String? = null,
    val isAll: Boolean? = null,
    val landingUrl: String? = null,
    val alias: String? = null,
    val style: UxFilterItemStyle? = null,
    val dotInfo: UxOneOffNotificationInfo? = null,
    override val ubl: UxUbl? = null,
    val htmlName: UxCommonHtmlText? = null,
    val depth: Int? = null,
) : UxItem, FilterItem, Parcelable {
    /**
     * Uses strId when nonEmptyOrNull keeps it; otherwise falls back to the decimal text of id. For
     * example, strId null with id 12 gives "12".
     */
    override val filterId: String
        get() = strId?.nonEmptyOrNull() ?: id.toString()

    /**
     * Null whenever log is null; otherwise a fresh map with a single SERVER_LOG entry built from
     * log's extras, recomputed on every access.
     */
    val serverLog: HashMap<LogExtraKey, Any>?
        get() {
            return this.log?.let {
                createParamMap(LogParam.SERVER_LOG to it.toLogExtras())
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(strId)
        dest.writeString(name)
        dest.writeInt(if (selected) 1 else 0)
        dest.writeString(description)
        // Writes the presence flag, then the count, then each child recursively in list order. For
        // two children the stream is 1, 2, all of child0's fields, then all of child1's.
        // createFromParcel mirrors this by recursing through Filter.CREATOR.
        if (children == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(children.size)
            children.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(componentId)
        dest.writeString(imageUrl)
        dest.writeInt(position)
        dest.writeInt(if (disabled) 1 else 0)
        dest.writeString(log)
        dest.writeString(key)
        dest.writeString(tooltipText)
        // Encodes three states in up to two ints: null is 0, true is 1 then 1, and false is 1 then
        // 0.
        if (isAll == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAll) 1 else 0)
        }
        dest.writeString(landingUrl)
        dest.writeString(alias)
        // The style flag guards a direct writeToParcel call, because style's own writer does not
        // record null.
        if (style == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            style.writeToParcel(dest, flags)
        }
        // writeParcelable records null by itself, so these three fields need no flag, but the
        // reader must use readParcelable with a class loader in this same position.
        dest.writeParcelable(dotInfo, flags)
        dest.writeParcelable(ubl, flags)
        dest.writeParcelable(htmlName, flags)
        if (depth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(depth)
        }
    }

    class Creator : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            val id = parcel.readInt()
            val strId = parcel.readString()
            // name is non-null in the model, so a null string read here throws
            // NullPointerException from the !! operator instead of building a Filter.
            val name = parcel.readString()!!
            val selected = parcel.readInt() != 0
            val description = parcel.readString()
            // Any non-zero flag counts as present, matching the 1 that writeToParcel emits.
            val children = when (parcel.readInt()) {
                0 -> null
                else -> {
                    val len = parcel.readInt()
                    ArrayList<Filter>(len).also {
                        for (i in 0 until len) {
                            it.add(Filter.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
            val componentId = parcel.readString()
            val imageUrl = parcel.readString()
            val position = parcel.readInt()
            val disabled = parcel.readInt() != 0
            val log = parcel.readString()
            val key = parcel.readString()
            val tooltipText = parcel.readString()
            val isAll = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            }
            val landingUrl = parcel.readString()
            val alias = parcel.readString()
            val style = when (parcel.readInt()) {
                0 -> null
                else -> parcelableCreator<UxFilterItemStyle>().createFromParcel(parcel)
            }
            val dotInfo = parcel.readParcelable<UxOneOffNotificationInfo>(Filter::class.java.classLoader)
            val ubl = parcel.readParcelable<UxUbl>(Filter::class.java.classLoader)
            val htmlName = parcel.readParcelable<UxCommonHtmlText>(Filter::class.java.classLoader)
            val depth = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            }
            return Filter(
                id,
                strId,
                name,
                selected,
                description,
                children,
                componentId,
                imageUrl,
                position,
                disabled,
                log,
                key,
                tooltipText,
                isAll,
                landingUrl,
                alias,
                style,
                dotInfo,
                ubl,
                htmlName,
                depth,
            )
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = Creator()

        /**
         * A non-numeric id becomes 0 through toIntOrNull and unboxOrZero, while strId keeps the
         * raw text. For example, "abc" gives id 0, and filterId stays "abc". position is fixed at
         * 0 and children is null, so every converted item is a leaf.
         */
        fun SelroVanItem.toUxFilter(): Filter {
            return Filter(
                id = this.id.toIntOrNull().unboxOrZero(),
                strId = this.id,
                name = this.name,
                selected = this.selected,
                description = this.description,
                children = null,
                componentId = null,
                imageUrl = this.icon?.url?.normal,
                position = 0,
                htmlName = this.htmlName
            )
        }
    }
}
