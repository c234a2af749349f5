/*
 * Converts a DDPProductCard into a ProductCardModel2 through one public entry point that delegates
 * to a private builder. The builder copies the product, shop, price, discount, browsing type,
 * zonly flag, log and ubl from the card. It maps the sales status to a SellableStatus that
 * defaults to ON_SALE. It also attaches a ProductCardUiModel, built from the same card with
 * default options, as the model's tag.
 */
package com.dordedor.zigzag.presentation.model;

import com.dordedor.zigzag.component.domain.model.DDPProductCard;
import com.dordedor.zigzag.component.domain.model.SalesStatus;
import com.dordedor.zigzag.log.model.UxUbl;
import com.dordedor.zigzag.presentation.util.DesignComponentUtilsKt;
import com.dordedor.zigzag.shared_model.product.BrowsingType;
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency;
import com.dordedor.zigzag.shared_model.product.Product;
import com.dordedor.zigzag.shared_model.product.SellableStatus;
import com.dordedor.zigzag.shared_model.shop.Shop;

public final class ProductCardMapper {

    private final static float ENABLED_ALPHA = 1.0f;
    private final static float DISABLED_ALPHA = 0.3f;

    public final static ProductCardModel2 toProductCardUiModel(DDPProductCard ddpProductCard) {
        return buildProductCardUiModel(ddpProductCard);
    }

    private final static ProductCardModel2 buildProductCardUiModel(DDPProductCard ddpProductCard) {

        Product product = ddpProductCard.getProduct().toCommonProduct();
        Shop shop = ddpProductCard.getShop();
        int finalPrice = ddpProductCard.getFinalPrice();
        PriceWithCurrency finalPriceWithCurrency = ddpProductCard.getFinalPriceWithCurrency();
        int discountRate = ddpProductCard.getDiscountRate();
        BrowsingType browsingType = ddpProductCard.getBrowsingType();
        SalesStatus salesStatus = ddpProductCard.getProduct().getSalesStatus();
        // When the sales status is missing, or maps to null, the value falls back to ON_SALE
        // below, so the built model never carries a null sellable status.
        SellableStatus sellableStatus = salesStatus == null ? null : salesStatus.toSellableStatus();
        if (sellableStatus == null) {
            sellableStatus = SellableStatus.ON_SALE;
        }
        boolean showSellableStatus = true;
        boolean isZonly = ddpProductCard.isZonly();
        String log = ddpProductCard.getLog();
        UxUbl ubl = ddpProductCard.getUbl();
        // In this Kotlin $default variant, each argument whose bit is set in the 7999 mask is
        // replaced by the function's own default, so the literal values passed here may not be the
        // ones used.
        ProductCardUiModel tag = DesignComponentUtilsKt.convertDdpCardDefaults$default(ddpProductCard, null, false, false, false, false, false, false, false, false, 0, null, null, false, 7999, null);
        boolean isPriceAvailable = ddpProductCard.isPriceAvailable();
        // The discount rate is boxed because the constructor takes an Integer in that slot, and
        // showSellableStatus is true for every card this mapper builds.
        return new ProductCardModel2(product, shop, 0, null, finalPrice, finalPriceWithCurrency, Integer.valueOf(discountRate), null, browsingType, sellableStatus, showSellableStatus, isZonly, log, ubl, null, isPriceAvailable, tag);
    }

}
