/*
 * A BaseLoaderView subclass whose only change is naming the animation asset
 * mini_loader_black.json; its empty companion object declares no members of its own.
 */
package com.dordedor.zigzag.presentation.widget.loader_view

import android.content.Context
import android.util.AttributeSet
import com.dordedor.zigzag.ui.overlay.loader_view.BaseLoaderView

class BlackMiniLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLoaderView(context, attrs, defStyleAttr) {
    override val animationFileName: String
        get() = "mini_loader_black.json"

    companion object
}
