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
    override val layoutId: Int
        get() = R.layout.view_ux_item_image_banner_pager_state

    /**
     * These values are read from state once, at construction, so the properties below keep
     * returning them even if state later holds another value.
     */
    override val id: String = state.value.id
    override val ratio: Float = state.value.ratio
    override val interval: Int = state.value.interval
    override val isAutoRolling: Boolean = state.value.isAutoRolling
    override val bannerItemList: List<BannerItem>? = state.value.bannerItemList
    override val bannerGroupPosition: Int = state.value.bannerGroupPosition
    override val canPlay: Boolean = state.value.canPlay
    override val groupId: String = state.value.groupId

    /**
     * Unlike the other properties, this reads state at call time.
     */
    override fun withCanPlay(canPlay: Boolean): ImageBannerUiModel {
        return state.value.withCanPlay(canPlay)
    }

    /**
     * Returns the constructor key, not text from the wrapped model; null when no key was passed.
     */
    override fun getText(): String? {
        return key
    }

    override fun getTrackingEvents(): Set<ChildGroupTrackable> {
        return super<AtfComponent>.getTrackingEvents()
    }
}
