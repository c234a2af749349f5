/*
 * Wraps the raw account status string read from JSON and maps it to the enum each time it is read.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.RewardUserAccountStatus
import com.google.gson.annotations.SerializedName

data class RewardUserAccountStatusResponse(
    @SerializedName("reward_user_account_status")
    private val rewardUserAccountStatusRaw: String?
) {
    val rewardUserAccountStatus: RewardUserAccountStatus?
        get() = rewardUserAccountStatusRaw?.let {
            // A null raw value stays null, and a name with no matching constant becomes UNKNOWN
            // instead of throwing.
            try {
                RewardUserAccountStatus.valueOf(it)
            } catch (e: IllegalArgumentException) {
                RewardUserAccountStatus.UNKNOWN
            }
        }
}
