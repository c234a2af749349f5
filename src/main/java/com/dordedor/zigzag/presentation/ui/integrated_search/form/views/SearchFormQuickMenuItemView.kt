/*
 * Fills one quick-menu cell from a QuickMenuModel item by loading its image, setting its title
 * text and showing the ad badge only for ad items. Ad items also get a fixed background color on
 * the image frame.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.QuickMenuModel
import com.dordedor.zigzag.presentation.util.loadImage
import com.dordedor.zigzag.presentation.util.setUxText

class SearchFormQuickMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each view is looked up once, on first use, so setQuickMenuItem must run only after this
     * layout's children have been inflated.
     */
    private val flQuickMenuItem by lazy { findViewById<FrameLayout>(R.id.flQuickMenuItem) }
    private val ivQuickMenuItem by lazy { findViewById<ImageView>(R.id.ivQuickMenuItem) }
    private val tvAdBadge by lazy { findViewById<TextView>(R.id.tvAdBadge) }
    private val tvQuickMenuItem by lazy { findViewById<TextView>(R.id.tvQuickMenuItem) }

    fun setQuickMenuItem(quickMenuItem: QuickMenuModel.QuickMenuItemModel) {
        val item = quickMenuItem.data
        ivQuickMenuItem.loadImage(item.imageUrl.url.getUrl())
        setUxText(tvQuickMenuItem, item.title)
        tvAdBadge.isVisible = item.isAd
        // Only ad items change the frame's background color. Non-ad items leave the frame's
        // background as it already is.
        if (item.isAd) {
            flQuickMenuItem.setBackgroundColor(context.getColor(R.color.search_form_quick_menu_item_image_bg))
        }
    }
}
