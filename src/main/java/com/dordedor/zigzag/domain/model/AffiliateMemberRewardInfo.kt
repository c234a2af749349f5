/*
 * Combines a user's reward account status with nested membership flags and the reward text shown
 * to them.
 */
package com.dordedor.zigzag.domain.model

data class AffiliateMemberRewardInfo(
    val userAccountStatus: RewardUserAccountStatus,
    val memberInfo: MemberRewardInfo,
) {
    data class MemberRewardInfo(
        val isMember: Boolean,
        val isActive: Boolean,
        val rewardInfoText: String,
    )
}
