/*
 * Maps the "setUserAccountBody" JSON key to a Boolean result field.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class SetUserAccountBodyData(
    @SerializedName("setUserAccountBody") val setUserAccountBody: Boolean,
)
