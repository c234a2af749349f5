/*
 * Builds text styles that share one font family with four weights, taking sizes as plain integers
 * that become sp.
 */
package design

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.dordedor.zigzag.R

/**
 * Compose matches each font resource by weight, so a SemiBold style uses the semibold file.
 */
private val fontFamily = FontFamily(
    Font(R.font.pretendard_semibold, FontWeight.SemiBold),
    Font(R.font.pretendard_medium, FontWeight.Medium),
    Font(R.font.pretendard_bold, FontWeight.Bold),
    Font(R.font.pretendard_regular, FontWeight.Normal),
)

fun textStyle(
    fontSize: Int,
    fontWeight: FontWeight,
    lineHeight: Int? = null,
): TextStyle {
    // Font padding is turned off, and a null lineHeight maps to Unspecified so the font's own
    // height applies. For example, textStyle(14, FontWeight.Medium, 20) gives 14.sp text on a
    // 20.sp line.
    return TextStyle(
        fontSize = fontSize.sp,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        platformStyle = PlatformTextStyle(false),
        lineHeight = lineHeight?.let { it.sp } ?: TextUnit.Unspecified,
    )
}
