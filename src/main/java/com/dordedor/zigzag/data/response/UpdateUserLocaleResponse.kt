/*
 * Holds an updateUserLocale response, read by Gson from the JSON key "updateUserLocale" into a
 * UserLocale.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.service.locale.model.UserLocale
import com.google.gson.annotations.SerializedName

data class UpdateUserLocaleResponse(
    @SerializedName(value = "updateUserLocale")
    val updateUserLocale: UserLocale,
)
