/*
 * Data-binding adapters that fill the product detail screen's views: the main image, beauty color
 * chips, badge rows, the price line and the product name. Image adapters pass URLs to a loader
 * from ImageLoaderHolder and report completion through a ResultCallback in every branch, including
 * missing URLs and load errors. The three badge adapters each pick a pixel height and hand it to
 * the shared bindBadgeList, which rebuilds the row's children. The price adapter builds one styled
 * span string, placing the currency before or after the amount, and appends an optional colored
 * badge.
 */
package com.dordedor.zigzag.presentation.binding

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import ui.metadata.BadgeTextView
import cloud.ixmerio.sdk.common.extension.screenWidth
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackableItem
import com.dordedor.zigzag.domain.model.pdp.PDPColorChip
import com.dordedor.zigzag.domain.model.pdp.PdpCatalogProductPriceInfo
import com.dordedor.zigzag.extension.appendDrawableRes
import com.dordedor.zigzag.extension.appendWithSpans
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.resolveColorInt
import com.dordedor.zigzag.util.CustomTypefaceSpan
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipUiModel
import com.dordedor.zigzag.presentation.util.ellipsizeToLines
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.util.BaselineShiftSpan
import com.dordedor.zigzag.util.ColorUtils
import com.google.android.flexbox.FlexboxLayout
import com.pelribex.design.z_components.product.model.ProductCardImage
import com.pelribex.imageloader.legacy.ScaleTypeOptionTarget
import app.imageloader.ImageLoaderHolder
import app.imageloader2.CrossFadeMode

/**
 * All attributes are optional. When both renderedItem and renderedListener are set, the listener
 * is told once the image is settled, even if nothing is loaded.
 */
@BindingAdapter(value = ["pdpImage", "thumbnail", "animOff", "renderedItem", "renderedListener"], requireAll = false)
fun bindPdpImage(
    imageView: ImageView,
    foundation: ImageFoundation?,
    thumbnail: ImageFoundation?,
    animOff: Boolean? = null,
    renderedItem: TrackableItem?,
    renderedListener: ResultCallback? = null,
) {
    val placeholderRes = R.color.gray_100
    // Reports only when both the item and the listener are present, so a caller that binds just
    // one of them gets no callback.
    val notifyRendered = {
        if(renderedItem != null && renderedListener != null) {
            renderedListener.onResult(renderedItem)
            Unit
        }
    }
    val url = foundation?.value

    // A null or empty URL shows the gray placeholder color and still counts as rendered, so
    // trackers waiting on this view are not left pending.
    if (url.isNullOrEmpty()) {
        imageView.setImageResource(R.color.gray_100)
        notifyRendered()
        return
    }

    val animDefault = true
    // Animation is on unless animOff is true. null gives true, false gives true, and true gives
    // false.
    val finalAnim = animOff?.not() ?: animDefault

    runCatching {
        val loader = ImageLoaderHolder.createLoader(imageView.context)
        // Success and error both notify. The runCatching around the builder also notifies if any
        // call in the chain throws, so the caller hears back on every path.
        loader.setFileName(url)
            .setUrl(thumbnail?.value)
            .setErrorRes(placeholderRes)
            .setFallback(ContextCompat.getDrawable(imageView.context, placeholderRes))
            .apply { if (finalAnim) setTransition(CrossFadeMode.CROSS_FADE) }
            .setRequestListener(
                onSuccess = {
                    notifyRendered()
                    false
                },
                onError = {
                    notifyRendered()
                    false
                }
            )
            .setListener(ScaleTypeOptionTarget(imageView))
    }.onFailure {
        notifyRendered()
    }
}

/**
 * Rebuilds the group's children from list, giving each badge the given pixel height while its
 * width stays wrap_content.
 */
private fun ViewGroup.bindBadgeList(
    list: List<ProductCardImage>?,
    badgeHeight: Int,
) {
    // A null or empty list hides the group. Visibility is set before the children are rebuilt.
    isVisible = !list.isNullOrEmpty()

    // Clears earlier children so that binding again replaces the badges instead of stacking new
    // ones after the old.
    removeAllViews()
    list?.forEach {
        when (it) {
            is ProductCardImage.UrlImage -> ImageView(context)
                .apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        badgeHeight
                    )
                    // 높이분만큼만 load시키고 비율에 맞춰 너비 변경
                    ImageLoaderHolder.createLoader(context)
                        .setFileName(it.urlValue)
                        .setScaleType(ImageView.ScaleType.FIT_CENTER)
                        .into(this)
                }.also { addView(it) }

            is ProductCardImage.ResourceImage -> ImageView(context)
                .apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        badgeHeight
                    )
                    // With adjustViewBounds, the wrap_content width follows the drawable's aspect
                    // ratio at the fixed height.
                    adjustViewBounds = true
                    setImageDrawable(ContextCompat.getDrawable(context, it.drawableResValue))
                }.also { addView(it) }
            is ProductCardImage.TextInfo -> BadgeTextView(context)
                .apply {
                    bind(it, badgeHeight)
                }.also { addView(it) }
            is ProductCardImage.ViewImage -> addView(it.viewValue)
        }
    }
}

