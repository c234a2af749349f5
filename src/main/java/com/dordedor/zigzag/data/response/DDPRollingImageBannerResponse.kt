/*
 * Wraps an optional rolling image banner that Gson fills from either of two JSON keys.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent
import com.google.gson.annotations.SerializedName

data class DDPRollingImageBannerResponse(
    @SerializedName(value = "ddp_rolling_image_banner", alternate = ["ddp_selected_rolling_image_banner"])
    val ddpRollingImageBanner: DDPComponent.DDPRollingImageBanner?
)
