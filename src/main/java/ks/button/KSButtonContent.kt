package ks.button

import androidx.compose.foundation.layout.m7_2
import androidx.compose.runtime.Composable

/**
 * Holds a button's slot content; position defaults to IconPosition.Start.
 */
public data class KSButtonContent(
    public val position: IconPosition = IconPosition.Start,
    public val content: @Composable m7_2.() -> Unit,
)
