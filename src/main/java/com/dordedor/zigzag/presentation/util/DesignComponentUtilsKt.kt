/*
 * Converts three product models (DDP cards, goods cards and product cards) and three review
 * product models into the design system's ProductCardState, and holds view helpers for chip
 * colors, tab layout and tab subtexts. The three product converters share one shape: they ask
 * requireCondition first and return an empty ProductCardState when it fails, then build each card
 * part from the model under show/hide flags. Image lists come in large and small variants built
 * side by side, and most colors go through colorIntOrNull so unparsable values become null.
 * applyTabSpacing must run with a non-empty list of tabs whose views already have padding and
 * layout params.
 */
package com.dordedor.zigzag.presentation.util

import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.databinding.BindingAdapter
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxGoodsCardEmblem
import com.dordedor.zigzag.domain.model.ProductCard
import com.dordedor.zigzag.domain.model.UxReviewProductInfo
import com.dordedor.zigzag.domain.model.UxReviewableProductInfo
import com.dordedor.zigzag.extension.appendWithSpans
import com.dordedor.zigzag.extension.parseColorOrNull
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter
import com.dordedor.zigzag.presentation.model.ProductCardState
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.util.GridSpanUtils
import com.dordedor.zigzag.util.parseColorOrNull as colorIntOrNull
import com.dordedor.zigzag.util.requireCondition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.pelribex.design.utils.ColorStateListBuilder
import com.pelribex.design.z_components.button.chip.ZChipSuggestion
import com.pelribex.design.z_components.product.model.ProductCardBrand
import com.pelribex.design.z_components.product.model.ProductCardCheckBox
import com.pelribex.design.z_components.product.model.ProductCardColor
import com.pelribex.design.z_components.product.model.ProductCardColorChip
import com.pelribex.design.z_components.product.model.ProductCardDiscountedPrice
import com.pelribex.design.z_components.product.model.ProductCardExpress
import com.pelribex.design.z_components.product.model.ProductCardFomo
import com.pelribex.design.z_components.product.model.ProductCardImage
import com.pelribex.design.z_components.product.model.ProductCardImage2
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.design.z_components.product.model.ProductCardMore
import com.pelribex.design.z_components.product.model.ProductCardNudge
import com.pelribex.design.z_components.product.model.ProductCardOption
import com.pelribex.design.z_components.product.model.ProductCardOriginPrice
import com.pelribex.design.z_components.product.model.ProductCardProductName
import com.pelribex.design.z_components.product.model.ProductCardReview
import com.pelribex.design.z_components.product.model.ProductFluctuation
import com.pelribex.design.z_components.tab.text.ZTextTab
import com.pelribex.design.z_components.tab.text.ZTextTabItem
import resource.resolveString

@BindingAdapter("backgroundColor")
fun ZChipSuggestion.setChipBackgroundColor(chipColor: ColorFoundation?) {
    // Acts only when the color, its normal value and the parse all succeed, and only on a
    // GradientDrawable background; otherwise the chip keeps its current background. mutate() is
    // called before setColor because drawables made from the same resource share state, and
    // without it the color change could reach other chips using the same background.
    chipColor?.normal?.parseColorOrNull()?.let {
        (background.mutate() as? GradientDrawable)?.setColor(ColorStateListBuilder().setDefaultColor(it).build())
    }
}

/**
 * Each is-flag hides one part of the card by leaving it null. The default nudge builds both its
 * large and small lists from imageUrl, so both sizes show the same images. Callers that pass badge
 * = null get a card with no nudge.
 */
