/*
 * Passes a string resource id to the base class and carries the share-link input; nothing is
 * overridden, so base-class dependencies apply.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.CreateZigzagLensAffiliateShareLinkInput

@StabilityInferred(parameters = 0)
data class CreateZigzagLensAffiliateShareLink(val input: CreateZigzagLensAffiliateShareLinkInput) : GraphResGraphQueries(
    R.string.mutation_create_zigzag_lens_affiliate_share_link_url)
