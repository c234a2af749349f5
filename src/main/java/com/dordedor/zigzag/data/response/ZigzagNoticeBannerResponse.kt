/*
 * Gson reads the getExposingZigzagNoticeInMypage field into a nullable ZigzagNoticeBanner.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class ZigzagNoticeBannerResponse(
    @SerializedName("getExposingZigzagNoticeInMypage") val zigzagNoticeBanner: ZigzagNoticeBanner?
)
