package km

import androidx.annotation.Keep
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency
import com.google.gson.annotations.SerializedName

/**
 * One entry of the similar goods item_list: a product like the one the similar goods were asked
 * for. Filled by Gson, so any field may be missing (null).
 */
@Keep
class SimilarGoodsItem(
    @SerializedName("catalog_product_id") val catalogProductId: String?,
    @SerializedName("shop_id") val shopId: String?,
    @SerializedName("shop_product_no") val shopProductNo: String?,
    @SerializedName("shop_name") val shopName: String?,
    @SerializedName("browsing_type") val browsingType: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("product_url") val productUrl: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("webp_image_url") val webpImageUrl: String?,
    @SerializedName("final_price") val finalPrice: Int?,
    @SerializedName("final_price_with_currency") val finalPriceWithCurrency: PriceWithCurrency?,
    @SerializedName("discount_rate") val discountRate: Int?,
    @SerializedName("is_zonly") val isZonly: Boolean?,
    @SerializedName("is_brand") val isBrand: Boolean?,
    @SerializedName("free_shipping") val freeShipping: Boolean?,
    @SerializedName("similar_search") val similarSearch: Boolean?,
    @SerializedName("is_saved_product") val isSavedProduct: Boolean?,
    @SerializedName("log") val log: String?,
    @SerializedName("aid") val aid: String?,
)
