/*
 * Leaf fragment singleton for fragment_review_banner_color that does not override dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ReviewBannerColorFragment : GraphResFragment(R.string.fragment_review_banner_color)
