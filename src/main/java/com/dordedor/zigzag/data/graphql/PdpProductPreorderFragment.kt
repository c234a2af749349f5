/*
 * A singleton fragment whose whole definition is one string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object PdpProductPreorderFragment : GraphResFragment(R.string.fragment_pdp_product_preorder)
