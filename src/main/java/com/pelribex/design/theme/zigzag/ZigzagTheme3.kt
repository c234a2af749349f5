/*
 * Holds the newer components' colours, typography and sizes as one fixed set of values with no
 * dark variant. Each composable getter returns one of four instances built once when the object is
 * first used. No CompositionLocal is read, so wrapping content in ZigzagTheme with isDarkTheme
 * true leaves these values unchanged. Several getters carry @get:JvmName, which lets Java call
 * them by a plain name instead of the mangled one a Color or Dp property gets.
 */
package com.pelribex.design.theme.zigzag

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Theme tokens read by the newer components. The getters are composable, so they are read during
 * composition like ZigzagTheme; the values are the fixed light palette.
 */
object ZigzagTheme3 {

    val colors: ZigzagTheme3Colors
        @Composable
        @ReadOnlyComposable
        get() = DefaultColors

    val typography: ZigzagTypography
        @Composable
        @ReadOnlyComposable
        get() = DefaultTypography

    /**
     * These are the button and chip sizes. chipDimensions is a separate class whose values (16, 1,
     * 12 and 6 dp) match the chip values here without being tied to them, so changing one class
     * leaves the other as it was.
     */
    val dimens: ZigzagTheme3Dimensions
        @Composable
        @ReadOnlyComposable
        get() = DefaultDimensions

    val chipDimensions: ZigzagChipDimensions
        @Composable
        @ReadOnlyComposable
        get() = DefaultChipDimensions

    /**
     * An alias of colors that returns the same DefaultColors instance; typographyToken returns
     * DefaultTypography in the same way.
     */
    val colorToken: ZigzagTheme3Colors
        @Composable
        @ReadOnlyComposable
        get() = DefaultColors

    val typographyToken: ZigzagTypography
        @Composable
        @ReadOnlyComposable
        get() = DefaultTypography

    /**
     * Each instance is built once with all of its constructor defaults and then shared by every
     * getter call.
     */
    private val DefaultColors = ZigzagTheme3Colors()
    private val DefaultTypography = ZigzagTypography()
    private val DefaultDimensions = ZigzagTheme3Dimensions()
    private val DefaultChipDimensions = ZigzagChipDimensions()
}

/**
 * A file-private palette of opaque ARGB colours (alpha FF). Gray900 has the same value as
 * ZigzagTheme2Colors.defaultTint and as the content colour of ZigzagLightColors. Each is written
 * out separately, so changing one leaves the others.
 */
private val White = Color(0xFFFFFFFF)
private val Gray050 = Color(0xFFF9FAFA)
private val Gray100 = Color(0xFFF5F6F6)
private val Gray150 = Color(0xFFECEDEE)
private val Gray200 = Color(0xFFE2E5E6)
private val Gray300 = Color(0xFFC6CBCD)
private val Gray450 = Color(0xFFAAB1B5)
private val Gray600 = Color(0xFF80878A)
private val Gray700 = Color(0xFF606567)
private val Gray900 = Color(0xFF1F2020)
private val Pink = Color(0xFFFF4F9A)
private val PinkPressed = Color(0xFFE0417F)
private val PinkLight = Color(0xFFFFEBF3)
private val Red = Color(0xFFFB4333)
private val RedLight = Color(0xFFFFF0F0)
private val Green = Color(0xFF00B86B)

/**
 * Colors of ZigzagTheme3. Button colors are read as functions, the rest as properties.
 */
