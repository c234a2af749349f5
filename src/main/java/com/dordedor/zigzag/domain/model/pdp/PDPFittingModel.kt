/*
 * Carries a product page component listing fitting models with their sizes and profile images, and
 * turns both the outer model and each nested model into a Parcel by hand. The outer writeToParcel
 * writes the type as its enum name, then the id, then a count, then each nested model inline
 * through the nested writeToParcel, and finally the ubl. The outer Creator reads the same fields
 * in the same order and uses the count to rebuild the list through the nested CREATOR. If any
 * write or read step is added or moved on only one side, every later field is misread.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.log.model.UxUbl

/**
 * 상품의 핏 정보를 표시를 위한 모델입니다.
 */
@ClassRetainedMarker
data class PDPFittingModel(
    override val type: PDPComponentType,
    override val id: String,
    val modelList: List<PDPProductFittingModel>,
    val ubl: UxUbl?,
) : Parcelable, PDPComponent {
    @ClassRetainedMarker
    data class PDPProductFittingModel(
        val id: String,
        val name: String,
        val fittingSizeList: List<String>?,
        val sizeTextList: List<String>,
        val profileImageUrl: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * fittingSizeList may be null, and writeStringList records that, so createStringArrayList
         * in the Creator returns null for it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            dest.writeStringList(fittingSizeList)
            dest.writeStringList(sizeTextList)
            dest.writeString(profileImageUrl)
        }

        class Creator : Parcelable.Creator<PDPProductFittingModel> {
            override fun createFromParcel(parcel: Parcel): PDPProductFittingModel {
                // The !! calls throw NullPointerException if id, name, sizeTextList or
                // profileImageUrl comes back null; only fittingSizeList may be null.
                return PDPProductFittingModel(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    fittingSizeList = parcel.createStringArrayList(),
                    sizeTextList = parcel.createStringArrayList()!!,
                    profileImageUrl = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<PDPProductFittingModel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PDPProductFittingModel> = Creator()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Storing the enum by name means valueOf in the Creator throws IllegalArgumentException if
        // the name is not a PDPComponentType constant.
        dest.writeString(type.name)
        dest.writeString(id)
        // The nested models have no list wrapper, so this count tells the Creator how many blocks
        // to read, for example 2 followed by two blocks of five fields each.
        dest.writeInt(modelList.size)
        modelList.forEach { it.writeToParcel(dest, flags) }
        dest.writeParcelable(ubl, flags)
    }

    class Creator : Parcelable.Creator<PDPFittingModel> {
        override fun createFromParcel(parcel: Parcel): PDPFittingModel {
            val type = parcel.readString()!!.let { PDPComponentType.valueOf(it) }
            val id = parcel.readString()!!
            val modelsSize = parcel.readInt()
            val models = ArrayList<PDPProductFittingModel>(modelsSize).apply {
                repeat(modelsSize) { add(PDPProductFittingModel.CREATOR.createFromParcel(parcel)) }
            }
            val ubl = parcel.readParcelable<UxUbl>(PDPFittingModel::class.java.classLoader)
            return PDPFittingModel(
                type = type,
                id = id,
                modelList = models,
                ubl = ubl,
            )
        }

        override fun newArray(size: Int): Array<PDPFittingModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PDPFittingModel> = Creator()
    }
}
