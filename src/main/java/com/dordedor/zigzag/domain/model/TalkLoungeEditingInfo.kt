/*
 * Holds the settings for editing a talk lounge post and moves them through Android Parcels with
 * hand-written writeToParcel and createFromParcel pairs. The outer class writes its nested
 * category list and reward requirements through their own methods, then the info components,
 * links, module type names, placeholders and product ids in a fixed sequence. Its CREATOR reads
 * them back in exactly that sequence, so adding or reordering a field means changing both sides
 * together. Lists go out as a count followed by elements, and enums go out as name strings that
 * are restored with valueOf.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.paris.element.TextElement
import kotlinx.parcelize.parcelableCreator

@ClassRetainedMarker
data class TalkLoungeEditingInfo(
    val enabledCategoryList: TalkLoungeEnabledCategoryList,
    val rewardedQuestionRewardList: List<RewardedQuestionRequirement>,
    val rewardedQuestionRewardChoice: TalkLoungeInfoComponent,
    val communityGuideLine: TalkLoungeInfoLink,
    val rewardedQuestionNotice: TalkLoungeInfoLink,
    val rewardedQuestionPolicy: TalkLoungeInfoComponent,
    val rewardedQuestionShortage: TalkLoungeInfoComponent,
    val enabledModuleTypeList: List<TalkLoungeModuleType>,
    val bodyPlaceholder: TextElement,
    val cancelTalkCreationNotice: TalkLoungeInfoComponent,
    val forceBodyPlaceholder: TextElement?,
    val mandatoryUsingModuleTypeList: List<TalkLoungeModuleType>,
    val mandatoryProductIdList: List<String>
) : Parcelable {
    @ClassRetainedMarker
    data class TalkLoungeEnabledCategoryList(
        val itemList: List<TalkLoungeCategory>
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The count goes first so createFromParcel knows how many categories to read; an empty
            // list writes just 0.
            dest.writeInt(itemList.size)
            itemList.forEach { it.writeToParcel(dest, flags) }
        }

        companion object CREATOR : Parcelable.Creator<TalkLoungeEnabledCategoryList> {
            override fun createFromParcel(parcel: Parcel): TalkLoungeEnabledCategoryList {
                return TalkLoungeEnabledCategoryList(
                    itemList = List(parcel.readInt()) {
                        // parcelableCreator returns the Parcelize-generated creator for
                        // TalkLoungeCategory, which reads what that element's writeToParcel above
                        // produced.
                        parcelableCreator<TalkLoungeCategory>().createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<TalkLoungeEnabledCategoryList?> {
                return arrayOfNulls(size)
            }
        }
    }

    @ClassRetainedMarker
    data class RewardedQuestionRequirement(
        val rewardType: RewardType,
        val maxAmount: Int,
        val minAmount: Int,
        val optionRewardAmountList: List<Int>
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The enum is stored by name, not ordinal, and is read back with valueOf, which throws
            // IllegalArgumentException for a name it does not know.
            dest.writeString(rewardType.name)
            dest.writeInt(maxAmount)
            dest.writeInt(minAmount)
            dest.writeInt(optionRewardAmountList.size)
            optionRewardAmountList.forEach { dest.writeInt(it) }
        }

        companion object CREATOR : Parcelable.Creator<RewardedQuestionRequirement> {
            /**
             * Reads in write order: name, max, min, then a count and that many ints. For example,
             * POINT, 500, 100, 2, 100, 300 becomes POINT with max 500, min 100 and options [100,
             * 300].
             */
            override fun createFromParcel(parcel: Parcel): RewardedQuestionRequirement {
                return RewardedQuestionRequirement(
                    rewardType = RewardType.valueOf(parcel.readString()!!),
                    maxAmount = parcel.readInt(),
                    minAmount = parcel.readInt(),
                    optionRewardAmountList = List(parcel.readInt()) { parcel.readInt() }
                )
            }

            override fun newArray(size: Int): Array<RewardedQuestionRequirement?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Takes the first POINT entry, or null if there is none, and ignores later duplicates. It is
     * evaluated once at construction, and because it is declared in the body it is left out of
     * equals, hashCode and toString.
     */
    val pointRequirement: RewardedQuestionRequirement? =
        rewardedQuestionRewardList.firstOrNull { it.rewardType == RewardType.POINT }

    val mileageRequirement: RewardedQuestionRequirement? =
        rewardedQuestionRewardList.firstOrNull { it.rewardType == RewardType.MILEAGE }

    /**
     * Unlike the two requirements above, this is a getter that reads the nested list on every
     * access.
     */
    val categoryList: List<TalkLoungeCategory>
        get() = enabledCategoryList.itemList

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        enabledCategoryList.writeToParcel(dest, flags)
        dest.writeInt(rewardedQuestionRewardList.size)
        rewardedQuestionRewardList.forEach { it.writeToParcel(dest, flags) }
        rewardedQuestionRewardChoice.writeToParcel(dest, flags)
        communityGuideLine.writeToParcel(dest, flags)
        rewardedQuestionNotice.writeToParcel(dest, flags)
        rewardedQuestionPolicy.writeToParcel(dest, flags)
        rewardedQuestionShortage.writeToParcel(dest, flags)
        dest.writeInt(enabledModuleTypeList.size)
        enabledModuleTypeList.forEach { dest.writeString(it.name) }
        // writeParcelable writes the class name before the data, so readParcelable can locate the
        // creator. It also accepts null, which forceBodyPlaceholder relies on below.
        dest.writeParcelable(bodyPlaceholder, flags)
        cancelTalkCreationNotice.writeToParcel(dest, flags)
        dest.writeParcelable(forceBodyPlaceholder, flags)
        dest.writeInt(mandatoryUsingModuleTypeList.size)
        mandatoryUsingModuleTypeList.forEach { dest.writeString(it.name) }
        // This writes a count and then each string, matching createStringArrayList on the read
        // side.
        dest.writeStringList(mandatoryProductIdList)
    }

    companion object CREATOR : Parcelable.Creator<TalkLoungeEditingInfo> {
        /**
         * Each read consumes the next bytes in the order writeToParcel produced them, so the
         * argument order here must follow those writes one for one.
         */
        override fun createFromParcel(parcel: Parcel): TalkLoungeEditingInfo {
            return TalkLoungeEditingInfo(
                enabledCategoryList = TalkLoungeEnabledCategoryList.CREATOR.createFromParcel(parcel),
                rewardedQuestionRewardList = List(parcel.readInt()) {
                    RewardedQuestionRequirement.CREATOR.createFromParcel(parcel)
                },
                rewardedQuestionRewardChoice = parcelableCreator<TalkLoungeInfoComponent>().createFromParcel(parcel),
                communityGuideLine = parcelableCreator<TalkLoungeInfoLink>().createFromParcel(parcel),
                rewardedQuestionNotice = parcelableCreator<TalkLoungeInfoLink>().createFromParcel(parcel),
                rewardedQuestionPolicy = parcelableCreator<TalkLoungeInfoComponent>().createFromParcel(parcel),
                rewardedQuestionShortage = parcelableCreator<TalkLoungeInfoComponent>().createFromParcel(parcel),
                enabledModuleTypeList = List(parcel.readInt()) { TalkLoungeModuleType.valueOf(parcel.readString()!!) },
                bodyPlaceholder = parcel.readParcelable(TalkLoungeEditingInfo::class.java.classLoader)!!,
                cancelTalkCreationNotice = parcelableCreator<TalkLoungeInfoComponent>().createFromParcel(parcel),
                forceBodyPlaceholder = parcel.readParcelable(TalkLoungeEditingInfo::class.java.classLoader),
                mandatoryUsingModuleTypeList = List(parcel.readInt()) { TalkLoungeModuleType.valueOf(parcel.readString()!!) },
                mandatoryProductIdList = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<TalkLoungeEditingInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * These constant names are the strings written to parcels, so renaming one changes both what
     * is written and what valueOf accepts.
     */
    enum class RewardType {
        MILEAGE,
        POINT
    }
}
