/*
 * Tab button that shows an inflated icon and label through simple setters, and keeps no state
 * beyond those views.
 */
package com.pelribex.design.legacy.ui.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.binding.ImageLabelBinding
import annotations.ViewConstructor

/**
 * 뱃지 이미지와 라벨을 가진 탭 버튼
 */
@Deprecated(message = "This class is deprecated.")
class UnderlineTabButton @JvmOverloads @ViewConstructor constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ImageLabelBinding.inflate(LayoutInflater.from(context), this)

    fun getText(): String = binding.label.text.toString()

    fun setBadgeImage(drawable: Drawable?) {
        binding.icon.setImageDrawable(drawable)
    }

    fun setBadgeVisible(visible: Boolean) {
        // Passing false sets the icon to GONE, so it stops taking up space.
        binding.icon.isVisible = visible
    }

    fun setDrawable(drawable: Drawable?) {
        // Sets only the label's left compound drawable; null clears it, and the other sides are
        // always cleared.
        binding.label.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    fun setText(text: CharSequence?) {
        binding.label.text = text
    }
}
