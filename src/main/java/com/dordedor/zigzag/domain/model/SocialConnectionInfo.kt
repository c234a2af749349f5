/*
 * Parcelable snapshot of an account's email, linked providers, password and activity, used to
 * decide whether a social login may link to it.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class SocialConnectionInfo(
    val initType: UserAccountInitType,
    val email: String,
    val maskedEmail: String?,
    val kakaoConnected: Boolean,
    val appleConnected: Boolean,
    val googleConnected: Boolean,
    val tossConnected: Boolean,
    val facebookConnected: Boolean,
    val hasPassword: Boolean,
    val isInactive: Boolean,
): Parcelable {
    fun canConnectToExistingAccount(connectedToOther: Boolean): Boolean {
        // Linking requires a password, an active account, and a social account not already linked
        // to another user.
        return hasPassword && !connectedToOther && !isInactive
    }
}
