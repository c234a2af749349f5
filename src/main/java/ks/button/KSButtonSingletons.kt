package ks.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack

/**
 * Each lambda is created once here, so callers reuse the same instance rather than building a new
 * one on every call.
 */
object KSButtonSingletons {

    val emptyButtonLambda = @Composable {
        emptyButtonContent()
    }

    /**
     * Typed as a RowScope extension so it can be passed as button content; the outlined sample
     * places it at the start.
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
        KSButton(text = "KSButton", onClick = {})
    }

    @Composable
    private fun outlinedButtonContent() {
        KSButton(
            type = KSButtonType.Outlined,
            text = "KSButton",
            textStyle = ZigzagTheme3.typography.buttonText.copy(color = ZigzagTheme3.colors.buttonText),
            onClick = {},
            content = KSButtonContent(KSButtonContentPosition.Start, iconButtonLambda),
        )
    }

    @Composable
    private fun textButtonContent() {
        KSButton(
            type = KSButtonType.Text,
            text = "KSButton",
            textStyle = ZigzagTheme3.typography.buttonText.copy(color = ZigzagTheme3.colors.buttonText),
            onClick = {},
        )
    }

    @Composable
    private fun RowScope.iconButtonContent() {
        // The icon has a null content description, so accessibility services skip it.
        Icon(Icons.Filled.ArrowBack, null)
    }
}
