/*
 * Wraps one CreateAffiliatePdpShareLinkInput and hands GraphResGraphQueries a string resource id;
 * it overrides nothing.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.CreateAffiliatePdpShareLinkInput

data class CreateAffiliatePdpShareLink(
    val input: CreateAffiliatePdpShareLinkInput,
) : GraphResGraphQueries(R.string.mutation_create_affiliate_pdp_share_link_url)
