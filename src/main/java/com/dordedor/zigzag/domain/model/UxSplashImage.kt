/*
 * A splash image entry whose URL and type come from Android-specific JSON keys; it is converted
 * into the splash data used at display time.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.model.splash.DynamicSplashData
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class UxSplashImage(
    val id: String,
    @SerializedName("android_img_url") val imageUrl: String,
    @SerializedName("android_img_type") val type: String,
    val displaySchedule: UxDisplaySchedule,
) {
    /**
     * Wraps the single start/end schedule in a one-element exposure list, so each image gets
     * exactly one display window.
     */
    fun toDynamicSplashData(): DynamicSplashData {
        // Unknown type names fall back to IMAGE.
        val dynamicSplashType = try {
            // Upper-casing lets a lowercase type such as image match the enum constant name.
            DynamicSplashData.Type.valueOf(type.uppercase(Locale.getDefault()))
        } catch (e: IllegalArgumentException) {
            DynamicSplashData.Type.IMAGE
        }

        return DynamicSplashData(
            id,
            imageUrl,
            dynamicSplashType,
            listOf(
                DynamicSplashData.DateExposed(
                    displaySchedule.dateStarted,
                    displaySchedule.dateEnded
                )
            )
        )
    }

    data class UxDisplaySchedule(
        val dateStarted: Long,
        val dateEnded: Long,
    )
}
