/*
 * Builds the countdown label for an ad's call-to-action and styles it for display.
 * buildCallToActionText fills one time placeholder with the time left until a timestamp, via
 * replaceTimePlaceholder. highlightTimeSpans then sizes and weights the text before and inside the
 * first HH:MM:SS it finds.
 */
package co.vellezo.offerwall.ui.renew

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import co.vellezo.offerwall.Offerwall
import co.vellezo.offerwall.data.Ad
import java.util.Locale

// 시간(HH:MM:SS) 앞 문구는 굵게, 시간 부분은 보통 굵기로 표시
fun String.highlightTimeSpans(firstSizeSp: Int, secondSizeSp: Int): CharSequence {
    val text = this
    val result = SpannableStringBuilder(text)
    // Only the first match is styled. Text after the time keeps default styling, and with no match
    // the text is returned unstyled.
    val regex = Regex("\\d{2}:\\d{2}:\\d{2}")
    val match = regex.find(text)

    match?.range?.let { range ->
        val start = range.first
        val end = range.last + 1

        // For "Again in 01:02:05", start is 9 and end is 17. The prefix 0–9 gets the first size
        // and bold, and 9–17 gets the second size.
        result.setSpan(AbsoluteSizeSpan(firstSizeSp, true), 0, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        result.setSpan(StyleSpan(Typeface.BOLD), 0, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        result.setSpan(AbsoluteSizeSpan(secondSizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        result.setSpan(StyleSpan(Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    return result
}

// 카운트다운 시간
fun Ad.buildCallToActionText(): String {
    val ad = this
    var callToAction = ad.callToAction.orEmpty()

    val hasNext = ad.nextParticipateAt != 0L
            && callToAction.contains("{NEXT_PARTICIPATE_TIME}")
    val hasDelay = ad.delayCompleteAt != 0L
            && callToAction.contains("{DELAY_COMPLETE_TIME}")

    // nextParticipate을 우선 처리
    callToAction = when {
        // When both placeholders qualify, only the next-participate one is filled. The delay
        // placeholder stays in the text as is.
        hasNext -> replaceTimePlaceholder(callToAction, "{NEXT_PARTICIPATE_TIME}", ad.nextParticipateAt)
        hasDelay -> replaceTimePlaceholder(callToAction, "{DELAY_COMPLETE_TIME}", ad.delayCompleteAt)
        else -> callToAction
    }

    return callToAction
}

// 남은 시간을 HH:MM:SS 형식으로 치환
fun replaceTimePlaceholder(
    text: String,
    placeholder: String,
    timestamp: Long
): String {
    return if (timestamp != 0L && text.contains(placeholder)) {
        // Negative remaining time clamps to 0, giving "00:00:00". A difference of 3,725,500
        // becomes 3725 after dividing by 1000, which formats as 01:02:05.
        val diff = maxOf((timestamp - Offerwall.serverTime) / 1000, 0L)
        val hours = diff / 3600
        val minutes = (diff % 3600) / 60
        val seconds = diff % 60
        val timeFormatted = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        text.replace(placeholder, timeFormatted)
    } else {
        // A zero timestamp or an absent placeholder removes the placeholder instead of filling it.
        text.replace(placeholder, "")
    }
}
