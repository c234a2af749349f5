/*
 * Holds text helpers: validators for email, password, mobile number and token input, plus builders
 * that return Spannables for line spacing, leading margin and letter spacing. buildFormattedText
 * chains the line-size step into the leading-margin step, while letterSpace and the validators
 * stand alone. Patterns are compiled once and reused on every call.
 */
package com.dordedor.zigzag.util

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.LeadingMarginSpan
import android.text.style.ScaleXSpan
import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.regex.Pattern

object TextFormatValidator {
    val utf8Charset: Charset = StandardCharsets.UTF_8
    private val emailPattern =
        Pattern.compile(
            "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,}$",
            Pattern.CASE_INSENSITIVE,
        )
    /**
     * Accepts 8 to 20 characters drawn only from ASCII letters, digits and Unicode punctuation or
     * symbol classes, with at least one of each kind; whitespace fails.
     */
    private val passwordPattern: Pattern =
        Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[\\p{P}\\p{Sc}\\p{Sk}\\p{Sm}\\p{So}])[A-Za-z\\d\\p{P}\\p{Sc}\\p{Sk}\\p{Sm}\\p{So}]{8,20}$")

    private val mobilePrefixPattern: Pattern = Pattern.compile("^01[016789]$")

    private fun CharSequence.applyLeadingMargin(margin: Int): Spannable {
        val targetValue = this
        // A SpannableStringBuilder input is changed in place. The span indents every line after
        // the first by margin, across the whole text.
        val spannable = (targetValue as? SpannableStringBuilder) ?: SpannableStringBuilder(targetValue)
        val leadingMargin = LeadingMarginSpan.Standard(0, margin)
        spannable.setSpan(leadingMargin, 0, targetValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    // 줄바꿈을 두 번으로 바꾸고, 추가된 줄의 글자 크기를 size로 지정해 줄 간격을 조절
    private fun applyLineSizeSpans(
        text: String,
        size: Int,
    ): Spannable {
        val doubleNextLine = text.replace("\n", "\n\n")
        val matcher = Pattern.compile("\n\n").matcher(doubleNextLine)
        val spannableStringBuilder = SpannableStringBuilder(doubleNextLine)

        while (matcher.find()) {
            val lineSizeSpan = AbsoluteSizeSpan(size, false)
            // Example: "a\nb" becomes "a\n\nb"; the match spans 1 to 3, so only the added newline
            // at 2 to 3 gets the size.
            val startSpan = matcher.start() + 1
            val endSpan = matcher.end()
            spannableStringBuilder.setSpan(
                lineSizeSpan,
                startSpan,
                endSpan,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        return spannableStringBuilder
    }

    // 글자 사이에 ScaleXSpan을 적용한 공백을 넣어 자간을 조절
    fun letterSpace(
        src: CharSequence,
        scale: Float,
    ): Spannable {
        // With fewer than two characters there is no gap to fill.
        if (src.length < 2) {
            return if (src is Spannable) src else SpannableString(src)
        }
        val ssb = (src as? SpannableStringBuilder) ?: SpannableStringBuilder(src)
        // Walks backwards so each insert shifts only spans already placed: "abc" gets a space at
        // 2, then at 1, ending as a-space-b-space-c with scaled spans at 1 and 3. A builder passed
        // in is modified in place.
        var i = ssb.length - 1
        while (i >= 1) {
            ssb.insert(i, "\u00A0")
            ssb.setSpan(
                ScaleXSpan(scale),
                i,
                i + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            i--
        }
        return ssb
    }

    fun buildFormattedText(
        src: String,
        lineSize: Int,
        leadingMargin: Int,
    ): Spannable {
        val marginSpan = applyLineSizeSpans(src, lineSize)
        return marginSpan.applyLeadingMargin(leadingMargin)
    }

    fun formatCount(
        count: Int,
        maxCount: Int,
    ): String {
        // Example: a count of 150 with maxCount 99 gives the formatted 99 followed by "+"; a count
        // equal to maxCount is shown as is.
        return if (count > maxCount) {
            String.format(
                Locale.US,
                "%s+",
                DpUtils.formatNumber(maxCount),
            )
        } else {
            DpUtils.formatNumber(count)
        }
    }

    fun urlEncode(text: String?): String =
        try {
            // The Charset overload exists only from API 33. Any exception during encoding yields
            // an empty string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                URLEncoder.encode(text, StandardCharsets.UTF_8)
            } else {
                URLEncoder.encode(text, "UTF-8")
            }
        } catch (e: Exception) {
            ""
        }

    /**
     * @param authenticationToken 6자리이상인지 체크할 값
     * @return 6자리이상은 true, 아니면 false
     */
    fun isAuthenticationTokenValid(authenticationToken: String): Boolean {
        return authenticationToken.length >= 6
    }

    fun isValidEmail(email: String): Boolean {
        return emailPattern.matcher(email).matches()
    }

    fun isAuthTokenValid(authenticationToken: String): Boolean {
        return authenticationToken.length >= 6
    }

    fun isValidMobilePrefix(mobileTel: String): Boolean {
        // Input shorter than three characters always passes; otherwise it must start with 010,
        // 011, 016, 017, 018 or 019.
        return mobileTel.length < 3 || mobilePrefixPattern.matcher(mobileTel.substring(0, 3)).matches()
    }

    fun isValidMobileLength(mobileTel: String): Boolean {
        return mobileTel.length >= 10
    }

    fun isValidPassword(password: String): Boolean {
        return passwordPattern.matcher(password).matches()
    }

    fun isPasswordAtLeastEight(password: String): Boolean {
        return password.length >= 8
    }

    fun isPasswordAtLeastSix(password: String): Boolean {
        return password.length >= 6
    }
}
