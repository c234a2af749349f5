/*
 * Converts a BrowserGoods into a GoodsModel as a static helper that takes the goods as its first
 * argument.
 */
package com.dordedor.zigzag.domain.model;

import com.dordedor.zigzag.component.domain.model.PriceStatus;
import com.dordedor.zigzag.shared_model.product.BrowsingType;
import com.dordedor.zigzag.shared_model.product.GoodsModel;
import com.dordedor.zigzag.shared_model.product.SellableStatus;

import org.jetbrains.annotations.Nullable;

public final class BrowserGoodsKt {

    /**
     * Returns null when the goods, the shop name or the goods' shop id is null, so callers must
     * handle a missing result. Otherwise it copies the title, image, price, discount, flags and
     * saved state, and fixes the browsing type to NORMAL. Slots it has no data for get null or
     * false. The model is SOLD_OUT when PriceStatus reads the final price as sold out, and ON_SALE
     * otherwise.
     */
    @Nullable
    public static final GoodsModel toGoodsModel(@Nullable final BrowserGoods self, @Nullable final String shopName) {
        if (self == null) {
            return null;
        }

        if (shopName == null) {
            return null;
        }

        // Read once into a local so the value that is null-checked is the same value passed on.
        final String shopId = self.getShopId();
        if (shopId == null) {
            return null;
        }

        return new GoodsModel(
                BrowsingType.NORMAL,
                shopId,
                self.getCatalogProductId(),
                self.getTypicalTitle(),
                shopName,
                self.getTypicalImageUrl(),
                null,
                null,
                self.getFinalPrice(),
                null,
                self.getTypicalDiscountRate(),
                self.isZonly(),
                self.isBrand(),
                self.getDiscountInfo(),
                self.isFreeShipping(),
                false,
                self.isSavedProduct(),
                null,
                PriceStatus.Companion.isSoldOut(self.getFinalPrice()) ? SellableStatus.SOLD_OUT : SellableStatus.ON_SALE
        );
    }
}
