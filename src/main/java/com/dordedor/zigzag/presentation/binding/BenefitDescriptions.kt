package com.dordedor.zigzag.presentation.binding

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ReviewBenefit
import com.dordedor.zigzag.util.CustomTypefaceSpan
import java.text.NumberFormat

/**
 * The review benefit line: the whole text takes [baseStyle], and the mileage and point amounts take
 * their own color and font from [pointStyle].
 */
fun buildReviewPointDescription(
    context: Context,
    benefit: ReviewBenefit,
    baseStyle: BenefitFontStyle,
    pointStyle: BenefitPointFontStyle,
): SpannedString {
    val mileage = NumberFormat.getNumberInstance().format(benefit.mileage)
    val point = NumberFormat.getNumberInstance().format(benefit.point)
    val text = context.getString(R.string.review_writing_expected_mileage, mileage, point)
    val builder = SpannableStringBuilder(text)
    builder.applyStyle(context, 0, text.length, baseStyle.textColor, baseStyle.fontStyle)
    // The amounts are looked up in order, so equal amounts still get one span each.
    val mileageStart = text.indexOf(mileage)
    if (mileageStart >= 0) {
        builder.applyStyle(context, mileageStart, mileageStart + mileage.length, pointStyle.mileageTypeColor, pointStyle.mileageFontStyle)
    }
    val pointStart = text.indexOf(point, if (mileageStart >= 0) mileageStart + mileage.length else 0)
    if (pointStart >= 0) {
        builder.applyStyle(context, pointStart, pointStart + point.length, pointStyle.pointTypeColor, pointStyle.pointFontStyle)
    }
    return SpannedString(builder)
}

/**
 * The raffle line: the whole text takes [baseStyle] and the ticket count takes [countStyle].
 */
fun buildRaffleDescription(
    context: Context,
    raffleCount: Int,
    baseStyle: BenefitFontStyle,
    countStyle: BenefitFontStyle,
): SpannedString {
    val count = NumberFormat.getNumberInstance().format(raffleCount)
    val text = context.getString(R.string.review_writing_completed_issued_raffle_ticket, count)
    val builder = SpannableStringBuilder(text)
    builder.applyStyle(context, 0, text.length, baseStyle.textColor, baseStyle.fontStyle)
    val countStart = text.indexOf(count)
    if (countStart >= 0) {
        builder.applyStyle(context, countStart, countStart + count.length, countStyle.textColor, countStyle.fontStyle)
    }
    return SpannedString(builder)
}

/**
 * A font id that does not resolve leaves the span's typeface null, so only the color changes.
 */
private fun SpannableStringBuilder.applyStyle(context: Context, start: Int, end: Int, colorRes: Int, fontRes: Int) {
    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    val typeface = runCatching { ResourcesCompat.getFont(context, fontRes) }.getOrNull()
    setSpan(CustomTypefaceSpan(typeface), start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
}
