package com.dordedor.zigzag.data.network

import com.dordedor.zigzag.domain.model.ShopDeleteAction
import com.dordedor.zigzag.domain.model.ShopState
import com.dordedor.zigzag.domain.model.ShopTagCount
import com.dordedor.zigzag.domain.model.SuggestionShopTags
import com.dordedor.zigzag.domain.model.TaggedShop
import com.dordedor.zigzag.domain.model.UmdShop
import com.dordedor.zigzag.local.preference.UserMetadataPreference
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.models.Shop
import com.dordedor.zigzag.service.models.TaggedShopTag
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.service.models.TaggedShop as LocalTaggedShop

/**
 * The shop tags kept on this device (ShopTagRepositoryImpl reads them until the user metadata
 * migration is done): one document per shop in UserMetadataPreference, keyed by the shop's main
 * domain, holding its tags with the time each was added.
 */
class ShopTagLocalDataSource(
    private val preference: UserMetadataPreference,
    private val shopService: ShopService,
) {

    private fun taggedShops(): List<LocalTaggedShop> = preference.taggedShopList.map { LocalTaggedShop(it) }

    /** Tags of every shop, newest first; a tag carried by several shops appears once. */
    private fun allTags(): List<String> =
        taggedShops().flatMap { it.tagList }.sortedByDescending { it.createdAt }.map { it.tag }.distinct()

    fun fetchShopTagList(mainDomain: String): List<String> =
        taggedShops().firstOrNull { it.mainDomain == mainDomain }?.tagList?.map { it.tag }.orEmpty()

    /** Each tag with the number of shops carrying it, the most used first. */
    fun fetchShopTagListWithCount(): List<ShopTagCount> {
        val shops = taggedShops()
        return allTags()
            .map { tag -> ShopTagCount(tag, shops.count { shop -> shop.tagList.any { it.tag == tag } }) }
            .sortedByDescending { it.count }
    }

    /** On the device the suggestions are the tags already given to any shop. */
    fun fetchSuggestionTagList(): List<SuggestionShopTags> {
        val tags = allTags()
        return if (tags.isEmpty()) emptyList() else listOf(SuggestionShopTags("", tags))
    }

    fun fetchTaggedShopList(tag: String): List<TaggedShop> {
        val savedShopIds = preference.savedShopIdList
        return taggedShops()
            .filter { shop -> shop.tagList.any { it.tag == tag } }
            .map { taggedShop ->
                val shop = shopService.get(taggedShop.mainDomain)
                val shopId = taggedShop.shopId ?: shop.shopId
                TaggedShop(
                    shop = UmdShop(
                        id = shopId,
                        shopMainDomain = taggedShop.mainDomain,
                        name = shop.name.ifEmpty { taggedShop.mainDomain },
                        url = shop.url,
                        logoUrl = shop.logoUri,
                        category = null,
                        status = ShopState.NORMAL,
                        isFreeShipping = false,
                        customerCenterTel = null,
                        zpayStatus = Shop.ZpayStatus.NOT_SUPPORTED,
                        bookmarkCount = null,
                        ageList = null,
                        styleList = null,
                        deleteAction = ShopDeleteAction.NONE,
                    ),
                    isSavedShop = savedShopIds.contains(shopId),
                    tagList = taggedShop.tagList.map { it.tag },
                )
            }
    }

    /**
     * Replaces the shop's tags; tags it already had keep their time, new ones get the current
     * time. An empty list removes the shop's document.
     */
    fun updateShopTagList(mainDomain: String, shopId: String, tags: List<String>) {
        val now = MetadataService.currentTimeMillis().toDouble()
        val shops = taggedShops()
        val previous = shops.firstOrNull { it.mainDomain == mainDomain }?.tagList.orEmpty()
        val updated = LocalTaggedShop(
            mainDomain,
            shopId.ifEmpty { null },
            tags.distinct().map { tag -> previous.firstOrNull { it.tag == tag } ?: TaggedShopTag(tag, now) },
        )
        val others = shops.filterNot { it.mainDomain == mainDomain }
        preference.saveTaggedShopList(if (updated.tagList.isEmpty()) others else others + updated)
    }

    /** Removes these tags from every shop; shops left without tags are dropped. */
    fun deleteShopTagList(tags: List<String>) {
        val updated = taggedShops().map { shop ->
            shop.copy(tagList = shop.tagList.filterNot { it.tag in tags })
        }.filter { it.tagList.isNotEmpty() }
        preference.saveTaggedShopList(updated)
    }
}
