/*
 * Builds product-card decorations for the design system from DDPProductCard and UxGoodsCard data:
 * thumbnail emblems, small badge images, text badges and ZBadge views. The badge builders pass
 * card flags to createBadges, which assembles exclusive, free-shipping and brand AutoCompleteBadge
 * models in that order. Each model is then wrapped in its own ZBadge view. Colours and strings all
 * come from the ResourceProvider held by ResourceUtils, so it must be ready before any badge is
 * created.
 */
package com.dordedor.zigzag.presentation.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import badge2.AutoCompleteBadge
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxGoodsCardEmblem
import com.dordedor.zigzag.util.ColorUtils
import com.pelribex.design.legacy.ui.badge.ZBadge
import com.pelribex.design.z_components.product.model.ZDecorationBorder
import com.pelribex.design.z_components.product.model.ZDecorationTextInfo
import com.pelribex.design.z_components.product.model.ProductCardColor
import com.pelribex.design.z_components.product.model.ProductCardImage
import com.pelribex.design.z_components.product.model.ProductStatus
import font.TextWeight
import resource.getString

object DesignComponentUtils {

    /**
     * Read once when the object initialises; every colour and string lookup goes through it.
     */
    val resourceProvider: ResourceProvider = ResourceUtils.resourceProvider

    private fun resolveColor(@ColorRes id: Int) = resourceProvider.getColor(id)

    /**
     * Returns null, not an empty list, when the card has no emblem badge list.
     */
    fun getProductCardEmblems(productCard: DDPProductCard): List<ProductCardImage>? {
        return productCard.thumbnailEmblemBadgeList?.map {
            ProductCardImage.UrlImage(it.imageUrl)
        }
    }

    /**
     * Falls through three sources: the URL badge list, else the emblem enum list, else a NEW
     * drawable when isNew is true. Only a null list falls through, so an empty badge list gives an
     * empty result. Example: badge list null and emblem list [NEW, other] gives one resource
     * image.
     */
    fun getGoodsCardEmblems(productCard: UxGoodsCard): List<ProductCardImage>? {
        return productCard.thumbnailEmblemBadgeList?.map {
            ProductCardImage.UrlImage(it.imageUrl)
        } ?: productCard.thumbnailEmblemList?.mapNotNull {
            // Only NEW has a drawable; mapNotNull drops every other emblem.
            when (it) {
                UxGoodsCardEmblem.NEW -> ProductCardImage.ResourceImage(R.drawable.emblem_thumbnail_new)
                else -> null
            }
        } ?: buildList {
            if (productCard.isNew == true) {
                add(ProductCardImage.ResourceImage(R.drawable.emblem_thumbnail_new))
            }
        }.takeIf { it.isNotEmpty() }
    }

    /**
     * Returns null whenever the status is not InStock, including the default null.
     */
    fun createProductBadges(
        context: Context,
        productCard: DDPProductCard,
        productStatus: ProductStatus? = null
    ): List<ProductCardImage>? {
        return createBadges(
            freeShipping = productCard.product.isFreeShipping(),
            status = productStatus,
            brand = productCard.isBrand
        )?.map {
            // Each badge becomes a separate ZBadge view bound to the given context.
            ProductCardImage.ViewImage(ZBadge(context).apply { setBadgeData(it) })
        }
    }

    fun createGoodsBadges(
        context: Context,
        uxGoodsCard: UxGoodsCard,
        status: ProductStatus? = null
    ): List<ProductCardImage>? {
        // Unlike createProductBadges, this passes the exclusive flag, so an exclusive goods card
        // gets the exclusive badge first.
        return (createBadges(
            freeShipping = uxGoodsCard.goods.isFreeShipping,
            status = status,
            brand = uxGoodsCard.goods.isBrand,
            exclusive = uxGoodsCard.isExclusive
        ))
            ?.map {
            ProductCardImage.ViewImage(ZBadge(context).apply { setBadgeData(it) })
        }
    }

    /**
     * Uses smallImageUrl rather than imageUrl and skips badges without one; there is no fallback
     * here.
     */
    fun getProductBadgeImages(productCard: DDPProductCard): List<ProductCardImage>? {
        return productCard.thumbnailEmblemBadgeList
            ?.mapNotNull { badge ->
                badge.smallImageUrl?.let { ProductCardImage.UrlImage(it) }
            }
    }

