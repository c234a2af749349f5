/*
 * Fragment built from the color chip string resource, with no dependencies declared.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxGoodsCardColorChipFragment : GraphResFragment(R.string.fragment_color_chip)
