/*
 * Header item fragment, listed by the catalog carousel fragments; it overrides nothing.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPHeaderItemFragment : GraphResFragment(R.string.fragment_ddp_header_item)
