/*
 * Reads a raw account status string from JSON and turns it into the reward status enum on request.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.RewardUserAccountStatus
import com.google.gson.annotations.SerializedName

data class RewardUserAccountStatusResponse(
    @SerializedName("reward_user_account_status")
    private val rewardUserAccountStatusRaw: String?,
) {

    // Unknown raw values map to UNKNOWN; a missing value stays null.
    fun getRewardUserAccountStatus(): RewardUserAccountStatus? {
        return rewardUserAccountStatusRaw?.let {
            try {
                // valueOf matches constant names exactly and case-sensitively; any mismatch throws
                // IllegalArgumentException.
                RewardUserAccountStatus.valueOf(it)
            } catch (e: IllegalArgumentException) {
                RewardUserAccountStatus.UNKNOWN
            }
        }
    }
}
