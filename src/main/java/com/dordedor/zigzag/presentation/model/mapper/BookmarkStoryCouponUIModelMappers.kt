/*
 * Extension functions that turn a bookmarked story coupon into display strings for a coupon UI,
 * reading string templates from the given Context. Each function works alone on the coupon's own
 * fields. Where a money or count value is formatted, a failure in the formatter is caught and
 * replaced by a plainer fallback, so these functions do not throw from that step.
 */
package com.dordedor.zigzag.presentation.model.mapper

import android.content.Context
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList
import com.dordedor.zigzag.extension.divideByHundred
import com.dordedor.zigzag.util.DateFormatUtils
import java.text.NumberFormat
import java.util.Locale

/**
 * Formats the millisecond end time dateIssueEnd with a two-digit year and 24-hour clock, then
 * inserts it into the issue-end template.
 */
fun BookmarkStoryCouponList.BookmarkStoryCoupon.getIssueEndText(context: Context): String {
    return context.getString(
        R.string.coupon_date_issue_end_format,
        DateFormatUtils.formatMillis("yy.MM.dd HH:mm", dateIssueEnd),
    )
}

/**
 * Storefront screens show name, and all other screens show managedName.
 */
fun BookmarkStoryCouponList.BookmarkStoryCoupon.getDisplayName(isStorefront: Boolean): String {
    return if (isStorefront) name else managedName
}

fun BookmarkStoryCouponList.BookmarkStoryCoupon.getRemainsQuantityText(context: Context): String? {
    // A quantity of -1 returns null, so the caller gets no remaining-count text to show.
    if (quantity == -1) return null

    // Groups digits for the device locale; if formatting throws, an empty string is put into the
    // template.
    val formattedQuantity = runCatching {
        NumberFormat.getNumberInstance(Locale.getDefault()).format(quantity)
    }.getOrElse {
        ""
    }
    return context.getString(R.string.coupon_remains_quantity_format, formattedQuantity)
}

fun BookmarkStoryCouponList.BookmarkStoryCoupon.getUsageRequirementText(context: Context): String {
    val discountRateBp = this.discountRateBp
    // Tries formatted() first, and a null amount gives an empty string; only if formatted() throws
    // does it fall back to priceWithoutDecimal as plain text.
    val formattedMinPriceText = runCatching {
        minRequiredAmount?.formatted() ?: ""
    }.getOrElse {
        minRequiredAmount?.priceWithoutDecimal.toString()
    }
    // Whether discountRateBp is present picks the template: the rate template needs both the
    // minimum and the maximum discount, while the amount template needs only the minimum.
    return if (discountRateBp != null) {
        // 선할인 율
        val formattedMaxPriceText = runCatching {
            maxDiscountAmount?.formatted() ?: ""
        }.getOrElse {
            maxDiscountAmount?.priceWithoutDecimal.toString()
        }
        context.getString(
            R.string.coupon_usage_requirement_fixed_rate_format,
            formattedMinPriceText,
            formattedMaxPriceText,
        )
    } else {
        // 선할인 금액
        context.getString(R.string.coupon_usage_requirement_fixed_amount_format, formattedMinPriceText)
    }
}

fun BookmarkStoryCouponList.BookmarkStoryCoupon.getDiscountText(context: Context): String {
    // An AMOUNT_DISCOUNT coupon returns the bare formatted amount without using a template; every
    // other discount type is shown as a percentage.
    return if (discountType == BookmarkStoryCouponList.BookmarkStoryCoupon.PolicyDiscountType.AMOUNT_DISCOUNT) {
        // 선할인 금액
        val discountAmount = this.discountAmount
        runCatching {
            discountAmount?.formatted() ?: ""
        }.getOrElse {
            discountAmount?.priceWithoutDecimal.toString()
        }
    } else {
        // 선할인 율
        val percentage = divideByHundred(discountRateBp)
        return context.getString(R.string.percent, percentage)
    }
}
