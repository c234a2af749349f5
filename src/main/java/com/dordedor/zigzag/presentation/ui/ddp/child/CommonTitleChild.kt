/*
 * Displays one title text inside a DDP component, with padding chosen through a style. The diff
 * overrides decide identity by componentId and content by uxTitle only. Items that are not
 * CommonTitleChild fall back to the base class comparison.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child

import androidx.annotation.DimenRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.shared_model.ux.UxCommonText

class CommonTitleChild(
    componentType: DDPComponentType,
    componentId: String,
    viewIndex: Int,
    val uxTitle: UxCommonText,
    val style: DDPCommonTitlePaddingStyle = DDPCommonTitlePaddingStyle()
) : BaseDDPComponentItem(
    componentType,
    componentId,
    viewIndex
) {

    /**
     * Each value is a dimension resource id. Omitting an argument gives its default spacing for
     * that side.
     */
    data class DDPCommonTitlePaddingStyle(
        @DimenRes val paddingStart: Int = R.dimen.spacing_16,
        @DimenRes val paddingTop: Int = R.dimen.spacing_14,
        @DimenRes val paddingEnd: Int = R.dimen.spacing_24,
        @DimenRes val paddingBottom: Int = R.dimen.spacing_6,
    )

    private val layoutRes: Int = R.layout.ddp_common_title_child

    /**
     * Only uxTitle is compared, so two titles that differ only in padding style count as the same
     * content.
     */
    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        if (other is CommonTitleChild) {
            return uxTitle == other.uxTitle
        }
        return super.areContentsTheSame(other)
    }

    /**
     * Two title children with the same componentId are treated as the same item, even if their
     * titles differ.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        if (other is CommonTitleChild) {
            return componentId == other.componentId
        }
        return super.areItemsTheSame(other)
    }

    override val viewType: Int get() {
        return layoutRes
    }
}