fun DDPProductCard.convertDdpCard(
    badge: ProductCardNudge? = ProductCardNudge(
        nudges = thumbnailNudgeBadgeList?.map { ProductCardImage.UrlImage(it.imageUrl) },
        nudgesSmall = thumbnailNudgeBadgeList?.map { ProductCardImage.UrlImage(it.imageUrl) }
    ),
    isShowBadges: Boolean = true,
    isShowBrandBadges: Boolean = true,
    isShowBrandName: Boolean = true,
    isShowHeart: Boolean = true,
    isShowRanking: Boolean = true,
    isShowReview: Boolean = true,
    isShowThumbnailEmblems: Boolean = true,
    isShowPrimaryEmblems: Boolean = true,
    defaultProductNameMaxLine: Int = 1,
    rankingFormat: String = "%02d",
    imageRatio: Float? = null,
    assertIfMainThread: Boolean = false,
    showDiscountRate: Boolean = true
): ProductCardState {
    // Only this converter passes assertIfMainThread to requireCondition; the goods and product
    // converters call it without an argument. When the check fails the caller gets a default
    // ProductCardState rather than an exception.
    if (!requireCondition(assertIfMainThread) { mainThreadWarning }) return ProductCardState()
    // Both review values are read once here so the review part below can require both to be
    // non-null before building it.
    val reviewScore = reviewSummary?.reviewScore
    val reviewCount = reviewSummary?.reviewCount
    // Discount percent is forced to 0 when showDiscountRate is false, while the formatted final
    // price is still shown. Thumbnail emblems are always computed and then dropped by takeIf when
    // isShowThumbnailEmblems is false.
    return ProductCardState(
        badges = if (isShowBadges) badgeList?.mapNotNull { badge ->
            badge.imageUrl.takeIf {
                // Entries with an empty imageUrl are dropped, so the result can be an empty list
                // while badgeList itself is non-null.
                it.isNotEmpty()
            }?.let {
                ProductCardImage.UrlImage(
                    it
                )
            }
        } else null,
        badgesSmall = if (isShowBadges) badgeList?.mapNotNull { badge ->
            badge.smallImageUrl?.takeIf {
                // The small list reads smallImageUrl, which may be null or empty, so it can hold
                // fewer items than the large list built from the same badges.
                it.isNotEmpty()
            }?.let {
                ProductCardImage.UrlImage(
                    it
                )
            }
        } else null,
        brand = if (isShowBrandName) ProductCardBrand(
            name = shop.name,
            brandBadges = if (isShowBrandBadges && shop.name.isNotEmpty()) brandNameBadgeList?.map { ProductCardImage.UrlImage(it.imageUrl) } else null,
            brandBadgesSmall = if (isShowBrandBadges && shop.name.isNotEmpty()) brandNameBadgeList?.mapNotNull { it.smallImageUrl?.let { url -> ProductCardImage.UrlImage(url) } } else null,
        ) else null,
        checkBox = null,
        debugInfo = if (AppConfig.isDebug() && AppConfig.AppEnvironment.current() != AppConfig.AppEnvironment.PRODUCTION) {
            null
        } else null,
        discountedPrice = ProductCardDiscountedPrice(
            price = formattedFinalPrice,
            discountPercent = if (showDiscountRate) discountRate.toFloat() else 0F,
            emblems = if (isShowPrimaryEmblems) metadataEmblemBadgeList?.map { ProductCardImage.UrlImage(it.imageUrl) } else null,
            emblemsSmall = if (isShowPrimaryEmblems) metadataEmblemBadgeList?.mapNotNull {
                it.smallImageUrl?.let { i -> ProductCardImage.UrlImage(i) }
            } else null
        ),
        express = oneDayDelivery?.let {
            // When the delivery color is missing or fails to parse, color is null while the text
            // and html are still passed through.
            ProductCardExpress(
                text = it.text,
                color = colorIntOrNull(it.color?.normal)
                    ?.let { color -> ProductCardColor.ColorValue(color) },
                html = it.html?.normal
            )
        },
        fluctuation = null,
        fomo = null,
        like = if (isShowHeart) ProductCardLike(selected = isSavedProduct) else null,
        nudge = badge,
        originPrice = ProductCardOriginPrice(price = formattedMaxPrice),
        productName = ProductCardProductName(
            name = product.name,
            maxLines = product.titleLineNumber ?: defaultProductNameMaxLine
        ),
        ranking = if (isShowRanking) ranking?.let {
            // rankingFormat is applied to the raw ranking, so with "%02d" a ranking of 3 gives
            // "03", 12 gives "12" and 123 gives "123".
            String.format(
                rankingFormat,
                it
            )
        } else null,
        review = if (reviewCount != null && reviewScore != null && isShowReview) {
            // The suffix is the raw count in parentheses, so 57 reviews gives "(57)". The review
            // is omitted when either value is null, even if isShowReview is true.
            ProductCardReview(
                score = ReviewBindingAdapter.formatRating(reviewScore),
                suffix = "($reviewCount)"
            )
        } else null,
        salesStatus = productCardToDisplay(),
        option = null,
        thumbnail = ProductCardImage2(
            imageLoadable = product,
            gifAllowed = !GridSpanUtils.isTablet(),
            imageSetting = ProductCardImage2.ImageSetting.Ratio(imageRatio ?: GridSpanUtils.defaultRatio())
        ),
        thumbnailEmblems = DesignComponentUtils.getProductCardEmblems(this).takeIf { isShowThumbnailEmblems },
        thumbnailEmblemsSmall = DesignComponentUtils.getProductBadgeImages(this).takeIf { isShowThumbnailEmblems }
    )
}

