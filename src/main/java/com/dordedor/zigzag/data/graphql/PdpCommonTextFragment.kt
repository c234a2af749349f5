/*
 * A singleton fragment built from a single string-resource text.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object PdpCommonTextFragment : GraphResFragment(R.string.fragment_pdp_common_text)
