/*
 * Holds a user's body profile as five numeric measurements plus optional foot and skin entries,
 * reports how complete it is, and writes itself into an Android Parcel by hand. inputStatus
 * collects one status per field through getStatusList and passes that list to a list-level
 * inputStatus to combine them. writeToParcel and Creator.createFromParcel must visit the fields in
 * the same order, because the reader finds each value only by its position.
 */
package com.dordedor.zigzag.feature.login.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker

@ClassRetainedMarker
data class UserAccountBody(
    val height: UserAccountBodyValue,
    val weight: UserAccountBodyValue,
    val upperSize: UserAccountBodyValue,
    val bottomSize: UserAccountBodyValue,
    val shoeSize: UserAccountBodyValue,
    val footShape: List<UserAccountBodyStringValue>?,
    val skinConcern: List<UserAccountBodyStringValue>?,
    val skinTone: UserAccountBodyStringValue?,
    val skinToneBase: UserAccountBodyStringValue?,
    val skinType: UserAccountBodyStringValue?,
) : Parcelable, UserAccountBodyInputStatusProvider {

    /**
     * Always yields ten statuses in declaration order, since a null optional field adds NONE
     * instead of being skipped.
     */
    private fun getStatusList() = listOf(
        height.inputStatus(),
        weight.inputStatus(),
        upperSize.inputStatus(),
        bottomSize.inputStatus(),
        shoeSize.inputStatus(),
        footShape?.inputStatus() ?: UserAccountBodyInputStatus.NONE,
        skinConcern?.inputStatus() ?: UserAccountBodyInputStatus.NONE,
        skinTone?.inputStatus() ?: UserAccountBodyInputStatus.NONE,
        skinToneBase?.inputStatus() ?: UserAccountBodyInputStatus.NONE,
        skinType?.inputStatus() ?: UserAccountBodyInputStatus.NONE,
    )

    override fun inputStatus(): UserAccountBodyInputStatus {
        // The lambda returns each status unchanged, so the list extension combines the raw
        // statuses.
        val result = getStatusList().inputStatus { status ->
            status
        }
        return result

    }

    /**
     * Reads fields in the exact order writeToParcel writes them, so a change on one side must be
     * mirrored on the other or later fields decode from the wrong bytes.
     */
    class Creator : Parcelable.Creator<UserAccountBody> {
        override fun createFromParcel(parcel: Parcel): UserAccountBody {
            val height = UserAccountBodyValue.CREATOR.createFromParcel(parcel)
            val weight = UserAccountBodyValue.CREATOR.createFromParcel(parcel)
            val upperSize = UserAccountBodyValue.CREATOR.createFromParcel(parcel)
            val bottomSize = UserAccountBodyValue.CREATOR.createFromParcel(parcel)
            val shoeSize = UserAccountBodyValue.CREATOR.createFromParcel(parcel)
            // A 0 flag means null; any other flag is followed by a count and that many entries, so
            // a two-item list reads as flag 1, size 2, then two label/value string pairs.
            val footShape = when (parcel.readInt()) {
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    // The count sets both the capacity and the loop bound, so a size of 0 gives an
                    // empty, non-null list.
                    ArrayList<UserAccountBodyStringValue>(size).also { list ->
                        repeat(size) {
                            list.add(UserAccountBodyStringValue.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
            val skinConcern = when (parcel.readInt()) {
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    ArrayList<UserAccountBodyStringValue>(size).also { list ->
                        repeat(size) {
                            list.add(UserAccountBodyStringValue.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
            // Single optional entries use the same flag but no count: 0 reads as null, otherwise
            // one label/value pair follows.
            val skinTone = when (parcel.readInt()) {
                0 -> null
                else -> UserAccountBodyStringValue.CREATOR.createFromParcel(parcel)
            }
            val skinToneBase = when (parcel.readInt()) {
                0 -> null
                else -> UserAccountBodyStringValue.CREATOR.createFromParcel(parcel)
            }
            val skinType = when (parcel.readInt()) {
                0 -> null
                else -> UserAccountBodyStringValue.CREATOR.createFromParcel(parcel)
            }
            return UserAccountBody(
                height, weight, upperSize, bottomSize, shoeSize, footShape, skinConcern, skinTone, skinToneBase, skinType
            )
        }

        override fun newArray(size: Int): Array<UserAccountBody?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAccountBody> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The five required measurements go first with no presence flag, matching the first five
        // reads in createFromParcel.
        height.writeToParcel(parcel, flags)
        weight.writeToParcel(parcel, flags)
        upperSize.writeToParcel(parcel, flags)
        bottomSize.writeToParcel(parcel, flags)
        shoeSize.writeToParcel(parcel, flags)
        // Copying the property into a local lets the smart cast to non-null hold in the else
        // branch; null writes only the 0 flag.
        when (val footShape = footShape) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(footShape.size)
                footShape.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        when (val skinConcern = skinConcern) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(skinConcern.size)
                skinConcern.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        when (val skinTone = skinTone) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                skinTone.writeToParcel(parcel, flags)
            }
        }
        when (val skinToneBase = skinToneBase) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                skinToneBase.writeToParcel(parcel, flags)
            }
        }
        when (val skinType = skinType) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                skinType.writeToParcel(parcel, flags)
            }
        }
    }

}
