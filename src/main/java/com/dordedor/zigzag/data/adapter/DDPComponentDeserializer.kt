/*
 * Parses one JSON object into the DDPComponent subclass named by its "type" field. A private Gson
 * does the parsing, set up with snake_case field naming, whatever registerDeserializers() adds,
 * and a CrJson adapter. It first reads "type" as a DDPComponentType, then parses the whole object
 * into the class that the when matches. Types with no case here, and a missing type, fall to the
 * else branch and produce the base DDPComponent.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.model.DDPImageCarousel
import com.dordedor.zigzag.domain.model.DdpBookmarkProductCardGroup
import com.dordedor.zigzag.domain.model.DdpBookmarkShopCarousel
import com.dordedor.zigzag.domain.model.DdpBookmarkShopNewItemsEntry
import com.dordedor.zigzag.domain.model.DdpRecommendShopList
import com.dordedor.zigzag.domain.model.DdpStoryShopInfoCarousel
import com.dordedor.zigzag.log.model.CrJson
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class DDPComponentDeserializer : JsonDeserializer<DDPComponent> {

    /**
     * Nested fields are parsed by this instance rather than by the caller's context, so this
     * configuration applies to them. LOWER_CASE_WITH_UNDERSCORES maps a property such as shopName
     * to the key shop_name.
     */
    private val gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .let { builder -> builder.registerDeserializers() }
        .registerTypeAdapter(CrJson::class.java, CrJsonDeserializer())
        .create()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DDPComponent {
        // An array, a primitive or JsonNull throws here instead of returning null, and the
        // JsonParseException propagates out of Gson to its caller.
        if (json == null || !json.isJsonObject) throw JsonParseException("DDPComponent required JsonObject")

        val jsonObject = json.asJsonObject
        // When "type" is absent, get returns null and Gson's fromJson returns null for it, so the
        // when takes the else branch.
        val type = gson.fromJson<DDPComponentType>(
            jsonObject.get("type"),
            object : TypeToken<DDPComponentType>() {}.type
        )

        return when (type) {
            // Each !! turns a null result from Gson into a NullPointerException, which keeps the
            // return type non-null.
            DDPComponentType.IMAGE_CAROUSEL ->
                gson.fromJson<DDPImageCarousel>(jsonObject, object : TypeToken<DDPImageCarousel>() {}.type)!!
            DDPComponentType.BOOKMARK_SHOP_NEW_ITEMS_ENTRY ->
                gson.fromJson<DdpBookmarkShopNewItemsEntry>(
                    jsonObject,
                    object : TypeToken<DdpBookmarkShopNewItemsEntry>() {}.type
                )!!
            DDPComponentType.BOOKMARK_SHOPS_CAROUSEL ->
                gson.fromJson<DdpBookmarkShopCarousel>(
                    jsonObject,
                    object : TypeToken<DdpBookmarkShopCarousel>() {}.type
                )!!
            // List and carousel payloads share DdpBookmarkShopCarousel, so a change to that class
            // affects both component types.
            DDPComponentType.BOOKMARK_SHOPS_LIST ->
                gson.fromJson<DdpBookmarkShopCarousel>(
                    jsonObject,
                    object : TypeToken<DdpBookmarkShopCarousel>() {}.type
                )!!
            DDPComponentType.RECOMMEND_SHOP_LIST ->
                gson.fromJson<DdpRecommendShopList>(
                    jsonObject,
                    object : TypeToken<DdpRecommendShopList>() {}.type
                )!!
            DDPComponentType.BOOKMARK_SHOPS_PRODUCTS_GROUP ->
                gson.fromJson<DdpBookmarkProductCardGroup>(
                    jsonObject,
                    object : TypeToken<DdpBookmarkProductCardGroup>() {}.type
                )!!

            DDPComponentType.STORY_SHOP_INFO_CAROUSEL,
            DDPComponentType.STORY_SHOP_INFO_CAROUSEL_EMPTY ->
                gson.fromJson<DdpStoryShopInfoCarousel>(
                    jsonObject,
                    object : TypeToken<DdpStoryShopInfoCarousel>() {}.type
                )!!

            else ->
                gson.fromJson<DDPComponent>(jsonObject, object : TypeToken<DDPComponent>() {}.type)!!
        }
    }
}
