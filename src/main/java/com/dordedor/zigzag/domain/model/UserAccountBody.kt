/*
 * Holds a user's body measurements and skin attributes, and passes them between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, with an int presence flag
 * before each nullable field and a count before each list. The Creator reads them back in exactly
 * that order. The same fields also feed a combined input status: each is reduced to COMPLETED,
 * PROCEEDING or NONE, and the provider's list summary folds those ten values into one.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UserAccountBody(val height: UserAccountBodyValue,
                           val weight: UserAccountBodyValue,
                           val upperSize: UserAccountBodyValue,
                           val bottomSize: UserAccountBodyValue,
                           val shoeSize: UserAccountBodyValue,
                           val footShape: List<UserAccountBodyStringValue>?,
                           val skinConcern: List<UserAccountBodyStringValue>?,
                           val skinTone: UserAccountBodyStringValue?,
                           val skinToneBase: UserAccountBodyStringValue?,
                           val skinType: UserAccountBodyStringValue?): Parcelable, UserAccountBodyInputStatusProvider {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAccountBody> = Creator()
    }

    class Creator : Parcelable.Creator<UserAccountBody> {
        /**
         * Reads must mirror writeToParcel field for field. The five required values are read
         * directly with no presence flag, so reordering either side corrupts every later field.
         */
        override fun createFromParcel(parcel: Parcel): UserAccountBody {
            return UserAccountBody(
                    height = UserAccountBodyValue.CREATOR.createFromParcel(parcel),
                    weight = UserAccountBodyValue.CREATOR.createFromParcel(parcel),
                    upperSize = UserAccountBodyValue.CREATOR.createFromParcel(parcel),
                    bottomSize = UserAccountBodyValue.CREATOR.createFromParcel(parcel),
                    shoeSize = UserAccountBodyValue.CREATOR.createFromParcel(parcel),
                    footShape = if (parcel.readInt() == 0) null else {
                        // The count written after the flag sets both the capacity and the loop
                        // length; for example, flag 1 then count 2 reads two values.
                        val count = parcel.readInt()
                        ArrayList<UserAccountBodyStringValue>(count).apply {
                            repeat(count) {
                                add(UserAccountBodyStringValue.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    skinConcern = if (parcel.readInt() == 0) null else {
                        val count = parcel.readInt()
                        ArrayList<UserAccountBodyStringValue>(count).apply {
                            repeat(count) {
                                add(UserAccountBodyStringValue.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    skinTone = if (parcel.readInt() == 0) null else UserAccountBodyStringValue.CREATOR.createFromParcel(parcel),
                    skinToneBase = if (parcel.readInt() == 0) null else UserAccountBodyStringValue.CREATOR.createFromParcel(parcel),
                    skinType = if (parcel.readInt() == 0) null else UserAccountBodyStringValue.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an all-null array of the requested size, as the Creator contract for arrays
         * expects.
         */
        override fun newArray(size: Int): Array<out UserAccountBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel layout that createFromParcel relies on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        height.writeToParcel(out, flags)
        weight.writeToParcel(out, flags)
        upperSize.writeToParcel(out, flags)
        bottomSize.writeToParcel(out, flags)
        shoeSize.writeToParcel(out, flags)
        // A 0 flag marks null. A 1 flag is followed by the size, then each element. A non-null
        // empty list writes 1, 0 and reads back as an empty list, not null.
        if (footShape == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(footShape.size)
            footShape.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (skinConcern == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(skinConcern.size)
            skinConcern.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // Single optional values use the same flag but no count.
        if (skinTone == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            skinTone.writeToParcel(out, flags)
        }

        if (skinToneBase == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            skinToneBase.writeToParcel(out, flags)
        }

        if (skinType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            skinType.writeToParcel(out, flags)
        }
    }

    /**
     * Rebuilt on every access, always with ten entries. Missing optional fields count as NONE, and
     * each list is reduced to one status by the provider's list extension.
     */
    private val statusList: List<UserAccountBodyInputStatus>
        get() {
            return listOf(height.inputStatus(), weight.inputStatus(), upperSize.inputStatus(), bottomSize.inputStatus(), shoeSize.inputStatus(),
                    footShape?.inputStatus() ?: UserAccountBodyInputStatus.NONE,
                    skinConcern?.inputStatus() ?: UserAccountBodyInputStatus.NONE,
                    skinTone?.inputStatus() ?: UserAccountBodyInputStatus.NONE,
                    skinToneBase?.inputStatus() ?: UserAccountBodyInputStatus.NONE,
                    skinType?.inputStatus() ?: UserAccountBodyInputStatus.NONE)
        }

    /**
     * The entries are already statuses, so the selector is identity. For example, all ten
     * COMPLETED gives COMPLETED, while three of ten gives PROCEEDING.
     */
    override fun inputStatus(): UserAccountBodyInputStatus {
        return statusList.inputStatus { it }
    }
}
