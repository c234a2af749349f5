/*
 * A singleton fragment defined solely by one string-resource text.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object PdpCommonImageFragment : GraphResFragment(R.string.fragment_pdp_common_image)
