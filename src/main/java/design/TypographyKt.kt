package design

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.a0_2
import androidx.compose.ui.unit.b0_2
import resources.FontResources

/**
 * Built once and shared by every style from textStyle, so the four fonts load as one family.
 */
private val fontFamily = FontFamily(
    Font(FontResources.FontIds.primary, FontWeight.Companion.c()),
    Font(FontResources.FontIds.secondary, FontWeight.Companion.o()),
    Font(FontResources.FontIds.tertiary, FontWeight.Companion.k()),
    Font(FontResources.FontIds.quaternary, FontWeight.Companion.m()),
)

fun textStyle(
    fontSize: Int,
    fontWeight: FontWeight,
    lineHeight: Int? = null,
): TextStyle {
    return TextStyle(
        fontSize = b0_2.m(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        platformStyle = PlatformTextStyle(false),
        lineHeight = lineHeight?.let { b0_2.m(it) } ?: a0_2.b.b(),
    )
}
