/*
 * An immutable value that bundles a button's colors, corner shape and content padding.
 */
package ks.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape

data class KSButtonStyle(
  val colors: KSButtonColors,
  val shape: Shape,
  val contentPadding: PaddingValues,
)
