/*
 * Parcelable holder of the values from an Apple sign-in, where name and email may be null.
 */
package com.dordedor.zigzag.presentation.ui.login.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppleLoginData(
    val code: String,
    val bundleServiceId: String,
    val idToken: String,
    val fullName: String?,
    val email: String?,
) : Parcelable
