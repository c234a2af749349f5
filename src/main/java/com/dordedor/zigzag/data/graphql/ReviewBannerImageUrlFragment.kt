/*
 * Leaf fragment singleton for fragment_review_banner_image_url, shared by the banner background
 * and icon fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ReviewBannerImageUrlFragment : GraphResFragment(R.string.fragment_review_banner_image_url)
