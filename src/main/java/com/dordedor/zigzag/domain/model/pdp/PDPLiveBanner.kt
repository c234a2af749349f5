/*
 * Holds one banner component's data as an immutable value; @Parcelize generates the Parcelable
 * code, so it can be written into a Bundle or Intent and read back.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable
import com.dordedor.zigzag.domain.model.UxLiveAlarmButton
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.shared_model.ux.UxCommonLottie
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import kotlinx.parcelize.Parcelize

/**
 * Only id has a default, so callers must pass every other field; liveStatus and mainTitle cannot
 * be null, while lottie, mainImage, alarmButton and ubl may be absent.
 */
@Parcelize
data class PDPLiveBanner(
    override val type: PDPComponentType,
    override val id: String? = null,
    val liveStatus: String,
    val lottie: UxCommonLottie?,
    val mainImage: ImageFoundation?,
    val mainTitle: UxCommonText,
    val subTitle: UxCommonText?,
    val benefitEndDate: Long?,
    val alarmButton: UxLiveAlarmButton?,
    val nullableLandingUrl: String?,
    val ubl: UxUbl?
) : PDPComponent, Parcelable
