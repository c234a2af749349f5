package com.dordedor.zigzag.core.repository

import com.dordedor.zigzag.domain.model.ShopIdentifier
import com.dordedor.zigzag.domain.model.ShopTagCount
import com.dordedor.zigzag.domain.model.ShopTagUpdateInfo
import com.dordedor.zigzag.domain.model.TaggedShop

/**
 * The user's shop tags (data.repository.ShopTagRepositoryImpl): kept on the device until the user
 * metadata migration is done, on the server from then on.
 */
interface ShopTagRepository {
    /** Removes these tags from every shop. */
    suspend fun deleteShopTagList(tags: List<String>)

    /** The tags of one shop. */
    suspend fun fetchShopTagList(identifier: ShopIdentifier): List<String>

    /** Every tag with the number of shops carrying it. */
    suspend fun fetchShopTagListWithCount(): List<ShopTagCount>

    /** The shop's tags and the suggested tags, for the edit screen. */
    suspend fun fetchShopTagUpdateInfo(identifier: ShopIdentifier): ShopTagUpdateInfo

    /** The shops carrying a tag (the server query takes the tag). */
    suspend fun fetchTaggedShopList(shopId: String): List<TaggedShop>

    /** Replaces the shop's tags. */
    suspend fun updateShopTagList(identifier: ShopIdentifier, tags: List<String>)
}
