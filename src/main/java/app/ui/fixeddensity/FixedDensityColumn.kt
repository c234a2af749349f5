/*
 * Reads the density from the surrounding composition, provides a copy with the font scale fixed at
 * 1, and lays out an ordinary Column under it with the given modifier, arrangement and alignment.
 */
package app.ui.fixeddensity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * A Column whose content keeps the screen density but ignores the user's font scale, as
 * density.FixedDensityBox does for a Box.
 */
@Composable
fun FixedDensityColumn(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Read outside the provider, so the replacement keeps the real screen density of the enclosing
    // composition.
    val density = LocalDensity.current
    // Content inside sees fontScale 1, so 14.sp draws as 14.dp (42 px at density 3) whatever the
    // user's font setting; dp sizes are unaffected because the density is kept.
    CompositionLocalProvider(LocalDensity provides Density(density = density.density, fontScale = 1f)) {
        Column(
            modifier = modifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = content,
        )
    }
}
