/*
 * Shows an image in the first image view and uses the second image view as a selection marker that
 * follows the view's selected state. bindImage loads an ImageFoundation into the first view and
 * reports whether loading succeeded through onLoaded.
 */
package com.dordedor.zigzag.component.presentation.view.vertical_product_container

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding2.TwoImageBinding
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

class ImageCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the inflated layout directly into this ConstraintLayout.
     */
    private val binding = TwoImageBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The first image is clipped to its view outline, so a shaped background also shapes the
        // image.
        binding.firstImageView.clipToOutline = true
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The second image is shown only while the view is selected and hidden otherwise.
        binding.secondImageView.isVisible = selected
    }

    /**
     * onLoaded gets true from the success callback and false from the error callback.
     */
    fun bindImage(image: ImageFoundation, onLoaded: (isSuccess: Boolean) -> Unit) {
        binding.firstImageView.setImageFoundation(
            image,
            onSuccess = {
                onLoaded(true)
                false
            },
            onError = {
                onLoaded(false)
                false
            }
        )
    }
}
