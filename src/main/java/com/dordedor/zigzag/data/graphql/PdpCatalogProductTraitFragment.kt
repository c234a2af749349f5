/*
 * A singleton fragment whose text comes from one string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object PdpCatalogProductTraitFragment : GraphResFragment(R.string.fragment_pdp_catalog_product_trait)
