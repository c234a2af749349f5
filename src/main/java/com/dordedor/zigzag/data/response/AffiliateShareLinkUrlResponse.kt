/*
 * Reads the createAffiliateShareLink JSON field into a nullable AffiliateLink.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.AffiliateLink
import com.google.gson.annotations.SerializedName

data class AffiliateShareLinkUrlResponse(
    @SerializedName("createAffiliateShareLink") val affiliateLink: AffiliateLink?,
)
