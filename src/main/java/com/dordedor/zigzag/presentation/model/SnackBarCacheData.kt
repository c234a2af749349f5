/*
 * Groups an id, two string resource ids and a no-argument callback into one value.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.StringRes

data class SnackBarCacheData(
    val id: String,
    @StringRes val messageRes: Int,
    @StringRes val actionRes: Int,
    val actionCallback: () -> Unit
)
