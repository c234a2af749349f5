/*
 * Turns a JSON string sent from a web page into one immutable record holding product identity, a
 * shop ID list, an image and logging data. parse reads the top-level fields and builds a
 * navigation from "navigation". It also reads the "ubl" object, whose "data" entry may be an
 * object or a string holding JSON; ubl and data together feed the log object, and data alone feeds
 * the extra parameters. Fields that are missing or the wrong type become null or empty instead of
 * failing the whole parse. resolveLogObject later chooses between the parsed log object and a
 * shop-based one.
 */
package com.dordedor.zigzag.util.umd

import app.analytics.LogObject as LogObjectType
import app.analytics.StringValue
import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.StringNavigationName
import com.pelribex.logger.ks_log.createParamMap

/**
 * 웹에서 받은 JSON 데이터를 파싱한 결과
 */
data class ZigzagUmdWebData(
    val catalogProductId: String?,
    val shopId: String?,
    val productIdentifiable: ProductIdentifiable,
    val shopIdList: List<String>,
    val image: String?,
    val navigation: LogNavigation?,
    val logExtraData: HashMap<LogExtraKey, Any>?,
    val logObject: LogObject?,
) {

    companion object {
        private const val KEY_CATALOG_PRODUCT_ID = "catalogProductId"
        private const val KEY_IMAGE = "image"
        private const val KEY_UBL = "ubl"
        private const val KEY_DATA = "data"
        private const val KEY_NAVIGATION = "navigation"
        private const val KEY_SUB = "sub"
        private const val KEY_NAME = "name"
        private const val KEY_OBJECT_ID = "object_id"
        private const val KEY_OBJECT_TYPE = "object_type"
        private const val KEY_OBJECT_IDX = "object_idx"
        private const val KEY_OBJECT_URL = "object_url"
        private const val KEY_OBJECT_SECTION = "object_section"
        private const val KEY_SHOP_ID = "shopId"
        private const val KEY_SHOP_ID_LIST = "shopIdList"

        /**
         * Each entry is converted with toKotlinValue, and entries that convert to null are
         * dropped; the result is null both for null input and when no entry survives, so callers
         * never receive an empty map.
         */
        private fun parseExtraData(jsonObject: JsonObject?): HashMap<LogExtraKey, Any>? {
            if (jsonObject == null) return null
            val extraData = createParamMap()
            jsonObject.entrySet().forEach { (key, value) ->
                toKotlinValue(value)?.let { extraData[StringValue(key)] = it }
            }
            return if (extraData.isEmpty()) null else extraData
        }

        /**
         * Each field is looked up in ubl first and then in data, so {"object_id":"a"} in ubl beats
         * "b" in data; a type found in neither becomes the empty string, which resolveLogObject
         * reads as having no type.
         */
        private fun parseLogObject(
            jsonObject: JsonObject?,
            data: JsonObject?,
        ): LogObject {
            val objectType = findString(jsonObject, data, KEY_OBJECT_TYPE).orEmpty()
            val objectId = findString(jsonObject, data, KEY_OBJECT_ID)
            val objectSection = findString(jsonObject, data, KEY_OBJECT_SECTION)
            val objectIndex = findInt(jsonObject, data, KEY_OBJECT_IDX)
            val objectUrl = findString(jsonObject, data, KEY_OBJECT_URL)
            return LogObject(
                type = objectType,
                id = objectId,
                section = objectSection,
                idx = objectIndex,
                url = objectUrl,
            )
        }

        /**
         * Numbers and booleans come back in string form, so 12 gives "12"; objects, arrays and
         * JSON null give null.
         */
        private fun parseString(element: JsonElement): String? {
            return runCatching {
                if (element.isJsonNull || !element.isJsonPrimitive) null
                else element.asString
            }.getOrNull()
        }

        /**
         * Gson also accepts numeric strings here, so "5" gives 5, while "abc" throws inside
         * runCatching and gives null.
         */
        private fun parseInt(element: JsonElement): Int? {
            return runCatching {
                if (element.isJsonNull || !element.isJsonPrimitive) null
                else element.asInt
            }.getOrNull()
        }

        private fun parseJsonObject(element: JsonElement): JsonObject? {
            return runCatching {
                if (!element.isJsonObject) null else element.asJsonObject
            }.getOrNull()
        }

        private fun parseJsonArray(element: JsonElement): JsonArray? {
            return runCatching {
                if (!element.isJsonArray) null else element.asJsonArray
            }.getOrNull()
        }

        // JSON 객체 또는 JSON 객체를 담은 문자열을 JsonObject로 변환
        private fun parseObjectElement(element: JsonElement?): JsonObject? {
            // A string primitive is parsed a second time, so "{\"a\":1}" becomes an object; a
            // string holding anything but an object, or a number such as 1, fails in asJsonObject
            // and gives null.
            if (element == null || element.isJsonNull) return null
            return runCatching {
                when {
                    element.isJsonObject -> element.asJsonObject
                    element.isJsonPrimitive -> JsonParser.parseString(element.asString).asJsonObject
                    else -> null
                }
            }.getOrNull()
        }

        /**
         * Falls back to secondary whenever primary's value is absent or unparsable, not only when
         * the key is absent.
         */
        private fun findString(primary: JsonObject?, secondary: JsonObject?, key: String): String? {
            return primary?.get(key)?.let { parseString(it) }
                ?: secondary?.get(key)?.let { parseString(it) }
        }

        private fun findInt(primary: JsonObject?, secondary: JsonObject?, key: String): Int? {
            return primary?.get(key)?.let { parseInt(it) }
                ?: secondary?.get(key)?.let { parseInt(it) }
        }

        /**
         * Each recursive call has its own runCatching, so a nested element that fails becomes null
         * inside its map or list rather than discarding the whole structure.
         */
        private fun toKotlinValue(element: JsonElement): Any? {
            return runCatching {
                when {
                    element.isJsonNull -> null

                    element.isJsonObject ->
                        element.asJsonObject.entrySet()
                            .associate { (key, nestedValue) -> key to toKotlinValue(nestedValue) }

                    element.isJsonArray ->
                        element.asJsonArray.map { toKotlinValue(it) }

                    element.isJsonPrimitive ->
                        toPrimitiveValue(element.asJsonPrimitive)

                    else -> null
                }
            }.getOrNull()
        }

        private fun toPrimitiveValue(primitive: JsonPrimitive): Any? {
            return when {
                primitive.isBoolean -> primitive.asBoolean
                primitive.isString -> primitive.asString
                primitive.isNumber -> {
                    val number = primitive.asNumber
                    // Whole numbers become Long and the rest become Double, so 3.0 gives 3L and
                    // 3.5 stays 3.5.
                    if (number.toDouble() == number.toLong().toDouble()) number.toLong()
                    else number.toDouble()
                }
                else -> null
            }
        }

        fun parse(json: String): ZigzagUmdWebData? {
            // Input that is not JSON, or is JSON but not an object (for example an array), gives
            // null for the whole parse.
            val jsonObject = runCatching { JsonParser.parseString(json).asJsonObject }.getOrNull() ?: return null
            val catalogProductId = jsonObject[KEY_CATALOG_PRODUCT_ID]?.let(::parseString)
            val shopId = jsonObject[KEY_SHOP_ID]?.let(::parseString)
            // Missing IDs become empty strings here, while the raw nullable values stay in
            // catalogProductId and shopId.
            val identifiable = ProductIdentifier(
                shopId = shopId.orEmpty(),
                catalogProductId = catalogProductId.orEmpty(),
            )
            // A missing or non-array field gives an empty list; primitives are kept as strings,
            // and nested objects, arrays and nulls are dropped.
            val items = jsonObject[KEY_SHOP_ID_LIST]
                ?.let(::parseJsonArray)
                ?.mapNotNull { shopIdElem -> parseString(shopIdElem) }
                ?: emptyList()
            val image = jsonObject[KEY_IMAGE]?.let(::parseString)
            val navigation = jsonObject[KEY_NAVIGATION]
                ?.let(::parseJsonObject)
                ?.let { navigationObject ->
                    val name = navigationObject[KEY_NAME]?.let(::parseString)
                    // A navigation without a non-blank name is discarded entirely, along with its
                    // sub entries.
                    if (name.isNullOrBlank()) return@let null

                    val extraData = hashMapOf<LogExtraKey, Any>()
                    // A missing or non-object sub leaves the map empty rather than null, and only
                    // primitive sub values are kept, as strings.
                    navigationObject[KEY_SUB]
                        ?.let(::parseJsonObject)
                        ?.entrySet()
                        ?.forEach { (key, value) ->
                            value
                                ?.let(::parseString)
                                ?.let { extraData[StringValue(key)] = it }
                        }

                    LogNavigation(
                        name = StringNavigationName(name),
                        sub = extraData,
                    )
                }
            // ubl must itself be an object, but its data entry may also arrive as JSON text, which
            // parseObjectElement handles.
            val ubl = jsonObject[KEY_UBL]?.let(::parseJsonObject)
            val dataElement = ubl?.get(KEY_DATA)
            val dataObject = parseObjectElement(dataElement)
            val logExtraData = parseExtraData(dataObject)
            // A LogObject is built even when ubl is absent; in that case its type is empty and its
            // other fields are null.
            val logObjectData = parseLogObject(ubl, dataObject)

            return ZigzagUmdWebData(
                catalogProductId = catalogProductId,
                shopId = shopId,
                productIdentifiable = identifiable,
                shopIdList = items,
                image = image,
                navigation = navigation,
                logExtraData = logExtraData,
                logObject = logObjectData,
            )
        }
    }

    /**
     * When there is no usable type, a Shop2 object is built for the given shopId, and section, idx
     * and url are taken from the parsed object. These three are overwritten even when they are
     * null, so if logObject is null the fallback carries null for all three.
     */
    fun resolveLogObject(shopId: String): LogObject {
        // 타입이 있는 logObject는 그대로 사용하고, 없으면 샵 기준 LogObject를 만든다
        logObject
            ?.takeIf { logObjectData -> logObjectData.typeName.isNotEmpty() }
            ?.let { return it }

        val fallbackObject = LogObjectType.Shop2(shopId = shopId).create()

        return fallbackObject.copy(
            section = logObject?.sectionValue,
            idx = logObject?.idxValue,
            url = logObject?.urlValue,
        )
    }
}