fun UxGoodsCard.convertGoodsCard(
    thumbnailNudgeBadge: ProductCardNudge? = ProductCardNudge(
        text = thumbnailNudge?.text ?: "",
        textColor = thumbnailNudge?.textColor?.toColorInt()
            ?.let { color -> ProductCardColor.ColorValue(color) }
            ?: ProductCardColor.ColorResValue(R.color.static_white),
        backgroundColor = thumbnailNudge?.backgroundColor?.toColorInt()
            ?.let { color -> ProductCardColor.ColorValue(color) }
            ?: ProductCardColor.ColorResValue(R.color.gray_900),
        nudges = thumbnailNudgeBadgeList?.map { ProductCardImage.UrlImage(it.imageUrl) },
        nudgesSmall = thumbnailNudgeBadgeList?.map { ProductCardImage.UrlImage(it.imageUrl) }
    ),
    similarActionModel: ProductCardLike? = ProductCardLike(
        selected = goods.isSavedProduct
    ),
    checkBoxModel: ProductCardCheckBox? = null,
    isShowBadges: Boolean = true,
    isShowBrandName: Boolean = true,
    isShowRanking: Boolean = true,
    isShowReview: Boolean = true,
    isShowThumbnailEmblems: Boolean = true,
    isShowFomo: Boolean = true,
    shouldDetectGif: Boolean? = null,
    isLikeVisible: Boolean = true,
    isCompact: Boolean = true,
): ProductCardState {
    // Unlike convertDdpCard, the flag passed to requireCondition is left to its default here.
    if (!requireCondition { mainThreadWarning }) return ProductCardState()
    // Held in a local so that after the null check below it can be passed to formatRating as a
    // non-null value.
    val reviewScore = this.reviewScore
    // Title lines treat a titleLineNumber of 0 like null and fall back to 1 when isCompact, else
    // 2; for example 0 with isCompact = false gives 2. GIFs follow shouldDetectGif when it is
    // given, otherwise they are allowed only off tablets. The like model is kept only while
    // isLikeVisible is true.
    return ProductCardState(
        badges = if (isShowBadges) couponBadgeComponentList?.mapNotNull {
            // Coupon badge components win over badgeList: the fallback runs only when
            // couponBadgeComponentList is null, so an empty coupon list yields no badges at all.
            when (it) {
                is UxBadgeComponent.UxIconTextBadge -> DesignComponentUtils.toTextBadgeModel(it)
                is UxBadgeComponent.UxImageBadge -> it.imageUrl?.let { i ->
                    ProductCardImage.UrlImage(
                        i.normal
                    )
                }
            }
        } ?: badgeList?.mapNotNull { badge ->
            badge.imageUrl.takeIf {
                // As in the DDP converter, empty image URLs are dropped from the fallback badges.
                it.isNotEmpty()
            }?.let {
                ProductCardImage.UrlImage(
                    it
                )
            }
        } else null,
        badgesSmall = if (isShowBadges) couponBadgeComponentList?.mapNotNull {
            // Text badges use the same model in both sizes; only image badges switch to
            // smallImageUrl, and entries without one are skipped.
            when (it) {
                is UxBadgeComponent.UxIconTextBadge -> DesignComponentUtils.toTextBadgeModel(it)
                is UxBadgeComponent.UxImageBadge -> it.smallImageUrl?.let { i ->
                    ProductCardImage.UrlImage(
                        i.normal
                    )
                }
            }
        } ?: badgeList?.mapNotNull { badge ->
            badge.smallImageUrl?.takeIf {
                it.isNotEmpty()
            }?.let {
                ProductCardImage.UrlImage(
                    it
                )
            }
        } else null,
        brand = if (isShowBrandName) ProductCardBrand(
            name = goods.shopName ?: "",
            brandBadges = if (goods.shopName.isNullOrEmpty()) null else brandNameBadgeList?.map { ProductCardImage.UrlImage(it.imageUrl) },
            brandBadgesSmall = if (goods.shopName.isNullOrEmpty()) null else brandNameBadgeList?.mapNotNull {
                // Brand badges are left out entirely when the shop name is null or empty, even if
                // brandNameBadgeList has entries.
                it.smallImageUrl?.let { i -> ProductCardImage.UrlImage(i) }
            },
        ) else null,
        checkBox = checkBoxModel,
        colorChips = colorOptionList?.map {
            // Every color option yields one chip, even when both colors fail to parse; those
            // colors then stay null and the chip can still carry its image URL.
            ProductCardColorChip(
                color = colorIntOrNull(it.colorCode)
                    ?.let { color -> ProductCardColor.ColorValue(color) },
                borderColor = colorIntOrNull(it.borderColorLight)
                    ?.let { color -> ProductCardColor.ColorValue(color) },
                imageUrl = it.colorChipImageUrl
            )
        },
        debugInfo = if (AppConfig.isDebug() && AppConfig.AppEnvironment.current() != AppConfig.AppEnvironment.PRODUCTION) {
            // The performance data reaches the card only in a debug build that is not running in
            // the production environment.
            performanceMeasurement
        } else null,
        discountedPrice = ProductCardDiscountedPrice(
            price = goods.formattedFinalPrice,
            discountPercent = goods.discountRate.toFloat(),
            emblems = metadataEmblemBadgeList?.map { ProductCardImage.UrlImage(it.imageUrl) }
                ?: metadataEmblemList?.mapNotNull {
                    // Used only when metadataEmblemBadgeList is null. Of the enum values, only
                    // ZPICK maps to a local drawable; any other value is dropped.
                    when (it) {
                        UxGoodsCardEmblem.ZPICK -> ProductCardImage.ResourceImage(R.drawable.emblem_metadata_zpick_logo)
                        else -> null
                    }
                },
            emblemsSmall = metadataEmblemBadgeList?.mapNotNull {
                // The small emblems follow the same precedence as the large ones: the badge list
                // first, then the ZPICK-only enum fallback.
                it.smallImageUrl?.let { s -> ProductCardImage.UrlImage(s) }
            } ?: metadataEmblemList?.mapNotNull {
                when (it) {
                    UxGoodsCardEmblem.ZPICK -> ProductCardImage.ResourceImage(R.drawable.emblem_metadata_zpick_logo)
                    else -> null
                }
            }
        ),
        express = oneDayDelivery?.let {
            ProductCardExpress(
                text = it.text,
                color = colorIntOrNull(it.color?.normal)
                    ?.let { color -> ProductCardColor.ColorValue(color) },
                html = it.html?.normal
            )
        },
        fluctuation = rankingFluctuation?.let {
            // rankingFluctuationStatus must exactly match the name of a RankingFluctuation
            // constant, because valueOf throws IllegalArgumentException for any other string.
            ProductFluctuation(
                rankingFluctuation = ProductFluctuation.RankingFluctuation.valueOf(it.rankingFluctuationStatus),
                offset = it.offset,
                color = colorIntOrNull(it.color?.normal)
                    ?.let { color -> ProductCardColor.ColorValue(color) }
            )
        },
        fomo = if (isShowFomo) fomo?.let {
            // Fomo needs both isShowFomo and a non-null fomo; otherwise the part is null.
            ProductCardFomo(
                iconImageUrl = it.iconImageUrl,
                text = it.text
            )
        } else null,
        like = similarActionModel.takeIf { isLikeVisible },
        nudge = thumbnailNudgeBadge,
        productName = ProductCardProductName(
            name = goods.name,
            maxLines = titleLineNumber?.takeIf { it != 0 } ?: if (isCompact) 1 else 2
        ),
        ranking = if (isShowRanking) ranking?.let { String.format("%02d", it) } else null,
        review = if (shouldShowPredicatedReview) ProductCardReview(
            iconType = ProductCardReview.ReviewIconType.BAR_CHART,
            score = ReviewBindingAdapter.formatRating(predicatedReviewScore ?: 0F),
            suffix = DesignComponentUtils.resourceProvider.resolveString(R.string.predicated_review_suffix)
        ) else if (reviewScore != null && reviewCount != null && isShowReview) {
            // Reached only when shouldShowPredicatedReview is false. The predicted branch above
            // ignores isShowReview and shows 0 when predicatedReviewScore is null.
            ProductCardReview(
                score = ReviewBindingAdapter.formatRating(reviewScore),
                suffix = "($reviewCount)"
            )
        } else null,
        salesStatus = goods.goodsModelToDisplay(),
        more = ProductCardMore(isEnabledNotMyTasty ?: false),
        option = null,
        thumbnail = ProductCardImage2(
            imageLoadable = goods,
            gifAllowed = shouldDetectGif ?: !GridSpanUtils.isTablet(),
            imageSetting = ProductCardImage2.ImageSetting.Ratio(imageRatio ?: GridSpanUtils.defaultRatio())
        ),
        thumbnailEmblems = DesignComponentUtils.getGoodsCardEmblems(this).takeIf { isShowThumbnailEmblems },
        thumbnailEmblemsSmall = DesignComponentUtils.getGoodsBadgeImages(this).takeIf { isShowThumbnailEmblems },
        colorChipCount = colorOptionRemainCount
    )
}

