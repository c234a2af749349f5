/*
 * Binds a my-page list item into its data-binding layout and, for main-menu items, fills a rolling
 * banner with benefit text. bindItem hands the item to the layout through variable 49, except for
 * a MainMenuItem whose binding is not a MyPageMainMenusItemBinding, which is left unbound. For a
 * main-menu item on that binding, bindItem builds up to two spanned descriptions, one for review
 * points or mileage and one for the raffle count. It passes them to the banner together with the
 * lifecycle owner. As a ViewTrackable, the holder reports its root view as the tracked view and
 * the root's tag as the tracking id.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import android.text.SpannedString
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.MyPageMainMenusItemBinding
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.binding.BenefitFontStyle
import com.dordedor.zigzag.presentation.binding.BenefitPointFontStyle
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.buildRaffleDescription
import com.dordedor.zigzag.presentation.binding.buildReviewPointDescription
import com.dordedor.zigzag.presentation.model.MyPageItem
import com.pelribex.logger.ks_log.LogNavigation
import tracking2.ViewTrackable

class MyPageBannerViewHolder(
    private val navigation: LogNavigation,
    private val lifecycleOwner: LifecycleOwner?,
    binding: ViewDataBinding,
) : DataBindingViewHolder<MyPageItem>(binding), ViewTrackable {

    override fun bindItem(item: MyPageItem) {
        if (item is MyPageItem.MainMenuItem) {
            // A MainMenuItem on any other binding type gets nothing set, not even the item
            // variable.
            if (binding is MyPageMainMenusItemBinding) {
                // 49 is the generated data binding variable id for the item
                binding.setVariable(49, item)
                // Holds zero, one or two banner lines in a fixed order: the review benefit first,
                // the raffle second.
                val items = mutableListOf<SpannedString>()

                // Either amount being positive is enough; a benefit with both amounts at zero or
                // below adds no line.
                if (item.reviewBenefit.mileage > 0 || item.reviewBenefit.point > 0) {
                    buildReviewPointDescription(
                        itemView.context,
                        item.reviewBenefit,
                        BenefitFontStyle(
                            R.color.color_semantic_text_secondary,
                            R.font.pretendard_medium,
                        ),
                        BenefitPointFontStyle(
                            pointTypeColor = R.color.color_semantic_brand_zigzag_primary,
                            pointFontStyle = R.font.pretendard_semibold,
                            mileageTypeColor = R.color.color_semantic_brand_zigzag_primary,
                            mileageFontStyle = R.font.pretendard_semibold,
                            plusTypeColor = R.color.color_semantic_brand_zigzag_primary,
                            plusFontStyle = R.font.pretendard_semibold,
                            iconSizeResId = null,
                        ),
                    ).run { items.add(this) }
                }
                // Only a positive raffle count adds a line; zero adds nothing.
                if (item.totalMaxRaffleCount > 0) {
                    buildRaffleDescription(
                        itemView.context,
                        item.totalMaxRaffleCount,
                        BenefitFontStyle(
                            R.color.color_semantic_text_secondary,
                            R.font.pretendard_regular,
                        ),
                        BenefitFontStyle(
                            R.color.color_semantic_brand_zigzag_primary,
                            R.font.pretendard_semibold,
                        ),
                    ).run { items.add(this) }
                }

                (binding as MyPageMainMenusItemBinding).rollingBanner.run {
                    // The owner is handed over before the items and may be null.
                    setBannerLifecycleOwner(lifecycleOwner)
                    setBannerItems(items)
                    // Auto-scroll needs something to rotate: both lines present gives a size of 2
                    // and scrolls. One line or none stops it, which also halts a scroll left
                    // running by an earlier bind of this holder.
                    if (items.size > 1) startAutoScroll() else stopAutoScroll()
                }
            }
        } else {
            // Every other item type is bound only through the same variable, with no banner setup.
            binding.setVariable(49, item)
        }
    }

    /**
     * Reports the binding root as the tracked view.
     */
    override fun getItemView(): View = binding.root

    /**
     * Keeps the inherited impression ratio unchanged.
     */
    override fun impressionRatio(): Float = super.impressionRatio()

    /**
     * The root's UxUbl tag identifies the item; null when the tag is missing or is not a UxUbl.
     */
    override fun id(): UxUbl? = binding.root.tag as? UxUbl
}
