/*
 * Groups a ranking tier's icon image URL with its title, description and level text, all as
 * non-null shared UX types.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxRankingTierContents(
    val iconUrl: UxCommonImageUrl,
    val title: UxCommonText,
    val description: UxCommonText,
    val levelText: UxCommonText,
) : Parcelable
