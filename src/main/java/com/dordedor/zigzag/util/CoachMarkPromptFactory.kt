/*
 * Returns a pre-styled MaterialTapTargetPrompt builder for coach marks, built from a title and a
 * description string resource. The description is wrapped in a span first, then passed with the
 * title and shared theme values (font, colours, dimension resources) to the builder. Only the
 * builder is returned, so the caller still sets the target view and shows the prompt.
 */
package com.dordedor.zigzag.util

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dordedor.zigzag.R
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

fun createCoachMarkPrompt(activity: Activity, @StringRes titleRes: Int, @StringRes descriptionRes: Int): MaterialTapTargetPrompt.Builder {
    // The same typeface object is used for both texts; only the style differs (bold title, normal
    // description).
    val typeface = ResourcesCompat.getFont(activity, R.font.pretendard)

    // 설명 텍스트 줄 간격 조정
    val descriptionLineHeightSpanSize = activity.resources.getDimensionPixelSize(R.dimen.shops_coach_mark_description_text_line_spacing_extra)
    // The span runs from 0 to length, so it covers the whole description, every line included.
    val spannableString = SpannableStringBuilder(activity.getString(descriptionRes)).apply {
        setSpan(
            ExtraLineHeightSpan(descriptionLineHeightSpanSize),
            0,
            length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    // The title and size values are passed as resource ids, so the library resolves them against
    // this activity.
    return MaterialTapTargetPrompt.Builder(activity)
        .setBackgroundColour(ContextCompat.getColor(activity, R.color.purple_300))
        .setPrimaryText(titleRes)
        .setPrimaryTextTypeface(typeface, Typeface.BOLD)
        .setPrimaryTextColour(ContextCompat.getColor(activity, R.color.gray_30))
        .setPrimaryTextSize(R.dimen.shops_coach_mark_title_font_size)
        .setSecondaryText(spannableString)
        .setSecondaryTextTypeface(typeface, Typeface.NORMAL)
        .setSecondaryTextColour(ContextCompat.getColor(activity, R.color.gray_30))
        .setSecondaryTextSize(R.dimen.shops_coach_mark_message_font_size)
        .setTextSeparation(R.dimen.shops_coach_mark_text_separation)
        .setTextPadding(R.dimen.shops_coach_mark_text_padding)
        .setFocalColour(0)
        .setCaptureTouchEventOnFocal(true)
        .setCaptureTouchEventOutsidePrompt(true)
}
