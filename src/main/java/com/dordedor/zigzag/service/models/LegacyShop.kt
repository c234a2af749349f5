/*
 * Gson-mapped, parcelable shop record keyed by short JSON names, whose logoUri stays empty until
 * initialize builds it from a prefix.
 */
package com.dordedor.zigzag.service.models

import android.os.Parcelable
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.dordedor.zigzag.presentation.util.ResourceUtils as AppResources
import resource.getString

@Parcelize
data class LegacyShop(
    @SerializedName("si")
    override val mainDomain: String = NO_ID,
    @SerializedName("n")
    val name: String = "",
    @SerializedName("u")
    val url: String = "",
    @SerializedName("i")
    override val shopId: String = NO_ID,
    @SerializedName("l")
    private var logoUpdated: Long = 0L,
    @SerializedName("t")
    val customerCenterTel: String? = null
) : Parcelable, ShopIdentifiable {

    /**
     * Left out of the parcel, so an unparcelled copy has an empty logoUri until initialize runs
     * again.
     */
    @IgnoredOnParcel
    var logoUri: String = NO_ID
        private set

    /**
     * Leaves mainDomain empty, so the built logo URI has only ".jpg?" after the prefix.
     */
    constructor(name: String, url: String, shopId: String) : this(
        mainDomain = NO_ID,
        name = name,
        url = url,
        shopId = shopId
    )

    fun initialize(shopLogoPrefixUrl: String) {
        // For example, prefix "p/", mainDomain "a" and logoUpdated 2 give "p/a.jpg?120000".
        logoUri = shopLogoPrefixUrl + mainDomain + ".jpg?" + logoUpdated * 60 * 1000
    }

    companion object {
        private const val NO_ID = ""

        /**
         * Fallback shop with empty ids and its url read from a string resource.
         */
        val INVALID: LegacyShop =
            LegacyShop("", AppResources.resourceProvider.getString(R.string.zigzag_web_url), "")
    }
}
