/*
 * Fragment backed by a string resource that declares no dependencies of its own.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxCommonImageUrlFragment : GraphResFragment(R.string.fragment_ux_common_image_url)
