/*
 * Immutable shop record that @Parcelize makes Parcelable, so it can be passed between Android
 * components. It implements ShopIdentifiable by forwarding that interface's shopId and mainDomain
 * to the id and shopMainDomain fields.
 */
package com.dordedor.zigzag.shared_model.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.dordedor.zigzag.domain.model.ShopIdentifiable

@Parcelize
data class Shop(
    val id: String,
    val shopMainDomain: String,
    val name: String,
    val url: String,
    val logoUrl: String,
    val category: String?,
    val status: ShopState,
    val isFreeShipping: Boolean,
    val customerCenterTel: String?,
    val bookmarkCount: Int?,
    val ageList: List<String>?,
    val styleList: List<ShopStyle>?,
    val deleteAction: ShopDeleteAction
) : ShopIdentifiable, Parcelable {

    /**
     * Both overrides read the constructor fields directly, so they always match the stored values.
     */
    override val shopId: String
        get() = id
    override val mainDomain: String
        get() = shopMainDomain
}
