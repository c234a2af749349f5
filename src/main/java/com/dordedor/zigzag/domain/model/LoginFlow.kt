package com.dordedor.zigzag.domain.model

import android.os.Parcelable

/**
 * Duplicate-account login result. Connection info is required, but the mobile number may be null.
 * Kotlin form of LoginFlow.java, so Kotlin implementors can override the two members as properties.
 */
interface LoginFlow : Parcelable {

    interface Duplicated : LoginFlow {
        val connectionInfo: SocialConnectionInfo

        val mobileTel: String?
    }
}
