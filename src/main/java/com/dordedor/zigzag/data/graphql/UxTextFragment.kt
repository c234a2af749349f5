package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

/**
 * Resource-only fragment with no dependencies; UxGoodsGroupFragment lists it as one.
 */
object UxTextFragment : GraphResFragment(R.string.fragment_ux_text)
