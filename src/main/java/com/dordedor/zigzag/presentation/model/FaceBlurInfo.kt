/*
 * Parcelable face-detection and blur result for an image, whose defaults mean no face, no blur, no
 * URI and no bounds.
 */
package com.dordedor.zigzag.presentation.model

import android.graphics.Rect
import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaceBlurInfo(
    val isFaceDetected: Boolean = false,
    val isBlurApplied: Boolean = false,
    val blurredUri: Uri? = null,
    val faceBoundsList: List<Rect>? = null,
) : Parcelable
