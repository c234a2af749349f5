/*
 * Holds two nullable consent flags; Gson reads offerwallAgreed from offer_wall_agreed.
 */
package com.dordedor.zigzag.feature.login.domain.model

import com.google.gson.annotations.SerializedName

data class MarketingAgreement(
    val thirdProvideAgreed: Boolean?,
    @SerializedName("offer_wall_agreed")
    val offerwallAgreed: Boolean?,
)
