/*
 * A horizontal row with padding that shows a title, a count and an optional sub-text button, all
 * centred vertically. `bind` fills these from `TextAndMoreButtonData`. Of the three, only the
 * sub-text gets the click listener, and it is hidden when the badge gives no text.
 */
package com.dordedor.zigzag.component.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.pelribex.design.DesignResources
import com.pelribex.design.extensions.getDimenPixelSize
import com.pelribex.design.z_components.product.base.toSpanned
import app.binding2.TextAndMoreButtonViewBinding
import app.ui.style.bindStyleResource
import app.ui.ButtonUIModel
import app.ui.TextAndMoreButtonData
import app.ui.TextUIModel

class TextAndMoreButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: TextAndMoreButtonViewBinding =
        TextAndMoreButtonViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        val horizontal = context.getDimenPixelSize(DesignResources.Dimen.content_horizontal_padding)
        val vertical = context.getDimenPixelSize(DesignResources.Dimen.content_vertical_padding)
        setPaddingRelative(horizontal, vertical, horizontal, vertical)
        gravity = Gravity.CENTER_VERTICAL
    }

    fun bind(data: TextAndMoreButtonData, onClick: View.OnClickListener? = null) {
        setTitle(data.title)
        setCount(data.count)
        // The listener is wrapped in a lambda and then back into an `OnClickListener`, so the same
        // listener runs; when the listener is null, null is passed on and any earlier click on the
        // sub-text is removed.
        val block = onClick?.let { listener -> { v: View -> listener.onClick(v) } }
        bindSubText(data.badge, block?.let { View.OnClickListener { v -> it(v) } })
    }

    private fun setCount(count: CharSequence?) {
        binding.count.text = count
    }

    private fun setTitle(title: TextUIModel) {
        binding.title.run {
            bindStyleResource(this, title.styleRes)
            // HTML titles are converted into spanned text; if that returns null, the title becomes
            // empty rather than null.
            text = if (title.isHtmlText) {
                title.text.toSpanned() ?: ""
            } else {
                title.text
            }
        }
    }

    private fun bindSubText(model: ButtonUIModel?, onClick: View.OnClickListener?) {
        // A null model gives null text; HTML text that converts to null also gives null; either
        // way the sub-text is hidden below.
        val text =
            if (model != null && model.isHtmlText) {
                model.text.toSpanned()
            } else {
                model?.text
            }
        binding.subText.run {
            visibility = if (text == null) GONE else VISIBLE
            setText(text)
            setOnClickListener(onClick)
        }
    }
}
