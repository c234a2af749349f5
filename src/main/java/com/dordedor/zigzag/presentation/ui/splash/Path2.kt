/*
 * Models a source as either an existing URI or a raw resource id, and toUri turns both into one
 * Uri type.
 */
package com.dordedor.zigzag.presentation.ui.splash

import android.net.Uri

import androidx.annotation.RawRes

sealed class Path2 {

    data class Path(val uri: Uri) : Path2()

    data class RawResource(@RawRes val resId: Int) : Path2()

    /**
     * 리소스는 android.resource 스킴의 URI로, 경로는 그대로 반환
     */
    fun toUri(packageName: String): Uri {
        return when (this) {
            is RawResource -> {
                Uri.parse("android.resource://${packageName}/${resId}")
            }
            is Path -> {
                uri
            }
        }
    }
}
