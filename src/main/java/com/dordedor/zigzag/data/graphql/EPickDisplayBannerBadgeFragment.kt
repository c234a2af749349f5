/*
 * Singleton fragment backed by the e-pick display banner badge string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object EPickDisplayBannerBadgeFragment : GraphResFragment(R.string.fragment_epick_display_banner_badge)
