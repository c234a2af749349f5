/*
 * Binds the affiliate PDP pop-up deeplink query resource to a single input passed as a raw JSON
 * string.
 */
package com.dordedor.zigzag.data.graphql.pdp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetAffiliatePdpPopUpDeeplink(val inputJson: String) :
    GraphResGraphQueries(R.string.query_pdp_get_affiliate_pdp_pop_up_deeplink)
