/*
 * Holds the Boolean that the issueCouponByCode JSON field carries.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class IssueCouponByCodeDataResponse(
        @SerializedName("issueCouponByCode")
        val issueCouponByCode: Boolean
)
