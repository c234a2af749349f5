/*
 * Declares the image fragment from its string resource and overrides no dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxImageFragment : GraphResFragment(R.string.fragment_ux_image)
