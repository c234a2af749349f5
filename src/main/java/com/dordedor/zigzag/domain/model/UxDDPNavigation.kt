/*
 * Pairs an optional title with a list of navigation feature types.
 */
package com.dordedor.zigzag.domain.model

data class UxDDPNavigation(
  val title: String?,
  val featureList: List<UxDdpNavigationFeatureType>,
)
