package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.util.groupKeyOfLogIndex

class DRProductCarouselGroupUIModel(
    private val key: String? = null,
    uiModel: ProductCarouselGroupUiModel,
) : BaseViewModel<ProductCarouselGroupUiModel>(uiModel), GroupSelectable, Clearable, Trackable.AtfComponent {

    override val bindingKey: String?
        get() = key

    /**
     * The checked flag is stored as isActionLoading in the state.
     */
    override fun setChecked(isChecked: Boolean) {
        updateState(state.value.copy(isActionLoading = isChecked))
    }

    /**
     * Read from the current state each call, so it follows any change to logIndex.
     */
    override fun getGroupId(): String {
        return state.value.logIndex.groupKeyOfLogIndex()
    }

    override val layoutResId: Int = R.layout.view_ux_item_dr_product_carousel_group_state

    /**
     * Items that do not implement Clearable are skipped.
     */
    override fun clear() {
        state.value.itemList.forEach {
            (it as? Clearable?)?.clear()
        }
    }
}
