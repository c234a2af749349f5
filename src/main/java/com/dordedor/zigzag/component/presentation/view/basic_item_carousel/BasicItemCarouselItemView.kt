/*
 * Renders one carousel cell by inflating the image-and-text binding into itself and copying an
 * item's imageUrl and title into it on each setItem call.
 */
package com.dordedor.zigzag.component.presentation.view.basic_item_carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ImageTextBinding
import app.ui.CarouselItem
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement

class BasicItemCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent at construction, so the child views exist before any
     * setItem call.
     */
    private val binding = ImageTextBinding.inflate(LayoutInflater.from(context), this)

    fun setItem(item: CarouselItem) {
        binding.image.setImageFoundation(item.imageUrl)
        binding.text.setTextElement(item.title)
    }
}
