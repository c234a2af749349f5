/*
 * A circular-image menu item, built as a ConstraintLayout, that shows a name, a "new" badge and a
 * thumbnail. Callers set each part on its own through the three setters, which write straight into
 * the inflated binding. A null thumbnail is handled by the placeholder path.
 */
package com.dordedor.zigzag.component.presentation.view.chip_quick_menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding2.CircleImageBinding
import com.dordedor.zigzag.R as R2
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.design.DesignResources

class ChipQuickMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent puts the inflated children inside this layout, so the binding's
     * views are direct descendants of this item.
     */
    private val binding = CircleImageBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R2.drawable.chip_quick_menu_item_background)
    }

    fun setName(name: String) {
        binding.nameText.text = name
    }

    fun setNew(isNew: Boolean) {
        // isVisible = false makes the badge GONE, so it takes up no space.
        binding.badge.isVisible = isNew
    }

    fun setThumbnail(thumbnail: ImageFoundation?) {
        // Without a thumbnail, only the placeholder background is shown
        if (thumbnail == null) {
            // Clearing the drawable removes an image set by an earlier call, so that image does
            // not stay drawn over the placeholder.
            binding.avatar.setImageDrawable(null)
            binding.avatar.setBackgroundResource(DesignResources.Color2.thumbnail_placeholder)
            return
        }
        binding.avatar.setImageFoundation(thumbnail)
    }
}
