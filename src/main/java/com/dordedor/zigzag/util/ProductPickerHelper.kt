/*
 * Launches the product-selection screen with a configuration built from optional JSON and turns
 * its activity result back into products. launchSelectingProduct parses the JSON, falls back to a
 * default COMMON configuration, and starts EpickUploadSelectingProductActivity through the
 * caller's launcher. The ActivityResult delivered to that launcher's callback can then go to
 * parseSelectedProducts, which reads the parcelable product list and maps each item, or to
 * toSelectedProductsJson for a JSON string.
 */
package com.dordedor.zigzag.util

import android.app.Activity
import android.content.Intent
import android.os.Build

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

import com.dordedor.zigzag.domain.model.EPickSelectingProductConfiguration
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.domain.model.ProductPickerSelectedProduct
import com.dordedor.zigzag.presentation.ui.epick.upload.select.EpickUploadSelectingProductActivity
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder

import java.util.Locale

import org.json.JSONObject

object ProductPickerHelper {
    private const val PAGE_ID_KEY = "page_id"
    private const val LIMIT_COUNT_KEY = "limitCount"
    private const val DESCRIPTION_KEY = "description"
    private const val TAB_LIST_KEY = "tabList"

    /**
     * ActivityResultLauncher가 launch 함수를 수행한 결과 값에서 선택 정보를 파싱
     * 결과가 RESULT_OK가 아니거나 선택 정보가 없으면 null
     */
    @JvmStatic
    fun parseSelectedProducts(activityResult: ActivityResult): List<ProductPickerSelectedProduct>? {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activityResult.data?.let { intent ->
                val selectedProducts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // On API 34 and later the typed getter is used and any exception it throws
                    // yields null; older releases use the untyped variant.
                    runCatching {
                        intent.getParcelableArrayListExtra(
                            "EXTRA_SELECTED_PRODUCT_LIST",
                            EpickSelectedProduct::class.java
                        )
                    }.getOrNull()
                } else {
                    intent.getParcelableArrayListExtra<EpickSelectedProduct>("EXTRA_SELECTED_PRODUCT_LIST")
                }
                // A missing extra gives null, while an empty list yields an empty result rather
                // than null.
                selectedProducts ?: return null

                return selectedProducts.map { selectedProduct ->
                    selectedProduct.toPickerProduct()
                }
            }
        }
        return null
    }

    @JvmStatic
    fun toSelectedProductsJson(activityResult: ActivityResult): String? {
        return runCatching {
            // This return exits toSelectedProductsJson itself, since runCatching is inline;
            // serialization errors also become null. The naming policy writes a field like shopId
            // as shop_id.
            val products = parseSelectedProducts(activityResult) ?: return null
            GsonBuilder().setFieldNamingStrategy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                .toJson(products)
        }.getOrNull()
    }

    @JvmStatic
    fun launchSelectingProduct(
        activity: Activity,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        configJsonString: String? = null
    ): EPickSelectingProductConfiguration {
        // A null string or malformed JSON falls back to a default configuration; otherwise a
        // missing limitCount becomes 5, and a missing page_id or description is read as an empty
        // string before nonEmptyOrNull.
        val configuration = configJsonString?.let { jsonString ->
            runCatching {
                JSONObject(jsonString).run {
                    EPickSelectingProductConfiguration(
                        type = EPickSelectingProductConfiguration.Type.COMMON,
                        pageId = optString(PAGE_ID_KEY).nonEmptyOrNull(),
                        limitCount = optInt(LIMIT_COUNT_KEY, 5),
                        description = optString(DESCRIPTION_KEY).nonEmptyOrNull(),
                        tabList = parseTabList(this)
                    )
                }
            }.getOrNull()
        } ?: EPickSelectingProductConfiguration(type = EPickSelectingProductConfiguration.Type.COMMON)

        EpickUploadSelectingProductActivity.Companion.launch(
            activity = activity,
            activityResultLauncher = activityResultLauncher,
            configuration = configuration
        )
        // Returns the configuration actually sent, so callers can see which defaults were applied.
        return configuration
    }

    private fun parseTabList(jsonObject: JSONObject): List<EPickSelectingProductConfiguration.Tab>? {
        // An absent tabList, or one with no valid entries, gives null instead of an empty list.
        return mutableListOf<EPickSelectingProductConfiguration.Tab>().apply {
            jsonObject.optJSONArray(TAB_LIST_KEY)?.let { tabArray ->
                for (i in 0 until tabArray.length()) {
                    // Uppercasing with Locale.ROOT matches enum names regardless of device locale;
                    // for example 'abc' is looked up as ABC, and names with no matching constant
                    // are skipped.
                    val stringValue = tabArray.optString(i).uppercase(Locale.ROOT)
                    val tab = try {
                        EPickSelectingProductConfiguration.Tab.valueOf(stringValue)
                    } catch (_: IllegalArgumentException) {
                        null
                    }
                    if (tab != null) {
                        add(tab)
                    }
                }
            }
        }.takeIf { it.isNotEmpty() }
    }

    private fun EpickSelectedProduct.toPickerProduct(): ProductPickerSelectedProduct {
        // The WebP image URL is preferred whenever it is non-null.
        return ProductPickerSelectedProduct(
            shopId = shopId,
            catalogProductId = catalogProductId,
            shopName = shopName,
            title = title,
            url = productUrl,
            imageUrl = webpImageUrl ?: imageUrl,
        )
    }
}
