/*
 * Non-exposure counterpart of the exposure query: it holds a RequestAdProductNonExposureInput and
 * passes the mutation_request_ad_product_non_exposure resource instead.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.RequestAdProductNonExposureInput

data class RequestAdProductNonExposureQuery(val input: RequestAdProductNonExposureInput) : GraphResGraphQueries(R.string.mutation_request_ad_product_non_exposure)
