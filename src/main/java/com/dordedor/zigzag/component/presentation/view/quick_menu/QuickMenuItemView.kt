/*
 * Shows one quick menu entry by inflating a circle-image item layout into this ConstraintLayout
 * and refilling its image, title and indicator from a QuickMenuItem on every bind.
 */
package com.dordedor.zigzag.component.presentation.view.quick_menu

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding2.CircleImageItemBinding
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import app.ui.QuickMenuItem

/**
 * [QuickMenuView]의 아이템을 표시하는 View입니다.
 */
class QuickMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The two-argument inflate attaches the layout's children directly to this view, so no extra
     * wrapper view sits between them.
     */
    private val binding: CircleImageItemBinding = CircleImageItemBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * 메뉴 아이템 데이터 바인딩
     */
    fun bind(
        item: QuickMenuItem,
        onImageLoaded: ((Drawable) -> Boolean)? = null,
        onImageFailed: ((Throwable?) -> Boolean)? = null,
    ) {
        with(binding) {
            // The load and error callbacks are handed straight to the image loader, which lets the
            // adapter learn when this row finished rendering.
            circleImage.setImageFoundation(item.image, onSuccess = onImageLoaded, onError = onImageFailed)
            title.setTextElement(item.text)
            // The indicator follows isActive, so it disappears once a click makes the adapter
            // replace the item with a disabled copy.
            image.isVisible = item.isActive
        }
    }
}
