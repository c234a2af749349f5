/*
 * Affiliate share-link mutation request that holds its input and passes a string resource id to
 * its base.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.CreateAffiliateShareLinkInput

data class CreateAffiliateShareLink(
        val input: CreateAffiliateShareLinkInput
) : GraphResGraphQueries(R.string.mutation_create_affiliate_share_link_url) {

}
