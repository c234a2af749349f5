package com.dordedor.zigzag.service.shop.model

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.google.gson.annotations.SerializedName

/**
 * 쇼핑몰 정보를 나타내는 클래스
 *
 * @property mainDomain 대표도메인
 * @property name 쇼핑몰명
 * @property url 웹페이지 주소
 * @property shopId 쇼핑몰 id
 * @property logoUri 로고 이미지 주소
 * @property logoUpdated 로고 갱신 시각
 */
data class LegacyShop(
    @SerializedName(value = "si")
    override val mainDomain: String = "",

    @SerializedName(value = "n")
    val name: String = "",

    @SerializedName(value = "u")
    val url: String = "",

    @SerializedName(value = "i")
    override val shopId: String = NO_ID,

    @SerializedName(value = "l")
    private var logoUpdated: Long = 0
) : Parcelable, ShopIdentifiable {

    constructor(name: String, url: String, shopId: String) : this("", name, url, shopId)

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    var logoUri = ""
        private set

    /**
     * 고객센터 전화번호 (the shop list's "t"); null when the shop gives none. Declared in the body
     * like logoUri, so it is parcelled after the constructor fields.
     */
    @SerializedName(value = "t")
    var customerCenterTel: String? = null
        private set

    override fun describeContents(): Int = 0

    /**
     * Field order must match the reads in CREATOR exactly. logoUri is not written, so an
     * unparcelled instance has an empty logoUri until initialize runs.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mainDomain)
        dest.writeString(name)
        dest.writeString(url)
        dest.writeString(shopId)
        dest.writeLong(logoUpdated)
        dest.writeString(customerCenterTel)
    }

    companion object {
        const val NO_ID = ""

        @JvmField val CREATOR = object : Parcelable.Creator<LegacyShop> {
            override fun createFromParcel(parcel: Parcel): LegacyShop = LegacyShop(
                mainDomain = parcel.readString()!!,
                name = parcel.readString()!!,
                url = parcel.readString()!!,
                shopId = parcel.readString()!!,
                logoUpdated = parcel.readLong()
            ).apply { customerCenterTel = parcel.readString() }

            override fun newArray(size: Int): Array<LegacyShop?> = arrayOfNulls(size)
        }

        fun getInvalid(webUrl: String): LegacyShop {
            return LegacyShop("", webUrl, "")
        }
    }

    /**
     * 로고 이미지 주소를 만들고 초기화한다.
     *
     * @param logoUrlPrefix 로고 이미지 주소의 공통 부분
     */
    fun initialize(logoUrlPrefix: String) {
        // logoUpdated is multiplied by 60000 in Long arithmetic, so a logoUpdated of 2 gives
        // "<prefix><mainDomain>.jpg?120000". A new logoUpdated changes the query string.
        logoUri = logoUrlPrefix + mainDomain + ".jpg?" + logoUpdated * (60 * 1000)
    }
}
