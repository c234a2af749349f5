/*
 * Declares the UBL fragment from its string resource and overrides no dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxUBLFragment : GraphResFragment(R.string.fragment_ux_ubl)
