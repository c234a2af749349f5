/*
 * Pairs a button's row content lambda with an IconPosition that defaults to Start.
 */
package ks.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

public data class KSButtonContent(
    public val position: IconPosition = IconPosition.Start,
    public val content: @Composable RowScope.() -> Unit,
)
