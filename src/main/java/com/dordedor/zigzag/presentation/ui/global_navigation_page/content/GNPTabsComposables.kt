package com.dordedor.zigzag.presentation.ui.global_navigation_page.content

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable

/**
 * Composables that emit nothing, for slots that need a lambda but should draw nothing.
 */
object GNPTabsComposables {

  // Empty content that takes the tab positions
  val tabsContent: @Composable (List<TabPosition>) -> Unit = {

  }

  // Empty content without parameters
  val previewTabs: @Composable () -> Unit = {

  }
}
