/*
 * Fragment backed by a string resource, with no dependencies declared here.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxCommonImageRatioFragment : GraphResFragment(R.string.fragment_ux_common_image_ratio)
