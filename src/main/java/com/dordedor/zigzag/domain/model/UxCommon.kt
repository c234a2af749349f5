/*
 * Extension functions that turn Ux models into Android UI types: a color state list where selected
 * or pressed use the active color and all other states use the inactive one, and splash data with
 * a single display window.
 */
package com.dordedor.zigzag.domain.model

import android.content.res.ColorStateList
import colorstate.colorStateListOf
import cloud.ixmerio.sdk.common.extension.toColorIntOrNull
import com.dordedor.zigzag.domain.model.splash.DynamicSplashData
import java.util.Locale

fun UxStateColor.toColorStateList(): ColorStateList? {
    // Returns null if either normal color string is missing or cannot be parsed; dark variants are
    // never read.
    val activeColor = (activeColor.normal ?: return null).toColorIntOrNull() ?: return null
    val inactiveColor = (inactiveColor.normal ?: return null).toColorIntOrNull() ?: return null
    // Order matters: the first matching spec wins, so the empty spec must stay last as the
    // fallback.
    return colorStateListOf(
        intArrayOf(android.R.attr.state_selected) to activeColor,
        intArrayOf(android.R.attr.state_pressed) to activeColor,
        intArrayOf() to inactiveColor,
    )
}

fun UxSplashImage.toDynamicSplashData(): DynamicSplashData {
    return DynamicSplashData(
        id = id,
        contentsUrl = imageUrl,
        contentsType = try {
            // The type string is uppercased before lookup, and any unknown value falls back to
            // IMAGE.
            DynamicSplashData.Type.valueOf(type.uppercase(Locale.getDefault()))
        } catch (t: IllegalArgumentException) {
            DynamicSplashData.Type.IMAGE
        },
        dateExposedList = listOf(
            DynamicSplashData.DateExposed(
                dateStarted = displaySchedule.dateStarted,
                dateEnded = displaySchedule.dateEnded,
            )
        )
    )
}
