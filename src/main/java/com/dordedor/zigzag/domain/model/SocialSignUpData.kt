/*
 * Requires every Parcelable social sign-up payload to expose an isGlobal flag.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable

interface SocialSignUpData: Parcelable {
    val isGlobal: Boolean
}
