/*
 * Leaf fragment singleton for fragment_review_banner_html, listed by ReviewBannerTextFragment,
 * with no dependencies override.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ReviewBannerHtmlFragment : GraphResFragment(R.string.fragment_review_banner_html)
