/*
 * Carries an optional maximum reward benefit and divider color as a Parcelable page component.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import kotlinx.parcelize.Parcelize

/**
 * Unlike PDPLiveBanner, id is non-null with no default, so callers must supply it.
 */
@Parcelize
data class PDPMaxRewardBenefitInfo(
    override val type: PDPComponentType,
    override val id: String,
    val maxRewardBenefit: PDPPriceBenefitSummary.PDPMaxRewardBenefit?,
    val dividerColor: ColorFoundation?
) : PDPComponent, Parcelable
