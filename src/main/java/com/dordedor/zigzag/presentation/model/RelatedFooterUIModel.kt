/*
 * Footer list items for binding: each subtype fixes its layout resource, and every item takes part
 * in diffing through ItemDiffCallback.DiffItem.
 */
package com.dordedor.zigzag.presentation.model

import android.os.Parcelable
import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import kotlinx.parcelize.Parcelize

sealed class RelatedFooterUIModel(
    @LayoutRes val layoutRes: Int,
) : BaseBindingModel(layoutRes), ItemDiffCallback.DiffItem {
    @Parcelize
    data class ButtonUIModel(val title: String, val action: String) : RelatedFooterUIModel(R.layout.related_footer_button_item), Parcelable

    /**
     * A stateless singleton that carries no data beyond its layout.
     */
    object AdBadgeUIModel : RelatedFooterUIModel(R.layout.related_footer_ad_badge_item)
}
