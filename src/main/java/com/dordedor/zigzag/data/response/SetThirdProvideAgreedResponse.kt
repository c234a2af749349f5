/*
 * Gson reads the setUserAccountThirdProvideAgreed key into the Boolean success property.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class SetThirdProvideAgreedResponse(@SerializedName("setUserAccountThirdProvideAgreed") val success: Boolean)
