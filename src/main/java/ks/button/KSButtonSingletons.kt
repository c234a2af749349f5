/*
 * Sample KSButton composables in three variants: default, outlined with a leading arrow icon, and
 * text. They are exposed as composable lambdas stored on a singleton, so every caller gets the
 * same instances. All three share the style from sampleStyle, use a no-op click and show the label
 * KSButton.
 */
package ks.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.pelribex.design.ks_components.button.KSButton
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack

object KSButtonSingletons {

    /**
     * It passes no variant, so it draws KSButton's default variant.
     */
    val emptyButtonLambda = @Composable {
        emptyButtonContent()
    }

    /**
     * It is typed with a RowScope receiver so it can fill the icon slot of KSButtonContent, as the
     * outlined sample does.
     */
    val iconButtonLambda: @Composable RowScope.() -> Unit = {
        iconButtonContent()
    }

    val outlinedButtonLambda = @Composable {
        outlinedButtonContent()
    }

    val textButtonLambda = @Composable {
        textButtonContent()
    }

    @Composable
    private fun emptyButtonContent() {
        KSButton(
            style = sampleStyle(),
            text = "KSButton",
            textStyle = ZigzagTheme3.typography.buttonText,
            onClick = {},
        )
    }

    @Composable
    private fun outlinedButtonContent() {
        KSButton(
            variant = KSVariant.Outlined,
            style = sampleStyle(),
            text = "KSButton",
            textStyle = ZigzagTheme3.typography.buttonText.copy(color = ZigzagTheme3.colors.buttonText),
            onClick = {},
            content = KSButtonContent(IconPosition.Start, iconButtonLambda),
        )
    }

    @Composable
    private fun textButtonContent() {
        KSButton(
            variant = KSVariant.Text,
            style = sampleStyle(),
            text = "KSButton",
            textStyle = ZigzagTheme3.typography.buttonText.copy(color = ZigzagTheme3.colors.buttonText),
            onClick = {},
        )
    }

    /**
     * The samples' style: primary colors, gray while disabled, a 4dp rounded shape and 16dp
     * horizontal padding.
     */
    @Composable
    private fun sampleStyle() = KSButtonStyle(
        colors = KSButtonColors(
            color = ZigzagTheme3.colors.primaryButton(),
            disableColor = ZigzagTheme3.colors.disabledButton(),
            pressedColor = ZigzagTheme3.colors.primaryPressed(),
        ),
        shape = RoundedCornerShape(4.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
    )

    @Composable
    private fun RowScope.iconButtonContent() {
        // The content description is null, so accessibility services treat the icon as decorative.
        Icon(Icons.Filled.ArrowBack, null)
    }
}
