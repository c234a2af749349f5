/*
 * Fragment backed by a string resource that declares no dependencies of its own.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxCommonColorFragment : GraphResFragment(R.string.fragment_ux_common_color)
