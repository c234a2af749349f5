/*
 * Wraps content in MaterialTheme, using the colors from the given StateProvider. It then provides
 * the default size tokens and style values through composition locals, so that Theme.dimens and
 * Theme.shapes resolve inside content.
 */
package design

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun Theme(
    colors: StateProvider,
    content: @Composable () -> Unit,
) {
    MaterialTheme(colors.state) {
        CompositionLocalProvider(
            SizeTokens.getDefaultState() provides SizeTokens.getDefault(),
            StyleDefaults.getDefaultState() provides StyleDefaults.getDefault(),
            content = content
        )
    }
}
