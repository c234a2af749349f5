/*
 * Bundles a required ShareType and deepLink with productId, productNo and shopId, each of which
 * may be null.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.ShareType

data class CreateAffiliateShareLinkInput(
    val shareType: ShareType,
    val deepLink: String,
    val productId: String?,
    val productNo: String?,
    val shopId: String?
)