class ZigzagTheme3Colors(
    val text: Color = Gray900,
    val textPrimary: Color = Gray900,
    val textSecondary: Color = Gray600,
    val textTertiary: Color = Gray450,
    val textAccent: Color = Pink,
    val textPoint: Color = Pink,
    val textCaution: Color = Red,
    val selectedText: Color = Gray900,
    val defaultText: Color = Gray600,
    val itemText: Color = Gray900,
    val descriptionText: Color = Gray600,
    val buttonText: Color = White,
    val cancelText: Color = Gray900,
    val confirmText: Color = White,
    val primary: Color = Gray900,
    val secondary: Color = Gray600,
    val normal: Color = Gray700,
    val disabled: Color = Gray300,
    val highlight: Color = Pink,
    val onHighlight: Color = White,
    val background: Color = White,
    @get:JvmName("getBackgroundColor")
    val backgroundColor: Color = White,
    val backgroundSecondary: Color = Gray100,
    val backgroundPressed: Color = Gray150,
    val handleBackground: Color = Gray200,
    val confirmBackground: Color = Gray900,
    val logoColor: Color = Pink,
    val line: Color = Gray150,
    val divider: Color = Gray150,
    val border: Color = Gray900,
    @get:JvmName("getBorderColor")
    val borderColor: Color = Gray200,
    val borderDefault: Color = Gray200,
    val borderSelected: Color = Gray900,
    val buttonBorder: Color = Gray200,
    val disabledBorder: Color = Gray150,
    val icon: Color = Gray900,
    val iconPrimary: Color = Gray900,
    val iconSecondary: Color = Gray450,
    val iconSelected: Color = Pink,
    val iconTint: Color = Gray900,
    val indicator: Color = White,
    val greenMain: Color = Green,
    val chipBadgeDisabled: Color = Gray300,
    val chipTrailingIconChecked: Color = Gray900,
    val chipTrailingIconUnchecked: Color = Gray450,
    val chipTrailingIconDisabled: Color = Gray300,
    @get:JvmName("getContentColor")
    val contentColor: Color = Gray900,
    @get:JvmName("getSelectedColor")
    val selectedColor: Color = Gray900,
    @get:JvmName("getSelectedContentColor")
    val selectedContentColor: Color = White,
    @get:JvmName("getFilterContentColor")
    val filterContentColor: Color = Pink,
    @get:JvmName("getDisabledColor")
    val disabledColor: Color = Gray100,
    @get:JvmName("getDisabledTextColor")
    val disabledTextColor: Color = Gray300,
    @get:JvmName("getTabBorderColor")
    val tabBorderColor: Color = Gray200,
    @get:JvmName("getSuggestionSelectedColor")
    val suggestionSelectedColor: Color = PinkLight,
    @get:JvmName("getSuggestionBorderColor")
    val suggestionBorderColor: Color = Gray200,
    @get:JvmName("getCountdownTextColor")
    val countdownTextColor: Color = Pink,
) {
    // Unlike the properties, these functions ignore the constructor arguments and return the file
    // constants: ZigzagTheme3Colors(primary = Red).primaryButton() still gives Gray900.
    fun primaryButton(): Color = Gray900

    // Returns Gray700, a lighter grey than the Gray900 of primaryButton.
    fun primaryPressed(): Color = Gray700

    fun secondaryGrayButton(): Color = Gray100

    fun tertiaryGrayButton(): Color = White

    // Returns Gray150, the same value as the default of backgroundPressed.
    fun grayPressed(): Color = Gray150

    fun pinkAccent(): Color = Pink

    fun secondaryPinkPressed(): Color = PinkPressed

    fun tertiaryPinkPressed(): Color = PinkLight

    // Gray100 matches the default of disabledColor, just as Gray300 in disabledText matches
    // disabledTextColor. The functions and properties are separate, so overriding a property
    // leaves the function's result unchanged.
    fun disabledButton(): Color = Gray100

    fun onPrimaryText(): Color = White

    fun grayText(): Color = Gray900

    fun disabledText(): Color = Gray300

    fun warningBackground(): Color = RedLight

    fun warningContent(): Color = Red

    fun textSelected(): Color = Gray900

    fun textUnselected(): Color = Gray450

    // This is the only place in the file that uses Gray050.
    fun defaultColor(): Color = Gray050
}

/**
 * Sizes of ZigzagTheme3 buttons and chips.
 */
class ZigzagTheme3Dimensions(
    val strokeWidth: Dp = 1.dp,
    @get:JvmName("getChipMinHeight")
    val chipMinHeight: Dp = 32.dp,
    @get:JvmName("getChipCornerRadius")
    val chipCornerRadius: Dp = 16.dp,
    val chipHorizontalPadding: Dp = 12.dp,
    val chipVerticalPadding: Dp = 6.dp,
    val chipLeadingIconSize: Dp = 16.dp,
    val chipTrailingIconSize: Dp = 16.dp,
    val chipIconSpacing: Dp = 2.dp,
    val chipTrailingIconSpacing: Dp = 2.dp,
    val buttonLargeSize: Dp = 52.dp,
    val buttonLargePadding: Dp = 20.dp,
    val buttonLargeIconSize: Dp = 20.dp,
    val buttonLargeStrokeWidth: Dp = 1.dp,
    val buttonLargeCornerRadius: Dp = 8.dp,
    val buttonMediumSize: Dp = 44.dp,
    val buttonMediumPadding: Dp = 16.dp,
    val buttonMediumIconSize: Dp = 18.dp,
    val buttonMediumStrokeWidth: Dp = 1.dp,
    val buttonMediumCornerRadius: Dp = 8.dp,
    val buttonSmallSize: Dp = 36.dp,
    val buttonSmallPadding: Dp = 12.dp,
    val buttonSmallIconSize: Dp = 16.dp,
    val buttonSmallStrokeWidth: Dp = 1.dp,
    val buttonSmallCornerRadius: Dp = 6.dp,
    val buttonXSmallSize: Dp = 28.dp,
    val buttonXSmallPadding: Dp = 10.dp,
    val buttonXSmallIconSize: Dp = 14.dp,
    val buttonXSmallStrokeWidth: Dp = 1.dp,
    val buttonXSmallCornerRadius: Dp = 4.dp,
)

/**
 * Chip sizes of ZigzagTheme3.
 */
class ZigzagChipDimensions(
    val cornerRadius: Dp = 16.dp,
    val borderWidth: Dp = 1.dp,
    val horizontalPadding: Dp = 12.dp,
    val verticalPadding: Dp = 6.dp,
)
