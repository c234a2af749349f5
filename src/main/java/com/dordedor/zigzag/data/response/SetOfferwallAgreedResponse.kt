/*
 * Gson reads the setUserAccountOfferWallAgreed key into the Boolean success property.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class SetOfferwallAgreedResponse(@SerializedName("setUserAccountOfferWallAgreed") val success: Boolean)
