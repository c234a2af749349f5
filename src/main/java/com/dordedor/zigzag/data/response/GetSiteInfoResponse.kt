/*
 * Pairs a SessionMetadata with a SiteList; neither field may be null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SessionMetadata
import com.dordedor.zigzag.domain.model.SiteList

data class GetSiteInfoResponse(
    val sessionMetadata: SessionMetadata,
    val siteList: SiteList,
)
