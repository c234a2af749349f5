/*
 * Defines the rows of a share sheet list. Each variant is tied to its own layout resource and
 * implements ItemDiffCallback.DiffItem, so list diffing can match old rows to new ones. Title,
 * goods info, reward and menu rows hold display data. A menu row can also hold a LinkTap that
 * describes what tapping it opens. areItemsTheSame picks the identity key for each variant.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ShareLink
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

/**
 * layoutRes is fixed by each subclass constructor, so the layout always follows the variant type
 * and is never chosen per instance.
 */
sealed class BrowserShareUiModel(
    @LayoutRes val layoutRes: Int,
) : ItemDiffCallback.DiffItem {

    data class TitleUiModel(
        val title: String,
    ) : BrowserShareUiModel(layoutRes = R.layout.browser_share_title_item)

    data class GoodsInfoUiModel(
        val imageUrl: String?,
        val title: String,
    ) : BrowserShareUiModel(layoutRes = R.layout.browser_share_goods_info_item)

    data class RewardUiModel(
        val isActive: Boolean,
        val badgeUrl: ImageFoundation?,
        val rewardText: TextElement,
        val backgroundColor: ColorFoundation,
        val buttonTitle: String,
        val landingUrl: String?,
    ) : BrowserShareUiModel(layoutRes = R.layout.browser_share_reward_item)

    data class MenuUiModel(
        val title: String,
        val subTitle: String?,
        @DrawableRes val drawableLeftResId: Int?,
        val linkTap: LinkTap? = null,
        val drawableUrl: String? = null,
    ) : BrowserShareUiModel(layoutRes = R.layout.browser_share_menu_item) {

        /**
         * Only InstagramLink is a data class. The other variants use reference equality, so a
         * MenuUiModel holding a rebuilt WebLink is not equal to one holding an older WebLink with
         * the same fields.
         */
        sealed class LinkTap {
            object EmptyLink : LinkTap()
            class WebLink(
                val title: String?,
                val backUpLink: String,
                val subTitle: String? = null
            ) : LinkTap()

            data class InstagramLink(
                val imageUrl: String,
                val logoUrl: String?,
                val tag: String,
                val description: String,
                val landingUrl: String? = null
            ) : LinkTap()

            class ShopLink(
                val title: String?,
                val backUpLink: String,
                val subTitle: String?,
                val shareShop: ShareLink.ShareShop?
            ) : LinkTap()

            class ExtraParamsLink(
                val buttonTitle: String,
                val extraParams: Map<String, String>,
                val description: String,
                val imageUrl: String,
                val title: String,
                val logoUrl: String? = null,
                val linkUrl: String? = null,
            ) : LinkTap()
        }
    }

    /**
     * Reward rows and pairs of different variants fall through to the interface default.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean = when {
        this is TitleUiModel && other is TitleUiModel -> title == other.title
        this is GoodsInfoUiModel && other is GoodsInfoUiModel -> title == other.title && imageUrl == other.imageUrl
        // Menu rows match on title alone. Two rows titled "Copy link" with different subTitle or
        // linkTap count as the same item, and only a content check sees the change.
        this is MenuUiModel && other is MenuUiModel -> title == other.title
        else -> super.areItemsTheSame(other)
    }
}
