/*
 * Provides a square image view used as an upload pin, sized from a dimension resource, showing an
 * info icon centered without scaling up, and able to hold an EpickSelectedProduct.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.photo

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.EpickSelectedProduct

class EPickUploadPinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    var tag: EpickSelectedProduct? = null

    /**
     * Declared before the init block, so it is already set when init uses it for the layout
     * params.
     */
    val size: Int = resources.getDimensionPixelSize(R.dimen.epick_upload_pin_size)

    init {
        // Sets default square layout params; a parent that adds this view with its own params
        // replaces them.
        layoutParams = ViewGroup.LayoutParams(size, size)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.general_img_info_24_n))
    }
}
