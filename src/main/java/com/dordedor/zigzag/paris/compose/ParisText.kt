/*
 * Renders a Paris TextElement through Material Text, taking the string, and for colored elements a
 * color, from the element's present type. Caller arguments override the element's color and font
 * weight; every other argument goes to Text unchanged. ParisTextForJava forwards all of its
 * arguments to ParisText under a fixed JVM name. toComposeFontWeight converts the element's weight
 * enum into a Compose FontWeight.
 */
package com.dordedor.zigzag.paris.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.element.FontWeight as ParisFontWeight

/**
 * Text for a Paris TextElement, with the parameters of Text. An HTML element is shown with its
 * markup applied. A colored element keeps its own color unless a color is passed; the element's
 * font weight applies unless a fontWeight is passed.
 */
@Composable
fun ParisText(
    element: TextElement,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // Both values are read on every recomposition, but only the ColoredText branch uses them: they
    // are passed to toComposeColor, so a dark-theme switch recomposes and can change the color it
    // resolves.
    val context = LocalContext.current
    val isDarkMode = isSystemInDarkTheme()
    // Only ColoredText yields a color; the Html and NormalText branches pair their text with null.
    // The ColoredText branch takes its string from element.text, because its foundation supplies
    // the color. The Html branch parses foundation.normal, so tags such as bold or links become
    // AnnotatedString styles.
    val (text, elementColor) = when (val type = element.presentType) {
        is TextElement.PresentType.Html -> AnnotatedString.fromHtml(type.foundation.normal) to null
        is TextElement.PresentType.ColoredText ->
            AnnotatedString(element.text.value) to type.foundation.toComposeColor(context, isDarkMode)
        is TextElement.PresentType.NormalText -> AnnotatedString(type.foundation.value) to null
    }
    // For a ColoredText element with no color argument, the element's color is used; passing
    // Color.Red wins over it. When both are absent, Unspecified leaves Text to use the style's
    // color and then LocalContentColor. A fontWeight argument likewise wins; otherwise the
    // element's weight is mapped, and with no weight on either side Text gets null. A null
    // onTextLayout becomes a no-op lambda because Text takes a non-null callback.
    Text(
        text = text,
        modifier = modifier,
        color = if (color != Color.Unspecified) color else elementColor ?: Color.Unspecified,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight ?: element.fontWeight?.toComposeFontWeight(),
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout ?: {},
        style = style,
    )
}

/**
 * [ParisText] under a plain JVM name, for compiled-Compose Java (SelectedStoreHomeComposables):
 * its Color and TextUnit parameters give ParisText the mangled name ParisText-fLXpl1I, which Java
 * cannot call. Same parameters, order and defaults, so the Java call keeps its argument list and
 * masks; every argument is passed on unchanged.
 */
@JvmName("ParisText_fLXpl1I")
@Composable
fun ParisTextForJava(
    element: TextElement,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // A null onTextLayout is passed on as null, and ParisText replaces it with a no-op lambda, so
    // both entry points behave the same.
    ParisText(
        element = element,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/**
 * The when has no else branch, so a new ParisFontWeight constant will not compile until it is
 * mapped here. The Compose weights are 400, 500, 600 and 700 in the order listed.
 */
private fun ParisFontWeight.toComposeFontWeight(): FontWeight = when (this) {
    ParisFontWeight.REGULAR -> FontWeight.Normal
    ParisFontWeight.MEDIUM -> FontWeight.Medium
    ParisFontWeight.SEMI_BOLD -> FontWeight.SemiBold
    ParisFontWeight.BOLD -> FontWeight.Bold
}