fun ProductCard.convertProductCard(
    thumbnailNudgeBadge: ProductCardNudge? = ProductCardNudge(
        nudges = badge.thumbnailNudgeBadgeList?.map { ProductCardImage.UrlImage(it.imageUrl) },
        nudgesSmall = badge.thumbnailNudgeBadgeList?.map { ProductCardImage.UrlImage(it.imageUrl) }
    ),
    similarActionModel: ProductCardLike? = ProductCardLike(
        selected = flag.isSavedProduct
    ),
    checkBoxModel: ProductCardCheckBox? = null,
    isShowBadges: Boolean = true,
    isShowBrandName: Boolean = true,
    isShowRanking: Boolean = true,
    isShowReview: Boolean = true,
    isShowThumbnailEmblems: Boolean = true,
    isShowFomo: Boolean = true
): ProductCardState {
    // The fields come from the model's nested groups (badge, flag, shop, price, ranking, review,
    // additionalInfo and others) rather than from flat properties.
    if (!requireCondition { mainThreadWarning }) return ProductCardState()
    return ProductCardState(
        badges = if (isShowBadges) badge.couponBadgeComponentList?.mapNotNull {
            // When couponBadgeComponentList is null, plpBadgeList is mapped as is, so large image
            // badges are not filtered for empty URLs here, unlike the other converters.
            when (it) {
                is UxBadgeComponent.UxIconTextBadge -> DesignComponentUtils.toTextBadgeModel(it)
                is UxBadgeComponent.UxImageBadge -> it.imageUrl?.let { i ->
                    ProductCardImage.UrlImage(
                        i.normal
                    )
                }
            }
        } ?: badge.plpBadgeList?.map { ProductCardImage.UrlImage(it.imageUrl) } else null,
        badgesSmall = if (isShowBadges) badge.couponBadgeComponentList?.mapNotNull {
            // The small fallback keeps only PLP badges with a smallImageUrl, so the large and
            // small lists can differ in length.
            when (it) {
                is UxBadgeComponent.UxIconTextBadge -> DesignComponentUtils.toTextBadgeModel(it)
                is UxBadgeComponent.UxImageBadge -> it.smallImageUrl?.let { i ->
                    ProductCardImage.UrlImage(
                        i.normal
                    )
                }
            }
        } ?: badge.plpBadgeList?.mapNotNull {
            it.smallImageUrl?.let { i -> ProductCardImage.UrlImage(i) }
        } else null,
        brand = if (isShowBrandName) ProductCardBrand(
            name = shop.name ?: "",
            brandBadges = if (shop.name.isNullOrEmpty()) null else badge.brandNameBadgeList?.map { ProductCardImage.UrlImage(it.imageUrl) },
            brandBadgesSmall = if (shop.name.isNullOrEmpty()) null else badge.brandNameBadgeList?.mapNotNull {
                // As with the large brand badges, the small ones appear only when the shop name is
                // non-empty.
                it.smallImageUrl?.let { i -> ProductCardImage.UrlImage(i) }
            },
        ) else null,
        checkBox = checkBoxModel,
        colorChips = additionalInfo.colorOptionList?.map {
            // These chips take only the two colors; no chip image URL is set, unlike in the goods
            // converter.
            ProductCardColorChip(
                color = colorIntOrNull(it.colorCode)
                    ?.let { color -> ProductCardColor.ColorValue(color) },
                borderColor = colorIntOrNull(it.borderColorLight)
                    ?.let { color -> ProductCardColor.ColorValue(color) }
            )
        },
        debugInfo = if (AppConfig.isDebug() && AppConfig.AppEnvironment.current() != AppConfig.AppEnvironment.PRODUCTION) {
            // Shown only in a debug build outside the production environment, as in the goods
            // converter.
            additionalInfo.performanceMeasurement
        } else null,
        discountedPrice = ProductCardDiscountedPrice(
            price = price.formattedFinalPrice,
            discountPercent = price.finalPriceDiscountRate.toFloat(),
            emblems = badge.metadataEmblemBadgeList?.map { ProductCardImage.UrlImage(it.imageUrl) },
            emblemsSmall = badge.metadataEmblemBadgeList?.mapNotNull {
                // Emblems have no enum fallback here: a null metadataEmblemBadgeList leaves both
                // emblem lists null.
                it.smallImageUrl?.let { i -> ProductCardImage.UrlImage(i) }
            }
        ),
        express = shipping.arrivalText?.let {
            // Express text comes from shipping.arrivalText, with its color parsed as in the other
            // converters.
            ProductCardExpress(
                text = it.text,
                color = colorIntOrNull(it.color?.normal)
                    ?.let { color -> ProductCardColor.ColorValue(color) },
                html = it.html?.normal
            )
        },
        fluctuation = ranking.rankingFluctuation?.let {
            // The same valueOf rule applies: a status string with no matching constant throws.
            ProductFluctuation(
                rankingFluctuation = ProductFluctuation.RankingFluctuation.valueOf(it.rankingFluctuationStatus),
                offset = it.offset,
                color = colorIntOrNull(it.color?.normal)
                    ?.let { color -> ProductCardColor.ColorValue(color) }
            )
        },
        fomo = if (isShowFomo) additionalInfo.fomo?.let {
            // additionalInfo.fomo is used only while isShowFomo is true.
            ProductCardFomo(
                iconImageUrl = it.iconImageUrl,
                text = it.text
            )
        } else null,
        like = similarActionModel,
        nudge = thumbnailNudgeBadge,
        productName = ProductCardProductName(
            name = title,
            maxLines = additionalInfo.titleLineNumber?.takeIf { it != 0 } ?: 1
        ),
        ranking = if (isShowRanking) ranking.ranking?.let { String.format("%02d", it) } else null,
        review = if (review.countDisplayed != null && review.score != null && isShowReview) {
            // Both countDisplayed and score must be non-null; the suffix wraps countDisplayed in
            // parentheses, for example "(1,204)" if it is such a string.
            ProductCardReview(
                score = ReviewBindingAdapter.formatRating(review.score),
                suffix = "(${review.countDisplayed})"
            )
        } else null,
        salesStatus = sellableStatusToDisplayWithPrice(
            status = status.salesStatus,
            isPriceAvailable = price.isPriceAvailable()
        ),
        option = null,
        thumbnail = ProductCardImage2(
            imageLoadable = this,
            gifAllowed = !GridSpanUtils.isTablet(),
            imageSetting = ProductCardImage2.ImageSetting.Ratio(image.ratio ?: GridSpanUtils.defaultRatio())
        ),
        thumbnailEmblems = if (isShowThumbnailEmblems) badge.thumbnailEmblemBadgeList?.map {
            // Thumbnail emblems come straight from badge.thumbnailEmblemBadgeList instead of the
            // DesignComponentUtils helpers used by the other two converters.
            ProductCardImage.UrlImage(
                it.imageUrl
            )
        } else null,
        thumbnailEmblemsSmall = if (isShowThumbnailEmblems) badge.thumbnailEmblemBadgeList?.mapNotNull {
            // Small thumbnail emblems skip entries without a smallImageUrl.
            it.smallImageUrl?.let { i -> ProductCardImage.UrlImage(i) }
        } else null
    )
}

