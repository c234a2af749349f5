package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

/**
 * Holds no state; every use shares this one query object.
 */
object GetAffiliateServiceInfo : GraphResGraphQueries(R.string.query_affiliate_service_info)
