/*
 * Parcelable shop summary holding an id, a name, two integer status codes and a ShopDeleteAction,
 * all required.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.model.shop.ShopDeleteAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxGoodsCardShopInfo(
    val id: String,
    val name: String,
    val state: Int,
    val zpayStatus: Int,
    val deleteAction: ShopDeleteAction
) : Parcelable
