package com.dordedor.zigzag.ui.list.item;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a searched goods list ("item_list"), filled by Gson: a product as the search found
 * it. Any field may be missing, so every getter may answer null.
 */
public class GoodsListItem {
    @SerializedName("browsing_type") private String browsingType;
    @SerializedName("shop_id") private String shopId;
    @SerializedName("shop_product_no") private String shopProductNo;
    @SerializedName("catalog_product_id") private String catalogProductId;
    @SerializedName("title") private String title;
    @SerializedName("product_url") private String productUrl;
    @SerializedName("image_url") private String imageUrl;
    @SerializedName("webp_image_url") private String webpImageUrl;
    @SerializedName("final_price") private Integer finalPrice;
    @SerializedName("discount_rate") private Integer discountRate;
    @SerializedName("is_zonly") private Boolean isZonly;
    @SerializedName("is_brand") private Boolean isBrand;
    @SerializedName("free_shipping") private Boolean freeShipping;
    @SerializedName("similar_search") private Boolean similarSearch;
    @SerializedName("log") private String log;
    @SerializedName("aid") private String aid;

    /** The name of how the product's page opens (a BrowsingType constant). */
    @Nullable public String getBrowsingType() {
        return browsingType;
    }

    @Nullable public String getShopId() {
        return shopId;
    }

    @Nullable public String getShopProductNo() {
        return shopProductNo;
    }

    @Nullable public String getCatalogProductId() {
        return catalogProductId;
    }

    @Nullable public String getTitle() {
        return title;
    }

    @Nullable public String getProductUrl() {
        return productUrl;
    }

    @Nullable public String getImageUrl() {
        return imageUrl;
    }

    @Nullable public String getWebpImageUrl() {
        return webpImageUrl;
    }

    @Nullable public Integer getFinalPrice() {
        return finalPrice;
    }

    @Nullable public Integer getDiscountRate() {
        return discountRate;
    }

    @Nullable public Boolean isZonly() {
        return isZonly;
    }

    @Nullable public Boolean isBrand() {
        return isBrand;
    }

    @Nullable public Boolean getFreeShipping() {
        return freeShipping;
    }

    @Nullable public Boolean getSimilarSearch() {
        return similarSearch;
    }

    /** The server's log of the entry (a query string), sent back with its click. */
    @Nullable public String getLog() {
        return log;
    }

    @Nullable public String getAid() {
        return aid;
    }
}