/**
 * Calls renderedListener exactly once per bind: right away for a color code or an unknown type,
 * and from the loader's success or error callback for an image.
 */
@BindingAdapter(value = ["colorChip", "renderedListener"], requireAll = false)
fun ImageView.bindColorChip (
    uiModel: ColorChipUiModel,
    renderedListener: ResultCallback? = null
) {
    val imageView = this
    val placeholderRes = R.color.gray_50
    val colorChip = uiModel.colorChip

    when (colorChip.displayType) {
        PDPColorChip.BeautyColorChip.DisplayType.COLOR_CODE -> {
            // A color code that does not parse falls back to black, so a bad value never leaves
            // the chip empty.
            val colorInt = ColorUtils.parseColorOrNull(colorChip.colorCode) ?: Color.BLACK
            imageView.setImageDrawable(ColorDrawable(colorInt))
            renderedListener?.onResult(uiModel)
        }
        PDPColorChip.BeautyColorChip.DisplayType.IMAGE -> {
            val loader = ImageLoaderHolder.createLoader(imageView.context)
            loader.setFileName(colorChip.imageUrl)
                .setFallback(ContextCompat.getDrawable(imageView.context, placeholderRes))
                .setErrorRes(placeholderRes)
                .setRequestListener(
                    onSuccess = {
                        renderedListener?.onResult(uiModel)
                        false
                    },
                    onError = {
                        renderedListener?.onResult(uiModel)
                        false
                    }
                )
                .into(imageView)
        }
        else -> {
            // An unknown display type clears the chip but still reports it as rendered.
            imageView.setImageDrawable(null)
            renderedListener?.onResult(uiModel)
        }
    }
}

/**
 * Same branching as bindColorChip, applied to the chip's expanded area. It has no listener, so
 * nothing is reported.
 */
@BindingAdapter(value = ["colorChipExpandArea"])
fun ImageView.bindColorChipExpandArea (
    uiModel: ColorChipUiModel
) {
    val imageView = this
    val placeholderRes = R.color.gray_50
    val expandedArea = uiModel.colorChip.expandedArea

    when (expandedArea.displayType) {
        PDPColorChip.BeautyColorChip.DisplayType.COLOR_CODE -> {
            val colorInt = ColorUtils.parseColorOrNull(expandedArea.colorCode) ?: Color.BLACK
            imageView.setImageDrawable(ColorDrawable(colorInt))
        }
        PDPColorChip.BeautyColorChip.DisplayType.IMAGE -> {
            val loader = ImageLoaderHolder.createLoader(imageView.context)
            loader.setFileName(expandedArea.imageUrl)
                .setFallback(ContextCompat.getDrawable(imageView.context, placeholderRes))
                .setErrorRes(placeholderRes)
                .into(imageView)
        }
        else -> {
            imageView.setImageDrawable(null)
        }
    }
}

@BindingAdapter(value = ["pdpBadgeList", "badgeHeight"])
fun ViewGroup.bindPdpBadgeList(
    list: List<ProductCardImage>?,
    badgeHeight: Int?
) {
    // A null or 0 height returns early and leaves the group's current children and visibility as
    // they were.
    if (badgeHeight == null || badgeHeight == 0) return
    // The bound Int is passed to resolveDimensionPixelSize to get the pixel height used by
    // bindBadgeList.
    val badgeHeightPx = context.resolveDimensionPixelSize(badgeHeight)
    bindBadgeList(
        list = list,
        badgeHeight = badgeHeightPx
    )
}

@BindingAdapter(value = ["pdpBadgeList", "isBottom"], requireAll = false)
fun com.google.android.flexbox.FlexboxLayout.bindPdpBadgeListPosition(
    list: List<ProductCardImage>?,
    isBottom: Boolean? = null
) {
    // Only an explicit true picks the bottom badge height. null and false both use the top height.
    val isBottomPosition = isBottom == true
    val badgeHeight = if (isBottomPosition) {
        resources.getDimensionPixelSize(R.dimen.product_detail_bottom_badge_height)
    } else {
        resources.getDimensionPixelSize(R.dimen.product_detail_top_badge_height)
    }
    bindBadgeList(
        list = list,
        badgeHeight = badgeHeight
    )
}

/**
 * A null priceInfo returns early, so the view keeps whatever text it had before.
 */
