/*
 * Pairs an image with a title text element as parcelable onboarding bottom sheet content.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingBottomSheet(
    val image: ImageFoundation,
    val title: TextElement,
) : Parcelable