    /**
     * Same fallback chain as getGoodsCardEmblems, but the first step takes smallImageUrl and skips
     * badges lacking it.
     */
    fun getGoodsBadgeImages(productCard: UxGoodsCard): List<ProductCardImage>? {
        return productCard.thumbnailEmblemBadgeList
            ?.mapNotNull { badge ->
                badge.smallImageUrl?.let { ProductCardImage.UrlImage(it) }
            } ?: productCard.thumbnailEmblemList
            ?.mapNotNull { emblem ->
                when (emblem) {
                    UxGoodsCardEmblem.NEW -> ProductCardImage.ResourceImage(R.drawable.emblem_thumbnail_new)
                    else -> null
                }
            } ?: buildList {
                if (productCard.isNew == true) {
                    add(ProductCardImage.ResourceImage(R.drawable.emblem_thumbnail_new))
                }
            }.takeIf { it.isNotEmpty() }
    }

    /**
     * Example: InStock with freeShipping and brand true gives [free shipping, brand]. An in-stock
     * card with no flags gives an empty list, not null.
     */
    private fun createBadges(
        freeShipping: Boolean = false,
        status: ProductStatus? = null,
        brand: Boolean = false,
        exclusive: Boolean? = null
    ): List<AutoCompleteBadge>? {
        val badges = mutableListOf<AutoCompleteBadge>()

        // exclusive is nullable, so only an explicit true adds the badge.
        if (exclusive == true) {
            badges += createExclusiveBadge()
        }

        if (freeShipping) {
            badges += createFreeShippingBadge()
        }

        if (brand) {
            badges += createBrandBadge()
        }

        // Badges are only returned for the in-stock status.
        return if (status == ProductStatus.InStock) {
            badges
        } else {
            null
        }
    }

    /**
     * The brand badge is the only styled model with an outline, drawn in the same colour as its
     * text.
     */
    private fun createBrandBadge(): AutoCompleteBadge = AutoCompleteBadge.StyledBadgeModel(
        style = AutoCompleteBadge.BadgeStyle.SMALL,
        text = getString(R.string.brand),
        textType = TextWeight.MEDIUM,
        textColor = resolveColor(R.color.brown_300),
        backgroundColor = resolveColor(R.color.surface),
        outlineColor = resolveColor(R.color.brown_300)
    )

    private fun createFreeShippingBadge(): AutoCompleteBadge = AutoCompleteBadge.BadgeModel(
        style = AutoCompleteBadge.BadgeStyle.SMALL,
        text = getString(R.string.free_shipping),
        textType = TextWeight.MEDIUM,
        textColor = resolveColor(R.color.gray_400),
        backgroundColor = resolveColor(R.color.gray_100)
    )

    private fun createExclusiveBadge(): AutoCompleteBadge.BadgeModel = AutoCompleteBadge.BadgeModel(
        style = AutoCompleteBadge.BadgeStyle.SMALL,
        text = getString(R.string.badge_exclusive_product),
        textType = TextWeight.SEMI_BOLD,
        textColor = resolveColor(R.color.white),
        backgroundColor = resolveColor(R.color.gray_900)
    )

    /**
     * Missing text becomes an empty string and a missing border width becomes 0f. Colours for
     * which ColorUtils.parseColorOrNull yields null stay null.
     */
    fun toTextBadgeModel(textBadge: UxBadgeComponent.UxIconTextBadge): ProductCardImage.TextInfo {
        return ProductCardImage.TextInfo(
            text = ZDecorationTextInfo(
                text = textBadge.text?.text?.toString() ?: "",
                color = ColorUtils.parseColorOrNull(textBadge.text?.color?.normal)?.let(ProductCardColor::ColorValue),
                html = textBadge.text?.html?.normal
            ),
            backgroundColor = ColorUtils.parseColorOrNull(textBadge.backgroundColor?.normal)?.let(ProductCardColor::ColorValue),
            border = ZDecorationBorder(
                borderColor = ColorUtils.parseColorOrNull(textBadge.border?.borderColor?.normal)?.let(ProductCardColor::ColorValue),
                width = textBadge.border?.width ?: 0f
            )
        )
    }

    /**
     * As a member, this takes precedence over the imported resource.getString inside the object,
     * so badge texts resolve through resourceProvider.
     */
    private fun getString(@StringRes id: Int) = resourceProvider.getString(id)
}
