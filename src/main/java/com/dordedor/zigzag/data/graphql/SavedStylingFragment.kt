/*
 * Leaf fragment singleton bound to fragment_saved_styling, with no dependencies override.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object SavedStylingFragment : GraphResFragment(R.string.fragment_saved_styling)
