package com.dordedor.zigzag.paris.extensions

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.html.CustomHtml

/**
 * Paris 에서 변환된 TextElement 를 TextView 에 표시할 수 있다.
 * @param textElement Paris 에서 변환된 TextElement
 */
fun TextView.setTextElement(
    textElement: TextElement?,
    isDarkMode: Boolean = false,
    useCustomHtml: Boolean = false,
    supportLink: Boolean = false,
    checkVisibility: Boolean = false,
    singleLine: Boolean = false,
) {
    if (singleLine) isSingleLine = true
    // With checkVisibility the view shows only while there is an element.
    if (checkVisibility) visibility = if (textElement != null) android.view.View.VISIBLE else android.view.View.GONE
    // A null element or unmatched type clears the text; only ColoredText changes the text color,
    // the others keep the current one.
    when (val type = textElement?.presentType) {
        is TextElement.PresentType.Html -> {
            setHtmlText(
                htmlText = type.foundation.normal,
                applyLinkMovementMethod = supportLink,
                useCustomHtml = useCustomHtml
            )
        }
        is TextElement.PresentType.NormalText -> text = type.foundation.value
        is TextElement.PresentType.ColoredText -> {
            type.foundation.resolveColorInt(context, isDarkMode)?.let { setTextColor(it) }
            text = textElement.text
        }
        else -> text = null
    }
}

/**
 * TextElement 의 색상을 적용하고, 색상이 없으면 baseTextColor 를 적용한 뒤 TextElement 를 적용할수 있다
 * @param textElement Paris 에서 변환된 TextElement
 * @param baseTextColor TextElement 의 색상이 없을 때 적용할 색상
 */
fun TextView.setTextElementWithBaseColor(
    textElement: TextElement?,
    @ColorInt
    baseTextColor: Int?,
    isDarkMode: Boolean = false,
    useCustomHtml: Boolean = false
) {
    // Clears the text but leaves the current text color untouched.
    if (textElement == null) {
        text = null
        return
    }

    // The element's own color wins; when neither it nor baseTextColor is present, the current
    // color stays.
    val textColor = textElement.color?.resolveColorInt(context, isDarkMode) ?: baseTextColor
    textColor?.let { setTextColor(it) }

    when (val type = textElement.presentType) {
        is TextElement.PresentType.Html -> setHtmlText(type.foundation.normal, useCustomHtml = useCustomHtml)
        is TextElement.PresentType.NormalText -> text = type.foundation.value
        is TextElement.PresentType.ColoredText -> text = textElement.text
    }
}

/**
 * Paris 에서 변환된 TextElement 를 힌트로 TextView 에 표시할 수 있다.
 * @param text Paris 에서 변환된 TextElement
 */
fun TextView.setHintTextElement(text: TextElement) = when (val type = text.presentType) {
    is TextElement.PresentType.Html -> setHtmlHint(type.foundation.normal)
    is TextElement.PresentType.NormalText -> {
        hint = type.foundation.value
    }
    is TextElement.PresentType.ColoredText -> {
        // A missing or failing hint color is ignored, and the hint is still set.
        runCatching {
            setHintTextColor(type.foundation.resolveColorInt(context) ?: return@runCatching)
        }
        hint = text.text
    }
}

/**
 * Paris 에서 변환된 HTML 텍스트를 TextView 에 표시할 수 있다.
 * @param htmlText 일반 텍스트와 HTML 태그를 포함하는 문자열
 */
fun TextView.setHtmlText(
    htmlText: String,
    applyLinkMovementMethod: Boolean = false,
    useCustomHtml: Boolean = false
) {
    // Passing false keeps any movement method already on the view instead of clearing it.
    if (applyLinkMovementMethod) {
        movementMethod = LinkMovementMethod.getInstance()
    }
    text = htmlText.toHtmlSpanned(context.applicationContext, useCustomHtml)
}

/**
 * Paris 에서 변환된 HTML 텍스트를 힌트로 TextView 에 표시할 수 있다.
 * @param htmlText 일반 텍스트와 HTML 태그를 포함하는 문자열
 * @param isCompactMode true 이면 FROM_HTML_MODE_COMPACT, 아니면 FROM_HTML_MODE_LEGACY 로 변환한다
 */
fun TextView.setHtmlHint(htmlText: String, isCompactMode: Boolean = false) {
    hint = Html.fromHtml(
        htmlText,
        if (isCompactMode) Html.FROM_HTML_MODE_COMPACT else Html.FROM_HTML_MODE_LEGACY
    )
}

/**
 * This overload uses only the raw hex, so no dark-mode color is resolved.
 */
fun TextElement.toCharSequence(): CharSequence = when (val type = this.presentType) {
    is TextElement.PresentType.Html -> Html.fromHtml(type.foundation.normal, 0)
    is TextElement.PresentType.NormalText -> type.foundation.value
    is TextElement.PresentType.ColoredText -> {
        // Text is appended only after the color resolves, so a missing or unparsable hex yields an
        // empty result; it is then copied into an immutable SpannedString.
        SpannableStringBuilder().apply {
            runCatching {
                val color = type.foundation.hex?.parseColorCompat() ?: return@runCatching
                val foregroundSpan = ForegroundColorSpan(color)
                val start = length
                append(this@toCharSequence.text.value)
                setSpan(foregroundSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }.let(::SpannedString)
    }
}

fun TextElement.toCharSequence(context: Context, isDarkMode: Boolean = false): CharSequence =
    when (val type = this.presentType) {
        is TextElement.PresentType.Html -> Html.fromHtml(type.foundation.normal, 0)
        is TextElement.PresentType.NormalText -> type.foundation.value
        is TextElement.PresentType.ColoredText -> {
            SpannableStringBuilder().apply {
                runCatching {
                    // As above, nothing is appended when no color resolves.
                    val color = type.foundation.resolveColorInt(context, isDarkMode) ?: return@runCatching
                    val foregroundSpan = ForegroundColorSpan(color)
                    val start = length
                    append(this@toCharSequence.text.value)
                    setSpan(foregroundSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }.let(::SpannedString)
        }
    }


/**
 * Flag 0 is FROM_HTML_MODE_LEGACY in both branches.
 */
fun String.toHtmlSpanned(applicationContext: Context, useCustomHtml: Boolean = false): Spanned {
    return if (useCustomHtml) {
        CustomHtml.fromHtml(applicationContext, this, 0)
    } else {
        Html.fromHtml(this, 0)
    }
}
