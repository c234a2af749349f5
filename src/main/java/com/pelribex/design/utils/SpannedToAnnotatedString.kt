/*
 * Converts Android Spanned text, including HTML parsed by the platform, into a Compose
 * AnnotatedString. The plain characters are copied first. Then the foreground color, bold or
 * italic style, underline and strikethrough spans are read at their own start and end indices and
 * laid over that text as SpanStyle ranges. Spans of any other type are dropped.
 */
package com.pelribex.design.utils

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Spanned를 AnnotatedString으로 변환하는 확장 함수
 * HTML 변환 등에 활용되어질 수 있습니다.
 */
fun Spanned.toAnnotatedString(): AnnotatedString {
    val annotatedString = buildAnnotatedString {
        // Appending the whole text first makes each span's indices map directly to the same
        // offsets in the builder.
        append(this@toAnnotatedString.toString())
        
        // ForegroundColorSpan 처리
        getSpans(0, length, ForegroundColorSpan::class.java).forEach { span ->
            val start = getSpanStart(span)
            val end = getSpanEnd(span)
            
            // Color(Int) reads the span's packed ARGB value, so the span's alpha byte carries over
            // into the Compose color.
            addStyle(
                SpanStyle(color = Color(span.foregroundColor)),
                start,
                end
            )
        }
        
        // StyleSpan 처리 (Bold, Italic)
        getSpans(0, length, StyleSpan::class.java).forEach { span ->
            val start = getSpanStart(span)
            val end = getSpanEnd(span)
            
            // Only these three styles are mapped, so a StyleSpan with Typeface.NORMAL adds
            // nothing; overlapping spans stack, so a bold span over 0..5 and an italic span over
            // 3..8 give bold italic on 3..5.
            when (span.style) {
                Typeface.BOLD -> {
                    addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        start,
                        end
                    )
                }
                Typeface.ITALIC -> {
                    addStyle(
                        SpanStyle(fontStyle = FontStyle.Italic),
                        start,
                        end
                    )
                }
                Typeface.BOLD_ITALIC -> {
                    addStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Italic
                        ),
                        start,
                        end
                    )
                }
            }
        }
        
        // UnderlineSpan 처리
        getSpans(0, length, UnderlineSpan::class.java).forEach { span ->
            val start = getSpanStart(span)
            val end = getSpanEnd(span)
            
            addStyle(
                SpanStyle(textDecoration = TextDecoration.Underline),
                start,
                end
            )
        }
        
        // StrikethroughSpan 처리
        getSpans(0, length, StrikethroughSpan::class.java).forEach { span ->
            val start = getSpanStart(span)
            val end = getSpanEnd(span)
            
            addStyle(
                SpanStyle(textDecoration = TextDecoration.LineThrough),
                start,
                end
            )
        }
    }
    
    return annotatedString
}

/**
 * String에서 Spanned로 HTML 변환 후 AnnotatedString으로 변환하는 확장 함수
 * 일반적인 html 문자열에 대한 변환은 android.text.Html.fromHtml() 를 활용합니다.
 */
fun String.htmlToAnnotatedString(): AnnotatedString {
    // FROM_HTML_MODE_LEGACY puts two newlines between block elements such as paragraphs; that text
    // and its spans go unchanged into the conversion above, so HTML formatting other than the
    // mapped styles is lost.
    val spanned = android.text.Html.fromHtml(this, android.text.Html.FROM_HTML_MODE_LEGACY)
    return spanned.toAnnotatedString()
}
