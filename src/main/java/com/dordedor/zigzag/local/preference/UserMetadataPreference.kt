package com.dordedor.zigzag.local.preference

import android.content.Context
import com.dordedor.zigzag.preference.blocking.BasePreference
import com.dordedor.zigzag.service.models.MyGoods
import com.dordedor.zigzag.service.models.TaggedShop
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The user's data as this device keeps it apart from the account: saved shops (shop ids), saved
 * goods and tagged shops (one JSON document each, in the property form of MyGoods / TaggedShop)
 * and the goods tags (tag names). The user metadata upload (MigrationRepositoryImpl.makeUserData)
 * sends these copies under "bm", "mg", "uts" and "tl"; each owning service hands on its own part as
 * dataForUserData. A document that does not parse is left out.
 */
class UserMetadataPreference(context: Context) : BasePreference(context) {

    private var savedShopIdSet by stringSetDelegator(emptySet())
    private var myGoodsDocumentSet by stringSetDelegator(emptySet())
    private var taggedShopDocumentSet by stringSetDelegator(emptySet())
    private var myGoodsTagSet by stringSetDelegator(emptySet())

    private val gson = Gson()
    private val documentType = object : TypeToken<Map<String, Any?>>() {}.type

    private fun decode(json: String): Map<String, Any?>? =
        runCatching { gson.fromJson<Map<String, Any?>>(json, documentType) }.getOrNull()

    val savedShopIdList: List<String>
        get() = savedShopIdSet.toList()

    val myGoodsList: List<Map<String, Any>>
        get() = myGoodsDocumentSet.mapNotNull { decode(it) }
            .map { document ->
                // MyGoods reads a map without null values; an absent key reads the same as a null one.
                val properties = document.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                MyGoods(properties).toCBLProperties()
            }

    val taggedShopList: List<Map<String, Any?>>
        get() = taggedShopDocumentSet.mapNotNull { decode(it) }.map { TaggedShop(it).toCBLProperties() }

    /** Replaces the tagged shops with these, one JSON document each (ShopTagLocalDataSource). */
    fun saveTaggedShopList(taggedShops: List<TaggedShop>) {
        taggedShopDocumentSet = taggedShops.map { gson.toJson(it.toCBLProperties()) }.toSet()
    }

    val myGoodsTagList: List<String>
        get() = myGoodsTagSet.toList()
}
