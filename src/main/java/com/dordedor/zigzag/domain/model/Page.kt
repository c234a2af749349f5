/*
 * Models a page as a list of tabs plus an optional user group, and lets each tab be written to and
 * rebuilt from an Android Parcel. Every tab variant wraps a shared PageTabInfo and passes its
 * parcel write and read to it, appending its own extra field afterward where it has one. Nested
 * nudge, title and color infos are written inline behind an int presence marker, 0 for absent and
 * 1 for present, while the other parcelable fields go through writeParcelable. Each CREATOR must
 * read values in exactly the order its writeToParcel wrote them, so a field added to one side
 * needs the matching call at the same position on the other.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.MobileThriftModel
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.shared_model.ux.UxCommonLottie
import com.dordedor.zigzag.shared_model.ux.UxCommonNotificationInfo

/**
 * Page itself declares no Parcelable implementation, unlike its nested types; an empty tabs list
 * or a null userGroup is accepted without checks.
 */
@StabilityInferred(parameters = 0)
data class Page(
    val tabs: List<PageTab>,
    val userGroup: String?
) {
    /**
     * Subclasses write no type tag into the parcel, so a reader must already know which concrete
     * tab it expects and call that subclass's CREATOR.
     */
    @StabilityInferred(parameters = 0)
    @MobileThriftModel
    sealed class PageTab(open val info: PageTabInfo) : Parcelable

    /**
     * Only dotInfo has a default value, so callers must pass every other field, null included,
     * explicitly.
     */
    @StabilityInferred(parameters = 0)
    @MobileThriftModel
    data class PageTabInfo(
        val id: String,
        val name: String,
        val type: String,
        val isNew: Boolean,
        val isDefaultPage: Boolean,
        val dotInfo: UxCommonNotificationInfo? = null,
        val headerColor: ColorFoundation?,
        val nudgeInfo: UxPageItemNudgeInfo?,
        val titleInfo: UxPageItemTitleInfo?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            dest.writeString(type)
            // Booleans travel as ints; the reader treats any nonzero value as true, so 1 becomes
            // true and 0 becomes false.
            dest.writeInt(if (isNew) 1 else 0)
            dest.writeInt(if (isDefaultPage) 1 else 0)
            // writeParcelable stores class information with the object and handles null itself,
            // which is why the reader passes a class loader for these two fields.
            dest.writeParcelable(dotInfo, flags)
            dest.writeParcelable(headerColor, flags)
            // For example, a null nudgeInfo writes only 0, while a present one writes 1 followed
            // by its id, type and color marker, which the reader consumes in that same order.
            if (nudgeInfo == null) {
                dest.writeInt(0)
            }
            else {
                dest.writeInt(1)
                nudgeInfo.writeToParcel(dest, flags)
            }
            if (titleInfo == null) {
                dest.writeInt(0)
            }
            else {
                dest.writeInt(1)
                titleInfo.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PageTabInfo> = object : Parcelable.Creator<PageTabInfo> {
                // Arguments are evaluated in the order of the write calls; the !! on the three
                // strings throws if the parcel holds null where a string was written, such as
                // after a read that is out of position.
                override fun createFromParcel(parcel: Parcel): PageTabInfo = PageTabInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readParcelable(PageTabInfo::class.java.classLoader),
                    parcel.readParcelable(PageTabInfo::class.java.classLoader),
                    if (parcel.readInt() == 0) null else UxPageItemNudgeInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else UxPageItemTitleInfo.CREATOR.createFromParcel(parcel)
                )

                // Returns an array with every slot null, as the Parcelable contract expects for
                // array creation.
                override fun newArray(size: Int): Array<PageTabInfo?> = arrayOfNulls(size)
            }
        }
    }

    @StabilityInferred(parameters = 0)
    @MobileThriftModel
    data class HomeTab(override val info: PageTabInfo) : PageTab(info) {
        companion object {
            /**
             * Builds a placeholder tab with blank strings, both flags false and every optional
             * field null, for callers that need a HomeTab before real data exists.
             */
            fun empty(): HomeTab = HomeTab(PageTabInfo("", "", "", false, false, null, null, null, null))

            @JvmField
            val CREATOR: Parcelable.Creator<HomeTab> = object : Parcelable.Creator<HomeTab> {
                // The parcel layout of a HomeTab is exactly that of its PageTabInfo, with nothing
                // before or after it.
                override fun createFromParcel(parcel: Parcel): HomeTab = HomeTab(
                    PageTabInfo.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<HomeTab?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Delegating keeps the write order identical to what PageTabInfo.CREATOR reads back.
            info.writeToParcel(dest, flags)
        }
    }

    /**
     * Parcels exactly like HomeTab: only the shared info, with no extra fields.
     */
    @StabilityInferred(parameters = 0)
    @MobileThriftModel
    data class SaleTab(override val info: PageTabInfo) : PageTab(info) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SaleTab> = object : Parcelable.Creator<SaleTab> {
                override fun createFromParcel(parcel: Parcel): SaleTab = SaleTab(
                    PageTabInfo.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<SaleTab?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            info.writeToParcel(dest, flags)
        }
    }

    @StabilityInferred(parameters = 0)
    @MobileThriftModel
    data class PromotionTab(
        override val info: PageTabInfo,
        val promotionUuid: String?
    ) : PageTab(info) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PromotionTab> = object : Parcelable.Creator<PromotionTab> {
                // promotionUuid is read after the info block and without !!, so a null uuid
                // survives a round trip as null.
                override fun createFromParcel(parcel: Parcel): PromotionTab = PromotionTab(
                    PageTabInfo.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<PromotionTab?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            info.writeToParcel(dest, flags)
            // Written after the info so the position matches the reader in CREATOR.
            dest.writeString(promotionUuid)
        }
    }

    /**
     * Parcels only its shared info, the same layout as HomeTab.
     */
    @StabilityInferred(parameters = 0)
    @MobileThriftModel
    data class CnvTab(override val info: PageTabInfo) : PageTab(info) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CnvTab> = object : Parcelable.Creator<CnvTab> {
                override fun createFromParcel(parcel: Parcel): CnvTab = CnvTab(
                    PageTabInfo.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<CnvTab?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            info.writeToParcel(dest, flags)
        }
    }

    /**
     * Parcels only its shared info, the same layout as HomeTab.
     */
    @StabilityInferred(parameters = 0)
    @MobileThriftModel
    data class DDPTab(override val info: PageTabInfo) : PageTab(info) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DDPTab> = object : Parcelable.Creator<DDPTab> {
                override fun createFromParcel(parcel: Parcel): DDPTab = DDPTab(
                    PageTabInfo.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<DDPTab?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            info.writeToParcel(dest, flags)
        }
    }

    @StabilityInferred(parameters = 0)
    @MobileThriftModel
    data class WebTab(
        override val info: PageTabInfo,
        val url: String
    ) : PageTab(info) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WebTab> = object : Parcelable.Creator<WebTab> {
                // url is a non-null String when written, so a well-formed parcel never trips the
                // !! here.
                override fun createFromParcel(parcel: Parcel): WebTab = WebTab(
                    PageTabInfo.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<WebTab?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            info.writeToParcel(dest, flags)
            dest.writeString(url)
        }
    }

    /**
     * lottie and ubl go through writeParcelable, so they are read back with a class loader, while
     * the two URL strings may be null either way.
     */
    @StabilityInferred(parameters = 0)
    @MobileThriftModel
    data class UxPageItemTitleInfo(
        val lottie: UxCommonLottie?,
        val searchLinkUrl: String?,
        val landingUrl: String?,
        val ubl: UxUbl?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The four values are read back in this same order by CREATOR below.
            dest.writeParcelable(lottie, flags)
            dest.writeString(searchLinkUrl)
            dest.writeString(landingUrl)
            dest.writeParcelable(ubl, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UxPageItemTitleInfo> = object : Parcelable.Creator<UxPageItemTitleInfo> {
                override fun createFromParcel(parcel: Parcel): UxPageItemTitleInfo = UxPageItemTitleInfo(
                    parcel.readParcelable(UxPageItemTitleInfo::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(UxPageItemTitleInfo::class.java.classLoader)
                )

                override fun newArray(size: Int): Array<UxPageItemTitleInfo?> = arrayOfNulls(size)
            }
        }
    }

    @StabilityInferred(parameters = 0)
    @MobileThriftModel
    data class UxPageItemNudgeInfo(
        val id: String,
        val type: String,
        val titleTextColor: UxStateColor?
    ) : Parcelable {
        /**
         * The type string is matched against the enum constant names exactly and with case
         * sensitivity: "NEW" gives Type.NEW and true, while "new" or any unknown value throws, is
         * caught, becomes null and gives false.
         */
        fun isNewNudgingType(): Boolean {
            // Unknown type strings resolve to no enum constant
            val nudgeType = try { enumValueOf<Type>(type) } catch (e: IllegalArgumentException) { null }
            return nudgeType == Type.NEW
        }

        /**
         * Parses the type again on every call rather than caching it; an unknown string yields
         * false, as in isNewNudgingType.
         */
        fun isPromotionNudgingType(): Boolean {
            val nudgeType = try { enumValueOf<Type>(type) } catch (e: IllegalArgumentException) { null }
            return nudgeType == Type.HYBRID_PROMOTION
        }

        /**
         * Same parse as the two checks above; only the exact name COLORED_DOT returns true.
         */
        fun isColoredDotNudgingType(): Boolean {
            val nudgeType = try { enumValueOf<Type>(type) } catch (e: IllegalArgumentException) { null }
            return nudgeType == Type.COLORED_DOT
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(type)
            // The color is written inline behind a presence marker, so the reader must call
            // UxStateColor.CREATOR directly instead of readParcelable.
            if (titleTextColor == null) {
                dest.writeInt(0)
            }
            else {
                dest.writeInt(1)
                titleTextColor.writeToParcel(dest, flags)
            }
        }

        /**
         * These constant names are the only type strings the three nudging checks recognize.
         */
        enum class Type {
            NEW,
            HYBRID_PROMOTION,
            COLORED_DOT
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UxPageItemNudgeInfo> = object : Parcelable.Creator<UxPageItemNudgeInfo> {
                // Reads id, type, then the presence marker, matching writeToParcel; a nonzero
                // marker means the color fields follow immediately.
                override fun createFromParcel(parcel: Parcel): UxPageItemNudgeInfo = UxPageItemNudgeInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else UxStateColor.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<UxPageItemNudgeInfo?> = arrayOfNulls(size)
            }
        }
    }

}
