/*
 * Reads the current Dimensions and Shapes from the composition locals held by SizeTokens and
 * StyleDefaults, so composables get whatever the Theme composable provided.
 */
package design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object Theme {
    val dimens: Dimensions
        @Composable
        @ReadOnlyComposable
        get() = SizeTokens.getDefaultState().current

    val shapes: Shapes
        @Composable
        @ReadOnlyComposable
        get() = StyleDefaults.getDefaultState().current
}