/**
 * Builds a square (ratio 1) card with a one-line name, and shows the rank, when given, as a single
 * text badge. Unlike the product converters, it runs no requireCondition check.
 */
fun UxReviewProductInfo.convertReviewProductInfo(rank: UxBadgeComponent.UxIconTextBadge?): ProductCardState {
    // The same list instance serves both badge sizes.
    val rankBadges = rank?.let { listOf(DesignComponentUtils.toTextBadgeModel(it)) }
    return ProductCardState(
        badges = rankBadges,
        badgesSmall = rankBadges,
        thumbnail = ProductCardImage2(
            imageLoadable = this,
            imageSetting = ProductCardImage2.ImageSetting.Ratio(1f)
        ),
        productName = ProductCardProductName(name, 1),
        option = optionDetailList?.let {
            // optionDetailList, when non-null, gives the option names; only a null list falls back
            // to the plain options text, so an empty list shows no names and no text.
            ProductCardOption(optionNames = it.map { din -> din.value })
        } ?: ProductCardOption(optionText = options)
    )
}

/**
 * Like convertReviewProductInfo, but accepts a mixed list of text and image badges; a null list
 * leaves both badge sizes null.
 */
fun UxReviewProductInfo.convertReviewProductInfoWithBadges(
    badges: List<UxBadgeComponent>? = null
) = ProductCardState(
    badges = badges?.mapNotNull {
        // Text badges map to the same model for both sizes, and image badges without a URL are
        // dropped.
        when (it) {
            is UxBadgeComponent.UxIconTextBadge -> DesignComponentUtils.toTextBadgeModel(it)
            is UxBadgeComponent.UxImageBadge -> it.imageUrl?.let { i ->
                ProductCardImage.UrlImage(
                    i.normal
                )
            }
        }
    },
    badgesSmall = badges?.mapNotNull {
        // The small list swaps imageUrl for smallImageUrl, so the two lists can differ when only
        // some badges have a small image.
        when (it) {
            is UxBadgeComponent.UxIconTextBadge -> DesignComponentUtils.toTextBadgeModel(it)
            is UxBadgeComponent.UxImageBadge -> it.smallImageUrl?.let { i ->
                ProductCardImage.UrlImage(
                    i.normal
                )
            }
        }
    },
    thumbnail = ProductCardImage2(
        imageLoadable = this,
        imageSetting = ProductCardImage2.ImageSetting.Ratio(1f)
    ),
    productName = ProductCardProductName(name, 1),
    option = optionDetailList?.let {
        // Same option rule as above: the option text is used only when optionDetailList is null.
        ProductCardOption(optionNames = it.map { din -> din.value })
    } ?: ProductCardOption(optionText = options)
)

