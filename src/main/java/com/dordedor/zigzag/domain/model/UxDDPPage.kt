/*
 * Groups page items with an optional highlight color and navigation block.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonColor

data class UxDDPPage(
  val highlightColor: UxCommonColor?,
  val pageList: List<UxDDPPageItem>,
  val navigation: UxDDPNavigation?,
)
