/*
 * Holds the background and border colors, title, optional subtitle and optional benefit info for
 * one selectable option; Parcelize generates its Parcelable code so it can travel in a Bundle.
 */
package com.dordedor.zigzag.domain.model.onboarding

import android.os.Parcelable
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxUserSegmentSelectItem(
    val background: ColorFoundation,
    val border: ColorFoundation,
    val title: TextElement,
    val subTitle: TextElement?,
    val benefitInfo: UxUserSegmentBenefitInfo?,
) : Parcelable
