package com.dordedor.zigzag.presentation.ui.splash

import android.net.Uri
import androidx.annotation.RawRes

/**
 * Where a splash video is played from.
 */
sealed class VideoPath {
    abstract fun toUri(packageName: String): Uri

    /** A video bundled in the app's res/raw. */
    data class RawResourcePath(@param:RawRes val resourceId: Int) : VideoPath() {
        override fun toUri(packageName: String): Uri =
            Uri.parse("android.resource://$packageName/$resourceId")
    }
}
