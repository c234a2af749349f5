/*
 * Holds one composable lambda that draws a ZTextButton with the default icon set, tinted with the
 * theme's icon tint and wired to an empty click handler; getLambda hands it out.
 */
package badge

import androidx.compose.runtime.Composable
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import com.pelribex.design.z_components.button.normal.ZButtonIcon
import icons.IconResources
import iconsets.IconSet

object ZTextButtonKt {

    /**
     * Built once with the object, so every getLambda call returns this same instance.
     */
    private val textButtonLambda: @Composable () -> Unit = {
        ZTextButton(
            text = "ZTextButton",
            icon = ZButtonIcon(
                vector = IconResources.vectorResource(IconSet.Default),
                tintColor = ZigzagTheme3.colors.iconTint,
            ),
            onClick = ::onClick
        )
    }

    fun getLambda(): @Composable () -> Unit {
        return textButtonLambda
    }
}

private fun onClick() {
}
