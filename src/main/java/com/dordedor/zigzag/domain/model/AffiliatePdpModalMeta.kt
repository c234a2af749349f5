/*
 * Combines a membership flag with optional member and non-member display components.
 */
package com.dordedor.zigzag.domain.model

data class AffiliatePdpModalMeta(
    val isMember: Boolean,
    val nonMemberComponent: AffiliatePdpNonMemberComponent?,
    val memberComponent: AffiliatePdpMemberComponent?,
)
