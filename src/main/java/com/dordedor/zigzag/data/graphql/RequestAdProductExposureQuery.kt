/*
 * Pairs a RequestAdProductExposureInput with the mutation_request_ad_product_exposure string
 * resource through the GraphResGraphQueries constructor.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.RequestAdProductExposureInput

data class RequestAdProductExposureQuery(val input: RequestAdProductExposureInput) : GraphResGraphQueries(R.string.mutation_request_ad_product_exposure)
