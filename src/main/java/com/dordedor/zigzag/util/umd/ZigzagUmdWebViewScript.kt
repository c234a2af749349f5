/*
 * Builds JavaScript snippets that hand shop and product data to a page's `window.ksHandler`
 * callbacks. Each script first checks that the handler exists and that the named callback is a
 * function, so running it on a page without the handler does nothing. Arguments are built as Gson
 * `JsonObject`s. The list methods catch any failure and return an empty string.
 */
package com.dordedor.zigzag.util.umd

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
object ZigzagUmdWebViewScript {

    private const val KEY_SHOP_ID = "shopId"
    private const val KEY_SHOP_ID_LIST = "shopIdList"
    private const val KEY_PRODUCT_LIST = "productList"

    /**
     * The id list is stored as a string property, so the page receives a JSON-encoded string under
     * `shopIdList` that it must parse, not an array. The wrapping object is then serialized again
     * for the call.
     */
    fun buildSavedShopListScript(shopIdList: List<String>): String {
        return runCatching {
            val obj = JsonObject().also {
                it.addProperty(KEY_SHOP_ID_LIST, Gson().toJson(shopIdList))
            }
            """
                if (window.ksHandler && typeof window.ksHandler.onSavedShopList == 'function') { 
                    window.ksHandler.onSavedShopList(${Gson().toJson(obj)}); 
                }
            """.trimIndent()
        }.getOrDefault("")
    }

    /**
     * Unlike the list builders, the single-shop builders have no `runCatching`, so any exception
     * reaches the caller.
     */
    @JvmStatic
    fun buildSaveShopScript(shopId: String): String {
        val obj = JsonObject().also {
            it.addProperty(KEY_SHOP_ID, shopId)
        }
        return """
            if (window.ksHandler && typeof window.ksHandler.onSaveShop == 'function') {
                window.ksHandler.onSaveShop($obj);
            }
        """.trimIndent()
    }

    @JvmStatic
    fun buildRemoveShopScript(shopId: String): String {
        val obj = JsonObject().also {
            it.addProperty(KEY_SHOP_ID, shopId)
        }
        return """
            if (window.ksHandler && typeof window.ksHandler.onRemoveShop == 'function') {
                window.ksHandler.onRemoveShop($obj);
            }
        """.trimIndent()
    }

    /**
     * The items are serialized by Gson exactly as given, and the list goes out as a JSON string
     * inside `productList`.
     */
    @JvmStatic
    fun buildRemoveProductScript(productList: List<ProductIdentifiable>): String {
        return runCatching {
            val list = productList.map { it }
            val obj = JsonObject().also {
                it.addProperty(KEY_PRODUCT_LIST, Gson().toJson(list))
            }
            """
            if (window.ksHandler && typeof window.ksHandler.onRemoveProduct == 'function') { 
                window.ksHandler.onRemoveProduct($obj)
            }
        """.trimIndent()
        }.getOrDefault("")
    }

    /**
     * Each item is first converted with `ProductIdentifier.of`, so Gson serializes the converted
     * objects rather than the originals.
     */
    @JvmStatic
    fun buildSaveProductScript(productList: List<ProductIdentifiable>): String {
        return runCatching {
            val list = productList.map { ProductIdentifier.of(it) }
            val obj = JsonObject().also {
                it.addProperty(KEY_PRODUCT_LIST, Gson().toJson(list))
            }
            """
            if (window.ksHandler && typeof window.ksHandler.onSaveProduct == 'function') { 
                window.ksHandler.onSaveProduct($obj); 
            }
        """.trimIndent()
        }.getOrDefault("")
    }

}
