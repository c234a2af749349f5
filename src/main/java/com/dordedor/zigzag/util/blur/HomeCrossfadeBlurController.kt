package com.dordedor.zigzag.util.blur

import androidx.lifecycle.LifecycleOwner

/**
 * Controller that binds a {@link HomeCrossfadeBlurView} to a {@link BlurVisibilitySource}.
 */
interface HomeCrossfadeBlurController : BlurScrollable {

    /**
     * Binds the blur view to the shared visibility source.
     * @param target Blur view to bind.
     * @param blurVisibility Visibility source.
     * @param lifecycleOwner Lifecycle owner of the binding.
     * @param header Header value in pixels.
     */
    fun bind(target: HomeCrossfadeBlurView, blurVisibility: BlurVisibilitySource, lifecycleOwner: LifecycleOwner, header: Int)

    /**
     * The interface fixes no order between bind and clear, so each implementation decides what a
     * call before bind or a repeated call does.
     */
    fun clear()

    /**
     * The listener that receives width and height of the blur source (the Java form's
     * getOnBlurSizeListener/setOnBlurSizeListener pair; implementors and callers use the property).
     */
    var onBlurSizeListener: ((Int, Int) -> Unit)?

}

