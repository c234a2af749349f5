/*
 * Lays out a Row whose children see the screen's real density but a font scale of 1, so text and
 * sizes inside it stay the same whatever font size the user picked.
 */
package fixeddensity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * A Row whose content keeps the screen density but ignores the user's font scale, as
 * density.FixedDensityBox does for a Box.
 */
@Composable
fun FixedDensityRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    val density = LocalDensity.current
    // Only fontScale is replaced and density.density is kept, so dp values still follow the screen
    // while sp values turn out equal to dp, e.g. 14.sp stays 14.dp at a user font scale of 1.3.
    CompositionLocalProvider(LocalDensity provides Density(density = density.density, fontScale = 1f)) {
        Row(
            modifier = modifier,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            content = content,
        )
    }
}
