/*
 * UxGoodsCard holds the display data for one product card (the product itself, ranking, review
 * figures, badges, emblems, delivery text and logging payloads) and moves it across Android
 * Parcels by hand. writeToParcel and the private Parcel constructor form one wire format and must
 * change together. Each nullable number, boolean or nested object is preceded by a presence int,
 * lists add a size before their elements, and enums travel as their names. A few computed
 * properties derive a tracking key, a server log map and a review-display flag from the stored
 * fields, and the companion CREATOR is how the framework rebuilds a card.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.TrackableItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.shop.ShopDeleteAction
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap

import app.analytics.LogParam

import log.ext.toLogExtras

import annotations2.ClassRetainedMarker
import kotlinx.parcelize.parcelableCreator

/**
 * Immutable card model. Only goods and showRecommendItem are non-nullable, and columnCount,
 * ranking, log and imageRatio have no defaults, so callers must pass them even when they are null.
 */
@ClassRetainedMarker
data class UxGoodsCard(
    val goods: GoodsModel,
    val columnCount: Int?,
    val ranking: Int?,
    val log: String?,
    val isNew: Boolean? = false,
    val imageRatio: Float?,
    val reviewCount: String? = null,
    val reviewScore: Float? = null,
    val predicatedReviewScore: Float? = null,
    val shippingInfo: UxCommonText? = null,
    val isExclusive: Boolean? = null,
    val fomo: UxGoodsCardFomo? = null,
    val brandNameBadgeList: List<UxDisplayBadge>? = null,
    val metadataEmblemBadgeList: List<UxDisplayBadge>? = null,
    val thumbnailEmblemBadgeList: List<UxDisplayBadge>? = null,
    val thumbnailNudgeBadgeList: List<UxDisplayBadge>? = null,
    val metadataEmblemList: List<UxGoodsCardEmblem>? = null,
    val thumbnailEmblemList: List<UxGoodsCardEmblem>? = null,
    val thumbnailNudge: UxGoodsCardNudge? = null,
    val badgeList: List<UxDisplayBadge>? = null,
    val couponBadgeComponentList: List<UxBadgeComponent>? = null,
    val ubl: UxUbl? = null,
    val performanceMeasurement: String? = null,
    val titleLineNumber: Int? = null,
    val rankingFluctuation: UxFluctuation? = null,
    val colorOptionList: List<UxGoodsCardColorChip>? = null,
    val colorOptionRemainCount: Int? = null,
    val hasRecommendItem: Boolean? = null,
    val deleteAction: ShopDeleteAction? = null,
    val managedCategoryList : List<UxCatalogProductCategory>? = null,
    val cardItemStyle: String? = null,
    val isEnabledNotMyTasty: Boolean? = null,
    val showRecommendItem: Boolean = false,
    val oneDayDelivery: UxCommonText? = null,
    val footNote: UxGoodsCardFootNote? = null,
    val aid: String? = null,
) : UxItem, Parcelable, TrackableItem, Trackable.TrackableItem {
    // Uses catalogProductId when present and falls back to the product name, so two unrelated
    // products with no id and the same name get the same key.
    override val trackingId: String
        get() = goods.catalogProductId ?: goods.name
    // Built from the same expression as trackingId, so the two values are always equal.
    val id: String
        get() = goods.catalogProductId ?: goods.name

    // Recomputed on every read. It is null when log is null. Otherwise the log string is turned
    // into extras with toLogExtras and placed under LogParam.SERVER_LOG in the map that
    // createParamMap returns.
    val serverLog: HashMap<LogExtraKey, Any>? get() {
        return log?.let {
            createParamMap(
                LogParam.SERVER_LOG to it.toLogExtras()
            )
        }
    }

    // True only when there are no real reviews and a predicted score exists. For example,
    // reviewCount "0" with predicatedReviewScore 4.5 gives true, while reviewCount "12" gives
    // false whatever the prediction is. The count is compared as a string, so only null or exactly
    // "0" count as empty.
    val shouldShowPredicatedReview: Boolean
        get() = (reviewCount == null || reviewCount == "0") && predicatedReviewScore != null

    // Resolves the raw style string through CardItemStyle.safeValueOf and answers true only when
    // the result is Contents.
    fun isContents() : Boolean {
        return CardItemStyle.safeValueOf(cardItemStyle) == CardItemStyle.Contents
    }

    // Reads the fields in the same order writeToParcel writes them.
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(UxGoodsCard::class.java.classLoader)!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readParcelable(UxGoodsCard::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<UxGoodsCardFomo>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
            ArrayList<UxDisplayBadge>(count).apply {
                // count is the size that writeToParcel stored. Any null result from the creator is
                // skipped instead of added, so the list can hold fewer than count entries.
                repeat(count) {
                    parcelableCreator<UxDisplayBadge>().createFromParcel(parcel)?.let { add(it) }
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
            ArrayList<UxDisplayBadge>(count).apply {
                // The four UxDisplayBadge lists share one element type. If their order differed
                // from the writer's, data would land in the wrong field without any error.
                repeat(count) {
                    parcelableCreator<UxDisplayBadge>().createFromParcel(parcel)?.let { add(it) }
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
            ArrayList<UxDisplayBadge>(count).apply {
                // Rebuilds thumbnailEmblemBadgeList, the third of the four badge lists in write
                // order.
                repeat(count) {
                    parcelableCreator<UxDisplayBadge>().createFromParcel(parcel)?.let { add(it) }
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
            ArrayList<UxDisplayBadge>(count).apply {
                // Rebuilds thumbnailNudgeBadgeList, the last of the four consecutive badge lists.
                repeat(count) {
                    parcelableCreator<UxDisplayBadge>().createFromParcel(parcel)?.let { add(it) }
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
            ArrayList<UxGoodsCardEmblem>(count).apply {
                // Each emblem is read back from its name through valueOf. A name that is not a
                // constant of UxGoodsCardEmblem throws IllegalArgumentException, and a null string
                // fails at the !!.
                repeat(count) {
                    add(UxGoodsCardEmblem.valueOf(parcel.readString()!!))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
            ArrayList<UxGoodsCardEmblem>(count).apply {
                // Same name-based decoding for thumbnailEmblemList, which directly follows
                // metadataEmblemList.
                repeat(count) {
                    add(UxGoodsCardEmblem.valueOf(parcel.readString()!!))
                }
            }
        },
        if (parcel.readInt() == 0) null else UxGoodsCardNudge.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
            ArrayList<UxDisplayBadge>(count).apply {
                // badgeList is decoded like the other badge lists, but it comes after
                // thumbnailNudge in the stream.
                repeat(count) {
                    parcelableCreator<UxDisplayBadge>().createFromParcel(parcel)?.let { add(it) }
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
            ArrayList<UxBadgeComponent>(count).apply {
                // Uses readParcelable with a class loader rather than a creator, because the
                // writer stores each coupon badge with writeParcelable, which includes a class
                // name before the contents.
                repeat(count) {
                    parcel.readParcelable<UxBadgeComponent>(UxGoodsCard::class.java.classLoader)?.let { badge -> add(badge) }
                }
            }
        },
        parcel.readParcelable(UxGoodsCard::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<UxFluctuation>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
            ArrayList<UxGoodsCardColorChip>(count).apply {
                // Color chips are read through their generated creator with no class name,
                // matching the chip's own writeToParcel in the writer.
                repeat(count) {
                    parcelableCreator<UxGoodsCardColorChip>().createFromParcel(parcel)?.let { add(it) }
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ShopDeleteAction.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
            ArrayList<UxCatalogProductCategory>(count).apply {
                // Categories are decoded the same way, each one through the
                // UxCatalogProductCategory creator.
                repeat(count) {
                    parcelableCreator<UxCatalogProductCategory>().createFromParcel(parcel)?.let { add(it) }
                }
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable(UxGoodsCard::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcelableCreator<UxGoodsCardFootNote>().createFromParcel(parcel),
        parcel.readString()
    )

    // Writes every field in constructor order. For example, columnCount = 2 writes 1 then 2, a
    // null columnCount writes a single 0, and isNew = false writes 1 then 0. Strings and
    // writeParcelable values need no presence int because Parcel records null for them itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // goods goes first and must be non-null on read, because the constructor applies !! to it.
        parcel.writeParcelable(goods, flags)
        if (columnCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(columnCount)
        }
        if (ranking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ranking)
        }
        // writeString accepts null directly, so log, reviewCount, performanceMeasurement,
        // cardItemStyle and aid carry no separate flag.
        parcel.writeString(log)
        if (isNew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNew) 1 else 0)
        }
        if (imageRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(imageRatio)
        }
        parcel.writeString(reviewCount)
        if (reviewScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(reviewScore)
        }
        if (predicatedReviewScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(predicatedReviewScore)
        }
        // writeParcelable stores the class name as well, and it records a null value itself, which
        // the reader's readParcelable handles.
        parcel.writeParcelable(shippingInfo, flags)
        if (isExclusive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isExclusive) 1 else 0)
        }
        if (fomo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written through the object's own writeToParcel with no class name. The reader
            // therefore has to know the concrete type and calls the UxGoodsCardFomo creator.
            fomo.writeToParcel(parcel, flags)
        }
        if (brandNameBadgeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many items to decode.
            parcel.writeInt(brandNameBadgeList.size)
            brandNameBadgeList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (metadataEmblemBadgeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(metadataEmblemBadgeList.size)
            metadataEmblemBadgeList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (thumbnailEmblemBadgeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(thumbnailEmblemBadgeList.size)
            thumbnailEmblemBadgeList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (thumbnailNudgeBadgeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(thumbnailNudgeBadgeList.size)
            thumbnailNudgeBadgeList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (metadataEmblemList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(metadataEmblemList.size)
            // Only the enum name is stored, so renaming a UxGoodsCardEmblem constant breaks
            // decoding of parcels written earlier.
            metadataEmblemList.forEach { parcel.writeString(it.name) }
        }
        if (thumbnailEmblemList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(thumbnailEmblemList.size)
            thumbnailEmblemList.forEach { parcel.writeString(it.name) }
        }
        if (thumbnailNudge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbnailNudge.writeToParcel(parcel, flags)
        }
        if (badgeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(badgeList.size)
            badgeList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (couponBadgeComponentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(couponBadgeComponentList.size)
            // Unlike the other lists, each coupon badge is written with writeParcelable, so a
            // class name precedes every element.
            couponBadgeComponentList.forEach { parcel.writeParcelable(it, flags) }
        }
        parcel.writeParcelable(ubl, flags)
        parcel.writeString(performanceMeasurement)
        if (titleLineNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(titleLineNumber)
        }
        if (rankingFluctuation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rankingFluctuation.writeToParcel(parcel, flags)
        }
        if (colorOptionList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(colorOptionList.size)
            colorOptionList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (colorOptionRemainCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(colorOptionRemainCount)
        }
        if (hasRecommendItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasRecommendItem) 1 else 0)
        }
        if (deleteAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The delete action is stored by name and decoded with ShopDeleteAction.valueOf.
            parcel.writeString(deleteAction.name)
        }
        if (managedCategoryList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(managedCategoryList.size)
            managedCategoryList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(cardItemStyle)
        if (isEnabledNotMyTasty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEnabledNotMyTasty) 1 else 0)
        }
        // showRecommendItem is non-nullable, so it is written as a single int with no presence
        // flag.
        parcel.writeInt(if (showRecommendItem) 1 else 0)
        parcel.writeParcelable(oneDayDelivery, flags)

        if (footNote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            footNote.writeToParcel(parcel, flags)
        }
        // aid is the last field. Any new field must be appended at the same position here and in
        // the constructor.
        parcel.writeString(aid)
    }

    // 0 signals that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Delegates to the private Parcel constructor. newArray returns an all-null array of the
    // requested size.
    class Creator : Parcelable.Creator<UxGoodsCard> {
        override fun createFromParcel(parcel: Parcel): UxGoodsCard =
            UxGoodsCard(parcel)

        override fun newArray(size: Int): Array<UxGoodsCard?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxGoodsCard> = Creator()
    }
}
