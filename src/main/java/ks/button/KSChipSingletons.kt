package ks.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Shared no-op icon slots, so every default call reuses one instance.
 */
internal object KSChipSingletons {
    // Empty default for the leading icon
    val firstLambda: @Composable RowScope.() -> Unit = {
    }
    // Empty default for the trailing icon
    val secondLambda: @Composable RowScope.() -> Unit = {
    }
}
