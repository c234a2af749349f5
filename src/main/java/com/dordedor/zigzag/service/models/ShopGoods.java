/*
 * Holds one shop product as Gson reads it from JSON. Each field is filled from the snake_case key
 * in its @SerializedName, and the class offers only read accessors, so nothing changes an instance
 * after parsing. Prices arrive both as plain ints and as optional PriceWithCurrency objects;
 * getFormattedPrice chooses between them and isPriceAvailable reads only the plain price.
 */
package com.dordedor.zigzag.service.models;

import com.dordedor.zigzag.domain.model.BrowsingType;
import com.dordedor.zigzag.domain.model.PriceWithCurrency;
import com.dordedor.zigzag.util.DpUtils;
import ip.PriceFormattingKt;
import com.google.gson.annotations.SerializedName;

public class ShopGoods {
    /**
     * A key missing from the JSON leaves its field at the Java default: null for objects, 0 for
     * ints and false for booleans.
     */
    @SerializedName("shop_id")
    private String shopId;
    @SerializedName("catalog_product_id")
    private String catalogProductId;
    @SerializedName("shop_product_no")
    private String shopProductNo;
    @SerializedName("image")
    private String mImageUrl;
    @SerializedName("webp_image")
    private String mWebpImageUrl;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("product_url")
    private String mUrl;
    @SerializedName("final_price")
    private int mFinalPrice;
    @SerializedName("price")
    private int mPrice;
    @SerializedName("discount_rate")
    private int mDiscountRate;
    @SerializedName("max_price")
    private int mMaxPrice;
    /**
     * Optional; when it is null, getFormattedPrice falls back to the plain mPrice.
     */
    @SerializedName("price_with_currency")
    private PriceWithCurrency priceWithCurrency;
    @SerializedName("final_price_with_currency")
    private PriceWithCurrency finalPriceWithCurrency;
    @SerializedName("max_price_with_currency")
    private PriceWithCurrency maxPriceWithCurrency;
    @SerializedName("free_shipping")
    private boolean mFreeShipping;
    @SerializedName("has_coupon")
    private boolean mHasCoupon;
    @SerializedName("is_zpay_discount")
    private boolean mIsZpayDiscount;
    @SerializedName("zpay")
    private boolean mZpay;
    @SerializedName("is_brand")
    private boolean mIsBrand;
    @SerializedName("browsing_type")
    private BrowsingType browsingType;
    @SerializedName("is_zonly")
    private boolean mIsZonly;

    public BrowsingType getBrowsingType() {
        return browsingType;
    }

    public String getCatalogProductId() {
        return catalogProductId;
    }

    public int getDiscountRate() {
        return mDiscountRate;
    }

    public int getFinalPrice() {
        return mFinalPrice;
    }

    public PriceWithCurrency getFinalPriceWithCurrency() {
        return finalPriceWithCurrency;
    }

    /**
     * Formats the list price, not the final one. A non-null priceWithCurrency goes to
     * PriceFormattingKt.formatted; otherwise mPrice goes through DpUtils.formatNumber. For
     * example, priceWithCurrency null and mPrice 12000 gives DpUtils.formatNumber(12000).
     */
    public String getFormattedPrice() {
        if (priceWithCurrency != null) {
            return PriceFormattingKt.formatted(priceWithCurrency);
        } else {
            return DpUtils.formatNumber(mPrice);
        }
    }

    public boolean getHasCoupon() {
        return mHasCoupon;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public int getMaxPrice() {
        return mMaxPrice;
    }

    public PriceWithCurrency getMaxPriceWithCurrency() {
        return maxPriceWithCurrency;
    }

    public int getPrice() {
        return mPrice;
    }

    public PriceWithCurrency getPriceWithCurrency() {
        return priceWithCurrency;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopProductNo() {
        return shopProductNo;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isBrand() {
        return mIsBrand;
    }

    public boolean isFreeShipping() {
        return mFreeShipping;
    }

    /**
     * Only the plain int is checked: 0 counts as available and any negative value, such as -1,
     * does not. priceWithCurrency is not consulted, and a missing price key leaves 0, which reads
     * as available.
     */
    public boolean isPriceAvailable() {
        return mPrice >= 0;
    }

    public boolean isZpay() {
        return mZpay;
    }

    public String getWebpImageUrl() {
        return mWebpImageUrl;
    }

    public boolean isZonly() {
        return mIsZonly;
    }

    public boolean isZpayDiscount() {
        return mIsZpayDiscount;
    }
}
