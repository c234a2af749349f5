/*
 * Wraps a domain AffiliateServiceInfo object as a single-field response payload.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.AffiliateServiceInfo

data class AffiliateServiceInfoResponse(
    val affiliateServiceInfo: AffiliateServiceInfo,
)