@BindingAdapter("pdpPriceInfo")
fun TextView.bindPdpPriceInfo(priceInfo: PdpCatalogProductPriceInfo?) {
    if (priceInfo == null) return
    val textView = this

    val spannableStringBuilder = SpannableStringBuilder()
    // If the font cannot be loaded, priceTypeface is null and Typeface.create applies bold to the
    // default family.
    val priceTypeface = runCatching { ResourcesCompat.getFont(context, R.font.pretendard) }.getOrNull()
    // The server color is used when it parses. Otherwise the theme's primary text color is used.
    val priceColor = priceInfo.color.parseColorCompat() ?: run {
        ContextCompat.getColor(context, R.color.color_semantic_text_primary)
    }
    val priceWithCurrency = priceInfo.priceWithCurrency
    val isPriceCurrencyPrefix = priceWithCurrency.isCurrencyPrefix
    val currency = priceWithCurrency.displayCurrency
    val priceTextSize = resources.getDimension(R.dimen.pdp_price_text_size).toInt()
    val currencyTextSize = resources.getDimension(R.dimen.pdp_currency_text_size).toInt()
    // The dimensions are truncated to Int before the ratio is taken. For example, a 24px price and
    // 16px currency give 16/24 ≈ 0.667 for RelativeSizeSpan.
    val currencyTextSizeProportion =  currencyTextSize.toFloat() / priceTextSize.toFloat()
    val badgeTextSize = resources.getDimension(R.dimen.pdp_price_badge_text_size).toInt()
    val badgeTextSizeRatio = badgeTextSize.toFloat() / priceTextSize.toFloat()
    val baselineShiftPx = textView.resources.getDimensionPixelSize(R.dimen.spacing_0_5)
    val priceTypeFaceStyleMedium = Typeface.create(
        priceTypeface,
        Typeface.BOLD
    )

    // Builds the price section and records where it starts, so one color span can cover the
    // currency, spacer and amount together.
    run {
        // A null formatted amount becomes an empty string. The currency and spacer are still
        // added.
        val priceText = priceWithCurrency.formattedWithoutSymbol(Int.MIN_VALUE) ?: ""
        val colorSpan = ForegroundColorSpan(priceColor)
        val colorSpanStart = spannableStringBuilder.length
        if (isPriceCurrencyPrefix) {
            spannableStringBuilder.appendWithSpans(
                currency,
                spans = arrayOf(
                    RelativeSizeSpan(currencyTextSizeProportion),
                    CustomTypefaceSpan(priceTypeFaceStyleMedium),
                    BaselineShiftSpan(baselineShiftPx, scale = currencyTextSizeProportion)
                )
            )
            // Appends a gap taken from R.dimen.spacing_1 between currency and amount. It falls
            // inside the colored range.
            spannableStringBuilder.appendDrawableRes(
                textView.context,
                R.dimen.spacing_1
            )
        }
        spannableStringBuilder.appendWithSpans(
            priceText,
            spans = arrayOf(
                CustomTypefaceSpan(priceTypeFaceStyleMedium),
                BaselineShiftSpan()
            )
        )
        if (!isPriceCurrencyPrefix) {
            spannableStringBuilder.appendDrawableRes(
                textView.context,
                R.dimen.spacing_1
            )
            spannableStringBuilder.appendWithSpans(
                currency,
                spans = arrayOf(
                    RelativeSizeSpan(currencyTextSizeProportion),
                    CustomTypefaceSpan(priceTypeFaceStyleMedium),
                    BaselineShiftSpan(baselineShiftPx, scale = currencyTextSizeProportion)
                )
            )
        }
        // The span runs from colorSpanStart to the current end. INCLUSIVE_EXCLUSIVE expands the
        // span for text inserted at its start, but not for text added after its end.
        spannableStringBuilder.setSpan(
            colorSpan,
            colorSpanStart,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    // The badge gets its own color span starting after the price, so its color does not extend
    // onto the price. If no badge color is given, it reuses the price color.
    priceInfo.badge?.let { textElement ->
        val color = textElement.color?.resolveColorInt(textView.context) ?: priceColor
        val colorSpan = ForegroundColorSpan(color)
        val colorSpanStart = spannableStringBuilder.length
        // A wider gap from R.dimen.spacing_6 separates the badge from the price, and it is colored
        // with the badge.
        spannableStringBuilder.appendDrawableRes(
            textView.context,
            R.dimen.spacing_6
        )
        spannableStringBuilder.appendWithSpans(
           textElement.text.value,
            spans = arrayOf(
                RelativeSizeSpan(badgeTextSizeRatio),
                BaselineShiftSpan(topMargin = baselineShiftPx, scale = badgeTextSizeRatio),
            )
        )
        spannableStringBuilder.setSpan(
            colorSpan,
            colorSpanStart,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    // The finished text is set as an immutable SpannedString copy of the builder.
    textView.text = SpannedString(spannableStringBuilder)
}

@BindingAdapter(value = ["pdpShippingBadgeList"])
fun com.google.android.flexbox.FlexboxLayout.bindPdpShippingBadgeList(
    list: List<ProductCardImage>?
) {
    // Shipping badges always use one fixed height, whatever the group's position.
    val badgeHeight = resources.getDimensionPixelSize(R.dimen.pdp_shipping_badge_height)
    bindBadgeList(
        list = list,
        badgeHeight = badgeHeight,
    )
}

@BindingAdapter(value = ["productName"])
fun TextView.bindProductName(productName: String?){
    // A null or empty name clears the text instead of keeping the previous product's name.
    if(productName.isNullOrEmpty()) {
        text = ""
        return
    }
    // Before layout the measured width is 0, so the width is estimated from the screen width
    ellipsizeToLines(
        maxLines = 2,
        fullText = productName,
        width = measuredWidth.takeIf { it > 0 }
            ?: (this.context.screenWidth() - paddingStart - paddingEnd - ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) - ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0))
    )
}
