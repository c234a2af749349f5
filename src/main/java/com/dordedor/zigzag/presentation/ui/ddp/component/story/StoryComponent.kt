package com.dordedor.zigzag.presentation.ui.ddp.component.story

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dordedor.zigzag.domain.model.DdpStoryShopInfoCarousel

/**
 * The story carousel's buttons that are not shops (bound by ddp_child_story_icon_button, variable
 * storyItem): a click on the button runs [onClick].
 */
sealed class StoryComponent {
    abstract fun onClick(view: View)

    /**
     * One story icon button (story upload, my-story drawer): its icon and label resources, and the
     * action a click runs, both given by whoever lists the icon (for STORY_UPLOAD_ICON, the
     * carousel's RequestShowStoryEditor dispatch).
     */
    class StoryItem(
        val icon: DdpStoryShopInfoCarousel.StoryIcon,
        @DrawableRes val iconRes: Int,
        @StringRes val labelRes: Int,
        private val onClickAction: (View, DdpStoryShopInfoCarousel.StoryIcon) -> Unit,
    ) : StoryComponent() {
        override fun onClick(view: View) = onClickAction(view, icon)
    }
}
