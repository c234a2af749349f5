/*
 * Gathers a shop's identity, display fields and lifecycle state into one immutable record. It
 * implements ShopIdentifiable so that code needing only a domain and id can accept it. Whether the
 * shop appears disabled in saved products is derived from status and deleteAction together.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.service.models.Shop

data class UmdShop(
    val id: String,
    val shopMainDomain: String,
    val name: String,
    val url: String,
    val logoUrl: String,
    val category: String?,
    val status: ShopState,
    val isFreeShipping: Boolean,
    val customerCenterTel: String?,
    val zpayStatus: Shop.ZpayStatus,
    val bookmarkCount: Int?,
    val ageList: List<String>?,
    val styleList: List<UmdShopStyle>?,
    val deleteAction: ShopDeleteAction
) : ShopIdentifiable {

    /**
     * Both overrides only alias constructor fields, so mainDomain always equals shopMainDomain and
     * shopId always equals id.
     */
    override val mainDomain: String
        get() = shopMainDomain

    override val shopId: String
        get() = id

    // Paused shops count as disabled only when force-removed; shops being closed whenever any delete action is set
    val isDisabledInSavedProduct: Boolean
        get() = when (status) {
            // For example, a DORMANCY shop with deleteAction NONE stays enabled, while
            // FORCED_REMOVE disables it.
            ShopState.RENEWAL, ShopState.DORMANCY, ShopState.BAD_WORKING -> deleteAction == ShopDeleteAction.FORCED_REMOVE
            ShopState.DELETION_REQUEST, ShopState.STOPPED -> deleteAction != ShopDeleteAction.NONE
            else -> false
        }
}