/**
 * Only thumbnail, name and options are set here; optionDetailList is read without a null check, so
 * it must be non-null for this model.
 */
fun UxReviewableProductInfo.convertReviewableProductInfo() = ProductCardState(
    thumbnail = ProductCardImage2(
        imageLoadable = this,
        imageSetting = ProductCardImage2.ImageSetting.Ratio(1f)
    ),
    productName = ProductCardProductName(name, 1),
    option = ProductCardOption(optionNames = optionDetailList.map { din ->
        din.value
    })
)

/**
 * Passed in a lambda to requireCondition by the three product converters. The message names
 * convertToZProductCardData() and warns against calling it on the main thread.
 */
private const val mainThreadWarning = "convertToZProductCardData()는 메인쓰레드에서 호출하면 안됩니다."

/**
 * tabList must be non-empty: both the per-tab division and sumOfTab's reduce fail on an empty
 * list. Each call adds padding to the tab views again, so calling it twice on the same tabs widens
 * them twice.
 */
fun ZTextTab.applyTabSpacing(tabList: List<TabLayout.Tab>) {
    // The horizontal margin left and right of the strip, 16-spacing on each side.
    val totalMargin =
        context.resolveDimensionPixelSize(R.dimen.spacing_16) * 2
    val mode =
        if ((resources.displayMetrics.widthPixels - totalMargin) / tabList.size > tabList.maxOfTab()) {
            TabLayout.MODE_FIXED
        } else TabLayout.MODE_SCROLLABLE
    tabMode = mode
    // Fixed tabs fill the strip evenly; scrollable tabs are centered.
    tabGravity = if (mode == TabLayout.MODE_FIXED) TabLayout.GRAVITY_FILL else TabLayout.GRAVITY_CENTER
    if (tabMode == TabLayout.MODE_SCROLLABLE) {
        val contentPadding =
            context.resolveDimensionPixelSize(R.dimen.spacing_6)
        // The total of the measured tab widths set during maxOfTab, plus content padding on both
        // sides.
        val widthTabs = tabList.sumOfTab() + contentPadding * 2
        // When the tabs cannot fit, only the strip gets a small side padding and the tabs keep
        // their natural width, so the strip scrolls.
        if (widthTabs > resources.displayMetrics.widthPixels) {
            setPadding(contentPadding, paddingTop, contentPadding, paddingBottom)
        } else {
            // The leftover width is split evenly across the tabs and then across each tab's two
            // sides. For example, with a width of 1080, widthTabs of 900 and 3 tabs, each tab
            // gains 30 px per side; integer division drops any remainder.
            val th = (resources.displayMetrics.widthPixels - widthTabs) / tabList.size / 2
            tabList.forEach {
                // The extra space is added on top of each tab view's current padding rather than
                // replacing it.
                it.view.setPadding(
                    it.view.paddingStart + th,
                    it.view.paddingTop,
                    it.view.paddingEnd + th,
                    it.view.paddingBottom
                )
            }
            (layoutParams as AppBarLayout.LayoutParams).also {
                // The cast requires this tab layout to sit directly in an AppBarLayout; any other
                // parent's params throw ClassCastException.
                it.setMargins(
                    contentPadding,
                    it.topMargin,
                    contentPadding,
                    it.bottomMargin
                )
            }.let {
                // The params are assigned back so the view applies the new margins, since editing
                // the object alone does not trigger a new layout.
                layoutParams = it
            }
        }
    } else {
        (layoutParams as AppBarLayout.LayoutParams).also {
            // Fixed tabs get the full 16-spacing margin on each side, half of totalMargin each.
            it.setMargins(
                totalMargin / 2,
                it.topMargin,
                totalMargin / 2,
                it.bottomMargin
            )
        }.let {
            layoutParams = it
        }
    }
}

