/*
 * Packs a product-detail component that holds a list of beauty color chips into a Parcel and
 * unpacks it again. Each chip has a raw display type, an optional color code or image URL, an
 * expanded area, a sold-out flag, an option value id and an optional log object. Serialization is
 * nested and inline. The component writes its type and id, then the list size, then each chip.
 * Each chip writes its expanded area directly rather than through writeParcelable. The nested
 * Parcel constructors must therefore read in exactly the order the writers write.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.log.model.UxUbl
import com.google.gson.annotations.SerializedName

/**
 * 뷰티 컬러 칩
 * */
@ClassRetainedMarker
data class PDPColorChip(
	override val type: PDPComponentType,
	override val id: String,
	val colorChipList: List<BeautyColorChip>,
) : PDPComponent, Parcelable {

	/**
	 * List(size) calls BeautyColorChip(parcel) once per index, in order, and each call reads
	 * exactly one chip's fields. A stored count of 0 gives an empty list.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()?.let { PDPComponentType.valueOf(it) }!!,
		parcel.readString()!!,
		List(parcel.readInt()) { BeautyColorChip(parcel) },
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(type.name)
		parcel.writeString(id)
		// The chips carry no separators, so the size must come first to tell the reader how many
		// chips follow.
		parcel.writeInt(colorChipList.size)
		colorChipList.forEach { colorChip ->
			colorChip.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int = 0

	@ClassRetainedMarker
	data class BeautyColorChip(
		val name: String,
		@SerializedName("display_type") private val displayTypeRaw: String,
		val colorCode: String?,
		val imageUrl: String?,
		val expandedArea: ExpandedArea,
		val isSoldout: Boolean,
		val optionValueId: String,
		val ubl: UxUbl?,
	) : Parcelable {

		// Unknown raw values fall back to UNKNOWN
		val displayType: DisplayType
			get() = try {
				// The raw string is parsed again on every access. valueOf is case-sensitive, so
				// for example "image" gives UNKNOWN.
				DisplayType.valueOf(displayTypeRaw)
			} catch (e: IllegalArgumentException) {
				DisplayType.UNKNOWN
			}

		/**
		 * The expanded area is read inline between imageUrl and the sold-out flag, which matches
		 * the write order in writeToParcel. ubl is the only field read through readParcelable.
		 */
		constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString(),
			parcel.readString(),
			ExpandedArea(parcel),
			parcel.readInt() != 0,
			parcel.readString()!!,
			parcel.readParcelable(BeautyColorChip::class.java.classLoader),
		)

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(name)
			// The raw string is written rather than the resolved enum, so an unrecognized value
			// survives the round trip unchanged.
			parcel.writeString(displayTypeRaw)
			parcel.writeString(colorCode)
			parcel.writeString(imageUrl)
			expandedArea.writeToParcel(parcel, flags)
			// The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
			parcel.writeInt(if (isSoldout) 1 else 0)
			parcel.writeString(optionValueId)
			parcel.writeParcelable(ubl, flags)
		}

		override fun describeContents(): Int = 0

		@ClassRetainedMarker
		data class ExpandedArea(
			@SerializedName("display_type") private val displayTypeRaw: String,
			val colorCode: String?,
			val imageUrl: String?,
		) : Parcelable {

			// Unknown raw values fall back to UNKNOWN
			val displayType: DisplayType
				get() = try {
					DisplayType.valueOf(displayTypeRaw)
				} catch (e: IllegalArgumentException) {
					DisplayType.UNKNOWN
				}

			/**
			 * Only displayTypeRaw is required to be non-null. colorCode and imageUrl may be
			 * absent.
			 */
			constructor(parcel: Parcel) : this(
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString(),
			)

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(displayTypeRaw)
				parcel.writeString(colorCode)
				parcel.writeString(imageUrl)
			}

			override fun describeContents(): Int = 0

			companion object {
				/**
				 * This CREATOR serves reads done through readParcelable. BeautyColorChip does not
				 * use it, because it calls the ExpandedArea(parcel) constructor directly.
				 */
				@JvmField
				val CREATOR = object : Parcelable.Creator<ExpandedArea> {
					override fun createFromParcel(parcel: Parcel): ExpandedArea {
						return ExpandedArea(parcel)
					}

					override fun newArray(size: Int): Array<ExpandedArea?> {
						return arrayOfNulls(size)
					}
				}
			}
		}

		enum class DisplayType {
			IMAGE, COLOR_CODE, UNKNOWN
		}

		companion object {
			@JvmField
			val CREATOR = object : Parcelable.Creator<BeautyColorChip> {
				override fun createFromParcel(parcel: Parcel): BeautyColorChip {
					return BeautyColorChip(parcel)
				}

				override fun newArray(size: Int): Array<BeautyColorChip?> {
					return arrayOfNulls(size)
				}
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<PDPColorChip> {
			override fun createFromParcel(parcel: Parcel): PDPColorChip {
				return PDPColorChip(parcel)
			}

			override fun newArray(size: Int): Array<PDPColorChip?> {
				return arrayOfNulls(size)
			}
		}
	}
}
