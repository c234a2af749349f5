/*
 * Maps CNV domain values into design-system card models. Badge image URLs become
 * ProductCardImage.UrlImage, CnvText becomes ProductCardExpress with an optional parsed color, and
 * a sellable status becomes a ProductStatus with a string resource label. The public entry point
 * turns a CnvProductCard into a GoodsModel and fills the fields the card lacks with fixed
 * defaults. The helpers keep no state of their own, so they can be called in any order.
 */
package com.dordedor.zigzag.feature.cnv.presentation.mapper

import com.dordedor.zigzag.feature.cnv.domain.model.CnvBadge
import com.dordedor.zigzag.feature.cnv.domain.model.CnvText
import com.dordedor.zigzag.feature.cnv.domain.model.product.CnvProductCard
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.util.ColorUtils
import com.pelribex.design.z_components.product.model.ProductCardColor
import com.pelribex.design.z_components.product.model.ProductCardExpress
import com.pelribex.design.z_components.product.model.ProductCardImage
import com.pelribex.design.z_components.product.model.ProductStatus
import com.dordedor.zigzag.R
import java.util.Locale

/* -------------------------------------------------------------------------------------------------------------
 * Private Helper
 * -----------------------------------------------------------------------------------------------------------*/

/**
 * 숫자를 소수점 첫째 자리까지만 남기고 한국 Locale 기준 문자열로 반환합니다.
 */
private fun formatOneDecimal(value: Float): String {
    // Rounding happens in tenths, and kotlin.math.round sends ties to the even integer. For
    // example, 3.47 becomes 34.7, then 35, then 3.5, and 4.25 becomes 42.5, then 42, then 4.2.
    val rounded = (kotlin.math.round(value * 10f)) / 10f
    // The value already has one decimal, so "%.1f" mostly pads it, turning 3.0 into "3.0". The
    // fixed locale keeps the output from depending on the device locale.
    return String.format(Locale.KOREA, "%.1f", rounded)
}

/**
 * 메인 쓰레드 호출 여부를 확인하기 위한 지점입니다. 현재는 아무 동작도 하지 않습니다.
 */
private fun ensureOffMainThread(isMainThread: Boolean = false, message: () -> String = { "메인쓰레드에서 호출하면 안됩니다." }) {
}

/* -------------------------------------------------------------------------------------------------------------
 * CnvBadge -> ProductCardImage.UrlImage
 * -----------------------------------------------------------------------------------------------------------*/
/**
 * CnvBadge.image -> ProductCardImage.UrlImage
 */
private fun CnvBadge.toImageBadge(): ProductCardImage? {
    // Only the normal variant of the full image is used. A badge with no image, or with no normal
    // URL, yields null.
    val url = image?.normal ?: return null
    return ProductCardImage.UrlImage(url)
}

/**
 * CnvBadge.smallImage.normal or image -> ProductCardImage.UrlImage
 */
private fun CnvBadge.toSmallImageBadge(): ProductCardImage? {
    // Prefers smallImage.normal. If smallImage is missing or its normal URL is null, it falls back
    // to image.normal, and it returns null only when both are absent.
    val url = smallImage?.normal ?: image?.normal ?: return null
    return ProductCardImage.UrlImage(url)
}

/* -------------------------------------------------------------------------------------------------------------
 * CnvText -> ProductCardExpress
 * -----------------------------------------------------------------------------------------------------------*/
/**
 * 1) text  : 표시 문자열
 * 2) color : color.hex.normal -> ColorValue (파싱 실패 시 null)
 * 3) html  : html.normal -> 없으면 text
 */
private fun CnvText.toTextComponent(): ProductCardExpress {
    // A missing hex value or a failed parse leaves color null. A successful parse is converted
    // with toInt before it is wrapped as a ColorValue.
    val color = ColorUtils.parseColorOrNull(this.color?.hex?.normal)
        ?.toInt()
        ?.let(ProductCardColor::ColorValue)

    // When html.normal is absent, the plain text is reused as the html value.
    return ProductCardExpress(
        text = text,
        color = color,
        html = html?.normal ?: this.text,
    )
}

/* -------------------------------------------------------------------------------------------------------------
 * SellableStatus -> ProductStatus
 * -----------------------------------------------------------------------------------------------------------*/
/**
 * @param isShowingClosedInfo true 이면 판매중·품절·종료 외의 상태도 판매중으로 표시합니다.
 */
private fun SellableStatus.toSellableStatus(isShowingClosedInfo: Boolean): ProductStatus {
    // Branch order matters here. CLOSED and SOLD_OUT are tested first, so they map to their own
    // labels whatever the flag is.
    return when {
        this == SellableStatus.CLOSED -> ProductStatus.SoldOut(R.string.sales_closed)
        this == SellableStatus.SOLD_OUT -> ProductStatus.SoldOut(R.string.sold_out)
        // Any other status that is not ON_SALE shows sales_closed when isShowingClosedInfo is
        // false. When the flag is true, it falls through to InStock. ON_SALE always ends as
        // InStock.
        this != SellableStatus.ON_SALE && !isShowingClosedInfo -> ProductStatus.SoldOut(R.string.sales_closed)
        else -> ProductStatus.InStock
    }
}

/* -------------------------------------------------------------------------------------------------------------
 * CnvProductCard -> GoodsModel
 * -----------------------------------------------------------------------------------------------------------*/

internal fun CnvProductCard.toGoodsModel(): GoodsModel {
    // The card carries no product page link, so url stays empty; the one image serves every format.
    return GoodsModel(
        browsingType = BrowsingType.NATIVE_BROWSER,
        shopId = this.meta.shop.shopId,
        catalogProductId = this.productId,
        name = this.product.title,
        url = "",
        image = this.product.image?.normal,
        webpImage = this.product.image?.normal,
        jpegImage = this.product.image?.normal,
        finalPrice = this.price.finalPrice,
        finalPriceWithCurrency = null,
        discountRate = this.price.finalPriceDiscountRate,
        isZonly = false,
        isBrand = false,
        discountInfo = null,
        isFreeShipping = false,
        similarSearch = false,
        isSavedProduct = this.engagement.isSavedProduct ?: false,
        shopName = this.shop.name,
        sellableStatus = this.meta.state.salesStatus ?: SellableStatus.ON_SALE,
    )
}