/**
 * Reads measuredWidth without measuring, so it depends on maxOfTab having measured these views
 * first; reduce throws on an empty list.
 */
private fun List<TabLayout.Tab>.sumOfTab(): Int =
    map { it.view.measuredWidth }.reduce { acc, value -> acc + value }

// Measures each tab view without constraints and returns the widest measured width.
private fun List<TabLayout.Tab>.maxOfTab(): Int =
    maxByOrNull {
        // This measure also leaves measuredWidth set on each tab view for the later sumOfTab call.
        // An empty list gives 0.
        it.view.measure(0, 0)
        it.view.measuredWidth
    }?.view?.measuredWidth ?: 0

@BindingAdapter("subtext")
fun ZTextTabItem.setSubText(subtext: String) {
    // This starts from the text currently shown, without any subtext added by an earlier call.
    val builder = SpannableStringBuilder()
    // The label ends where the earliest AbsoluteSizeSpan starts, which is where an earlier call's
    // subtext would begin. For example, "Reviews 12" with a span starting at 7 keeps "Reviews".
    // Text without such a span, or plain text, is kept whole.
    val current = tabTextView.text
    val labelEnd = (current as? Spanned)?.let { s ->
        s.getSpans(0, s.length, AbsoluteSizeSpan::class.java).minOfOrNull { span -> s.getSpanStart(span) }
    } ?: current.length
    // Appending a range of a Spanned copies its spans in that range, so styling on the label part
    // survives.
    builder.append(current, 0, labelEnd)
    // AbsoluteSizeSpan with a plain int takes pixels, so 13 dp is converted first; the leading
    // space separates the subtext from the label.
    builder.appendWithSpans(
        " $subtext",
        spans = arrayOf(AbsoluteSizeSpan(DpUtils.dpToPx(13))),
    )
    // The rebuilt text replaces the tab's text, so repeated calls swap the subtext instead of
    // stacking it.
    setText(builder)
}
