/*
 * Shows one selectable store row: count, logo, name, badges and style traits, filled whenever item
 * is set. The child views are looked up by id on first use. A click flips the view's selected
 * state and then passes the view and item to the external ActionMediator, if one was set.
 * Overriding setSelected keeps the logo stroke and the trait list in step with the selected state,
 * however it was changed.
 */
package com.dordedor.zigzag.presentation.ui.common.shop

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import actions.ActionMediator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.FilterItemUIModel
import com.dordedor.zigzag.presentation.util.setBadgeList
import com.pelribex.design.legacy.ui.badge.ZBadgeContainerView
import com.pelribex.design.z_components.image.avatar.ZAvatarView

class SelectableStoreFilterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val tvCount: TextView by lazy {
        findViewById(R.id.tvCount)
    }

    private val shopLogoView: ZAvatarView by lazy {
        findViewById(R.id.shopLogoView)
    }

    private val tvShopName: TextView by lazy {
        findViewById(R.id.tvShopName)
    }

    private val badgeContainer: ZBadgeContainerView by lazy {
        findViewById(R.id.badgeContainer)
    }

    private val shopTraitListView: ShopTraitListView by lazy {
        findViewById(R.id.shopTraitListView)
    }

    /**
     * Setting null keeps whatever was bound before on screen.
     */
    var item: FilterItemUIModel.StoreUIModel? = null
        set(value) {
            field = value
            if (value != null) {
                bindItem(value)
            }
        }

    private var actionMediator: ActionMediator? = null

    /**
     * Flipping isSelected goes through the setSelected override, so the visuals update before the
     * external mediator is told.
     */
    val innerActionMediator: DefaultItemBinding = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            super.onItemClicked(view, item)
            isSelected = !isSelected
            actionMediator?.onClick(
                view, item
            )
        }
    }

    init {
        // Clicks before an item is set are ignored.
        setOnClickListener { view ->
            item?.let {
                innerActionMediator.onItemClicked(view, it)
            }
        }
    }

    /**
     * Until this is called, clicks still toggle selection but reach no outside handler.
     */
    fun setActionMediator(actionMediator: ActionMediator) {
        this.actionMediator = actionMediator
    }


    private fun bindItem(item: FilterItemUIModel.StoreUIModel) {
        tvCount.text = item.countText

        BindingAdapterFunctions.setAvatarImage(shopLogoView, item.typicalImageUrl, null, fallbackImage = null)
        tvShopName.text = item.storeName

        badgeContainer.setBadgeList(item.badgeList)
        // Badges are set even when hidden. hasBadge alone decides visibility.
        badgeContainer.visibility = if (item.hasBadge) View.VISIBLE else View.GONE

        // Visibility comes from hasStyle. The style list is passed regardless.
        shopTraitListView.visibility = if (item.hasStyle) View.VISIBLE else View.GONE
        shopTraitListView.setData(item.styleList)
    }

    /**
     * Selected rows get the secondary icon color as the logo stroke. Unselected rows get the
     * primary border color.
     */
    private fun updateSelectedState(selected: Boolean) {
        if (selected) {
            shopLogoView.setStrokeColorResource(R.color.color_semantic_icon_secondary)
        } else {
            shopLogoView.setStrokeColorResource(R.color.color_semantic_border_primary)
        }

        shopTraitListView.setSelected(selected)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Reads isSelected after super has stored it, so the value used is the one the view now
        // holds.
        updateSelectedState(isSelected)
    }
}
