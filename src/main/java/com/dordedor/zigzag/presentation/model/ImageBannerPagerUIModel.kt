package com.dordedor.zigzag.presentation.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable.AtfComponent
import com.dordedor.zigzag.atf.Trackable.ChildGroupTrackable
import com.dordedor.zigzag.presentation.model.BannerUiModel
import com.dordedor.zigzag.presentation.model.SearchLazyLoadModel

@StabilityInferred(parameters = 0)
class ImageBannerPagerUIModel(
    private val key: String? = null,
    uiModel: ImageBannerUiModel,
) : SearchLazyLoadModel<ImageBannerUiModel>(uiModel), BannerUiModel, AtfComponent {
    override val layoutResId: Int
        get() = R.layout.view_ux_item_image_banner_pager_state

    /**
     * These values are read from uiState once, at construction, so the getters below keep
     * returning them even if uiState later holds another value.
     */
    private val itemId = uiState.value.getId()
    private val ratio = uiState.value.getRatio()
    private val initialPage = uiState.value.getInitialPage()
    private val enabled = uiState.value.isEnabled()
    private val items = uiState.value.getItems()
    private val position = uiState.value.getPosition()
    private val autoScroll = uiState.value.isAutoScroll()
    private val groupId = uiState.value.getGroupId()

    override fun isAutoScroll(): Boolean {
        return autoScroll
    }

    /**
     * Unlike the other getters, this reads uiState at call time.
     */
    override fun withSelected(selected: Boolean): ImageBannerUiModel {
        return uiState.value.withSelected(selected)
    }

    override fun getRatio(): Float {
        return ratio
    }

    override fun getInitialPage(): Int {
        return initialPage
    }

    /**
     * Returns the constructor key, not text from the wrapped model; null when no key was passed.
     */
    override fun getText(): String? {
        return key
    }

    override fun getGroupId(): String {
        return groupId
    }

    override fun getId(): String {
        return itemId
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun getPosition(): Int {
        return position
    }

    override fun getItems(): List<BannerItem>? {
        return items
    }

    /**
     * The BannerUiModel default is named explicitly.
     */
    override fun isSelectable(): Boolean {
        return super<BannerUiModel>.isSelectable()
    }

    override fun getTrackingEvents(): Set<ChildGroupTrackable> {
        return super<AtfComponent>.getTrackingEvents()
    }

    override fun getAction(): BannerUiModel.BannerState {
        return super<BannerUiModel>.getAction()
    }
}
